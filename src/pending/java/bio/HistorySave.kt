/*
 * Forwards the query and category to the view model's use case to store search history.
 */
package bio

import li.yapp.sdk.features.telretor.YLBioViewModel

// viewModelのuseCase呼び出しを分離
suspend fun HistorySave(viewModel: YLBioViewModel, query: String, category: String) {
    viewModel.useCase.historySave(query, category)
}
