package app.viewmodel.support;

import android.app.Activity;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

public final class YLMainDeepLinkContinuation extends ContinuationImpl {
    public YLMainViewModel savedViewModel;
    public Activity activity;
    public Uri uri;
    public String referer;
    public int label;
    public Object result;
    public final YLMainViewModel viewModel;

    public YLMainDeepLinkContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = yLMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resumption the activity, URI and referer come
        // back from the fields of the same names.
        return this.viewModel.executeDeepLink(null, null, null, this);
    }
}
