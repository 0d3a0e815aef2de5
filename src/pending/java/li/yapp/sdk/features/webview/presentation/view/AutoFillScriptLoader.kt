/*
 * Loads the saved form fields for url and keeps those whose itemKey appears in filledItemKeyArray.
 * Each key and value is Base64-encoded, and one javascript: URL per field writes the value into
 * the input with that name.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.util.Base64
import android.webkit.WebView
import bh.a_2
import java.net.URLEncoder
import java.util.regex.Pattern
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

suspend fun loadAutoFillScripts(client: YLCustomDetailFragment.BaseWebViewClient, url: String, filledItemKeyArray: ArrayList<String>, webView: WebView) {
    val forms = client.autoCompleteRepository.loadFields(url)
    //保存済みデータを取得
    val datas = forms.filter { field -> !filledItemKeyArray.firstOrNull { it == field.itemKey }.isNullOrEmpty() }

    val encodedData = datas.map {
        // Double quotes in the key are backslash-escaped before encoding, so the decoded key
        // cannot close the quoted name in the attribute selector.
        val encodedItemKey =
            Pattern.compile("\"").matcher(a_2.a(it.itemKey)).replaceAll("\\\\\"")
                .toByteArray(Charsets.UTF_8).let { byteArray ->
                    Base64.encodeToString(byteArray, Base64.DEFAULT)
                }
        // URLEncoder turns spaces into +, which decodeURIComponent does not decode. Replacing +
        // with %20 fixes this; for example "a b" becomes a%20b and decodes back to "a b".
        val encodedValue =
            Pattern.compile("\\+").matcher(URLEncoder.encode(it.value, "UTF-8")).replaceAll("%20")
                .toByteArray(Charsets.UTF_8).let { byteArray ->
                    Base64.encodeToString(byteArray, Base64.DEFAULT)
                }
        WebFormAutoCompleteField(encodedItemKey, encodedValue)
    }.filter {
        // Fields whose encoded key or value is empty are dropped.
        it.itemKey.count() > 0 && it.value.count() > 0
    }

    //値を注入
    encodedData.forEach {
        val js = """
                        javascript:(function(){
                            var key = atob('${it.itemKey}');
                            var data = decodeURIComponent(atob('${it.value}'));
                            var el = document.querySelector('input[name="'+key+'"]');
                            if(el) {
                                el.value = data;
                            }
                        })();
                        """
        // Each field is injected with its own loadUrl call.
        webView.loadUrl(js)
    }
}
