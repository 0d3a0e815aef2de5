/*
 * Coroutine body that, when started in a scope, launches one child job tracking the fragment's
 * selected index and returns at once without suspending. create binds the scope to a fresh copy,
 * and invoke runs that copy immediately.
 */
package app.scrollmenu.callbacks;

import base.Unit;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import app.util.ThrowableUtils;

import functions.Function2;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import jobs.BuildersKt;
import jobs.CoroutineScope;

public final class ScrollMenuScopeCollector extends SuspendLambda implements Function2 {
    public final YLScrollMenuFragment fragment;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so running the body on an
     * instance not made by create fails.
     */
    public Object scope;

    public ScrollMenuScopeCollector(YLScrollMenuFragment yLScrollMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLScrollMenuFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ScrollMenuScopeCollector scrollMenuScopeCollector = new ScrollMenuScopeCollector(this.fragment, continuation);
        scrollMenuScopeCollector.scope = obj;
        return scrollMenuScopeCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollMenuScopeCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any job is launched.
        ThrowableUtils.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.scope, null, null, new SelectedIndexTrackingJob(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
