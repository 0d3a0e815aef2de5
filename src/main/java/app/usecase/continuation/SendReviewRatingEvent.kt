/*
 * Sends the rating given at the review prompt for a screen as a tracking event, with the rating
 * passed as text.
 */
package app.usecase.continuation

import li.yapp.sdk.core.domain.usecase.ReviewUseCase

suspend fun sendReviewRatingEvent(reviewUseCase: ReviewUseCase, screenName: String, rating: Int) {
    reviewUseCase.yappliDataHubProxy.sendEventTracking("ストアレビュー", screenName, rating.toString())
}
