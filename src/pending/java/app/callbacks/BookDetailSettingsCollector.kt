/*
 * Collects the fragment's view-model design settings and applies each one through
 * UiUpdateCollector case 0.
 */
package app.callbacks

import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment

suspend fun BookDetailSettingsCollector(fragment: YLBookDetailFragment) = with(fragment){
	viewModel.designSettings.collect(UiUpdateCollector(fragment, 0))
}
