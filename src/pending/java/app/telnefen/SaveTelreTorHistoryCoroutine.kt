/*
 * Suspends while the view model's use case saves the given url and bgUrl to history.
 */
package app.telnefen

import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorViewModel

suspend fun saveTelreTorHistoryCoroutine(viewModel: YLTelreTorViewModel, url: String, bgUrl: String) {
	viewModel.useCase.saveHistory(url, bgUrl)
}
