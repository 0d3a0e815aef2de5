/*
 * Continuation for a suspended fetchSettingsJSON_gIAlu_s call on the repository: when resumed, it
 * stores the incoming result, sets the sign bit of label and calls the fetch again with itself.
 */
package app.webview.settings;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.webview.data.WebViewRepository;

public final class WebViewSettingsContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public final WebViewRepository repository;

    public WebViewSettingsContinuation(WebViewRepository webViewRepository, Continuation continuation) {
        super(continuation);
        this.repository = webViewRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with a bitwise or, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        Object settings = this.repository.fetchSettingsJSON_gIAlu_s(null, this);

        // A suspension marker is passed up unchanged, and any other value is wrapped in a Result.
        return settings == CoroutineSingletons.COROUTINE_SUSPENDED ? settings : new Result(settings);
    }
}
