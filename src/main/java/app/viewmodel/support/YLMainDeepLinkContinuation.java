package app.viewmodel.support;

import android.app.Activity;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

public final class YLMainDeepLinkContinuation extends ContinuationImpl {
    public YLMainViewModel L$0;
    public Activity L$1;
    public Uri L$2;
    public String L$3;
    public int label;
    public Object result;
    public final YLMainViewModel this$0;

    public YLMainDeepLinkContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = yLMainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resumption the activity, URI and string come
        // back from the L$1 to L$3 fields.
        return this.this$0.executeDeepLink(null, null, null, this);
    }
}
