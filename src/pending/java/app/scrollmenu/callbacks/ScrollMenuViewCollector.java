/*
 * Coroutine body that starts three sibling jobs in the given scope. One observes UI state with the
 * shared ScrollMenuState, one observes the selected item index against the view, and one observes
 * cache errors. The jobs run concurrently, and the body itself finishes without suspending.
 */
package app.scrollmenu.callbacks;

import base.Unit;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import app.util.ThrowableUtils;

import functions.Function2;

import runtime.ScrollMenuState;

import android.view.View;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import jobs.BuildersKt;
import jobs.CoroutineScope;

public final class ScrollMenuViewCollector extends SuspendLambda implements Function2 {
    public final YLScrollMenuFragment fragment;
    public Object scope;
    public final ScrollMenuState state;
    public final View view;

    public ScrollMenuViewCollector(YLScrollMenuFragment yLScrollMenuFragment, ScrollMenuState scrollMenuState, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLScrollMenuFragment;
        this.state = scrollMenuState;
        this.view = view;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy carries the same fragment, state and view references, so every launch shares
        // one ScrollMenuState instance.
        ScrollMenuViewCollector scrollMenuViewCollector = new ScrollMenuViewCollector(this.fragment, this.state, this.view, continuation);
        scrollMenuViewCollector.scope = obj;
        return scrollMenuViewCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollMenuViewCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwOnFailure(obj);
        // The one scope from create is used for all three launches, so cancelling it stops them
        // together.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Launched in this order, but as separate jobs they give no ordering promise about when
        // each begins collecting.
        BuildersKt.launch(coroutineScope, null, null, new UiStateObserverJob(this.fragment, this.state, null), 3);
        BuildersKt.launch(coroutineScope, null, null, new SelectedItemIndexObserverJob(this.fragment, this.view, null), 3);
        BuildersKt.launch(coroutineScope, null, null, new CacheErrorObserverJob(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
