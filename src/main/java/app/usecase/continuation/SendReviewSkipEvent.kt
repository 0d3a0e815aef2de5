/*
 * Records that the review prompt was skipped on a screen, under the same event category as the
 * rating event.
 */
package app.usecase.continuation

import li.yapp.sdk.core.domain.usecase.ReviewUseCase

suspend fun sendReviewSkipEvent(reviewUseCase: ReviewUseCase, screenName: String) {
    reviewUseCase.yappliDataHubProxy.sendEventTracking("ストアレビュー", screenName, "非回答")
}
