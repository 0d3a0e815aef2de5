/*
 * Receives one script result for a named form input. A usable value is added to the list shared
 * with the other fields' callbacks. The callback for the last index then starts AutoCompleteSaver
 * in the fragment's lifecycle scope with everything collected so far.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField;

public final class FormFieldValueCallback implements ValueCallback<String> {
    public final ArrayList autoCompleteFields;
    public final String fieldName;
    public final int index;
    public final String[] fieldNames;
    public final YLCustomDetailFragment fragment;
    public final YLCustomDetailFragment.BaseWebViewClient webViewClient;
    public final String js_message;

    public FormFieldValueCallback(ArrayList autoCompleteFields, String fieldName, int index, String[] fieldNames,
            YLCustomDetailFragment fragment, YLCustomDetailFragment.BaseWebViewClient webViewClient, String js_message) {
        this.autoCompleteFields = autoCompleteFields;
        this.fieldName = fieldName;
        this.index = index;
        this.fieldNames = fieldNames;
        this.fragment = fragment;
        this.webViewClient = webViewClient;
        this.js_message = js_message;
    }

    @Override
    public final void onReceiveValue(String value) {
        int stable = YLCustomDetailFragment.BaseWebViewClient.$stable;
        // The script result arrives JSON-encoded, so strip the surrounding quotes
        if (pc.o_2.n(value, "\"", false) && pc.o_2.g(value, "\"", false)) {
            // Drops the first and last characters; for example, "abc" with its quotes becomes abc.
            value = value.substring(1, value.length() - 1);
        }
        int length = value.length();
        ArrayList autoCompleteFields = this.autoCompleteFields;
        // Empty values and the literal text null are not recorded.
        if (length > 0 && !value.equals("null")) {
            autoCompleteFields.add(new WebFormAutoCompleteField(fieldName, value));
        }
        int lastIndex = this.fieldNames.length - 1;
        // The save depends on index only. It uses whatever the list holds when this callback runs,
        // and nothing is saved if the list is empty.
        if (index == lastIndex && autoCompleteFields.size() > 0) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // Tied to the fragment's lifecycle scope, and receives the client, the message and the
            // collected list.
            uc.x_2.z(scope, null, null, new AutoCompleteSaver(webViewClient, js_message, autoCompleteFields, null), 3);
        }
    }
}
