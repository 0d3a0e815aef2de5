package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;

/**
 * Callback for a JavaScript evaluation result. It ignores the received string and only reads the
 * trigger field.
 */
public final class JsResultCallback implements ValueCallback<String> {

    @Override
    public final void onReceiveValue(String value) {
        // Only reads MyWebViewClient.initTrigger; the received value is not used.
        int i = YLCustomDetailFragment.MyWebViewClient.initTrigger;
    }
}
