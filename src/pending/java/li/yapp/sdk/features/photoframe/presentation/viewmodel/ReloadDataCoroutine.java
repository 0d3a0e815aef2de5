/*
 * Body of the reload-data suspend block for YLPhotoFrameViewModel, passing arity 2 to its
 * superclass. invoke builds a fresh copy through create, stores the scope, and then runs
 * invokeSuspend. invokeSuspend calls the use case's requestPhotoFrameData once and catches
 * anything it throws. A resulting error is logged under the view model's TAG and shown as an error
 * screen through the view model's callback.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel;

import Ja.m_2;
import Ja.r_2;

import Ya.n_2;

import Na.c_2;

import Pa.j;

import V6.f5_2;

import Oa.a_2;

import uc.v_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ReloadDataCoroutine extends j implements n_2 {

    // Coroutine scope handed over in create()
    public Object scope;

    public final String photoFrameParam;

    public final YLPhotoFrameViewModel this$0;

    public ReloadDataCoroutine(YLPhotoFrameViewModel yLPhotoFrameViewModel, String str, c_2 continuation) {
        super(2, continuation);
        this.this$0 = yLPhotoFrameViewModel;
        this.photoFrameParam = str;
    }

    public final c_2 create(Object obj, c_2 continuation) {
        // Each invocation gets its own instance carrying the same view model and parameter, so
        // stored scope state is never shared between runs.
        ReloadDataCoroutine reloadDataCoroutine = new ReloadDataCoroutine(this.this$0, this.photoFrameParam, continuation);
        reloadDataCoroutine.scope = obj;
        return reloadDataCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadDataCoroutine) create((v_2) obj, (c_2) obj2)).invokeSuspend(r_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        Object unit;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        v_2 coroutineScope = (v_2) this.scope;
        try {
            this.this$0.useCase.requestPhotoFrameData(this.photoFrameParam);
            unit = r_2.a;
        } catch (Throwable th) {
            // Catching Throwable covers Errors as well as Exceptions. The caught value is passed
            // to f5_2.a, and m_2.a on the next line extracts a Throwable, or null on success.
            unit = f5_2.a(th);
        }
        Throwable error = m_2.a(unit);
        if (error != null) {
            LogInstrumentation.e(YLPhotoFrameViewModel.TAG, "[reloadData][error] error.message=" + error.getMessage(), error);
            YLPhotoFrameViewModel.CallBack callBack = this.this$0.getCallBack();
            // With no callback set, the error is only logged.
            if (callBack != null) {
                callBack.showErrorScreen(ErrorType.Companion.fromNetWorkError(error));
            }
        }
        // The same value is returned on both paths, so the caller never sees the failure.
        return r_2.a;
    }
}
