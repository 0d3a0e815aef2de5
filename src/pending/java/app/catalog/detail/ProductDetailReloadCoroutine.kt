/*
 * Fetches one product's catalog detail and applies the result to a vertical detail fragment. On
 * success it fills the list adapter and reports the load to the item delegate. On failure it logs
 * the error and shows an error view. Either way it hides the loading screen first.
 */
package app.catalog.detail

import androidx.core.view.isGone
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment

class ProductDetailReloadCoroutine(
        private val fragment: YLProductDetailVerticalFragment,
        private val productId: String
) {
    suspend fun reloadData() {


        fragment.catalogUseCase.fetchCatalogDetail(productId)
                .onSuccess {
                    fragment.binding?.loadingScreen?.isGone = true
                    (it.get() as CatalogDetailJSON)
                            .let { json ->
                                (fragment.binding?.list?.adapter as? ProductDetailVerticalAdapter)
                                        ?.run {
                                            // The new entries replace the adapter's items, and
                                            // notifyDataSetChanged redraws the list.
                                            listItems = json.feed.entry
                                            notifyDataSetChanged()
                                            // Because the adapter repeats the entries three times,
                                            // count / 3 starts the middle copy. For example, 4
                                            // entries give a count of 12, so the selection is
                                            // position 4. A single entry gives a count of 1, so
                                            // the selection is 0.
                                            fragment.binding?.list?.setSelection(count / 3)
                                        }
                                // The delegate is told about the load only after the list is
                                // filled, and it is skipped when the delegate is null.
                                fragment.itemDelegate
                                        ?.productDetailItemDidLoad(json.feed.title, productId, json.feed.entry)
                            }
                }

                .onFailure { e ->
                    fragment.binding.loadingScreen.isGone = true
                    LogInstrumentation.e(YLProductDetailVerticalFragment.TAG, "[reloadData] e.getMessage()=" + e.message, e)
                    // The reload action is type 0 and the finish action is type 1, matching
                    // ProductDetailVerticalAction.
                    fragment.showErrorView(ErrorType.fromNetWorkError(e), ErrorActionType.fromErrorType(
                            errorType = ErrorType.fromNetWorkError(e),
                            reloadAction = ProductDetailVerticalAction(fragment, 0),
                            finishAction = ProductDetailVerticalAction(fragment, 1)
                    ))
                }

    }
}
