/*
 * Stores the auto-complete field values for url in the web view client's repository.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

suspend fun saveAutoFillFields(client: YLCustomDetailFragment.BaseWebViewClient, url: String, autoFillFields: ArrayList<WebFormAutoCompleteField>) {
    client.autoCompleteRepository.saveFields(url, autoFillFields)
}
