/*
 * Packages a decision on an SSL error as a no-argument function that Kotlin code can invoke.
 * Invoking it either proceeds or cancels on the WebView's SslErrorHandler, then passes the same
 * SslError to the client's onSslErrorHandled. In each branch the handler is settled before the
 * client is told.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SslErrorAction implements Function0 {
    /**
     * Chosen at construction. For example, 1 cancels and so does 7; only 0 proceeds.
     */
    public final int action;
    public final SslErrorHandler handler;
    public final YLCustomDetailFragment.BaseWebViewClient client;
    public final SslError error;

    public SslErrorAction(SslErrorHandler handler, YLCustomDetailFragment.BaseWebViewClient client, SslError error, int action) {
        this.action = action;
        this.handler = handler;
        this.client = client;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so Kotlin callers receive a Unit result.
        Unit unit = Unit.INSTANCE;
        SslError error = this.error;
        YLCustomDetailFragment.BaseWebViewClient client = this.client;
        SslErrorHandler handler = this.handler;
        // 0: proceed despite the error, otherwise: cancel the load
        switch (action) {
            case 0:
                {
                    // Lets the load continue on the connection that raised the error.
                    handler.proceed();
                    client.onSslErrorHandled(error);
                    return unit;
                }
            case 1:
                {
                    handler.cancel();
                    client.onSslErrorHandled(error);
                    return unit;
                }
            default:
                {
                    handler.cancel();
                    client.onSslErrorHandled(error);
                    return unit;
                }
        }
    }
}
