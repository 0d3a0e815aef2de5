/*
 * The page's form data is saved under its URL through the autocomplete repository, and run
 * suspends until saveFields returns.
 */
package webform.autocomplete

import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface

class SaveFormFieldsAction(
    private val javascriptInterface: CommonJavascriptInterface,
    private val url: String,
    private val formData: String,
) {
    suspend fun run() {
        javascriptInterface.webFormAutoCompleteRepository.saveFields(url, formData)
    }
}
