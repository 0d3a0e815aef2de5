/*
 * Coroutine body invoked with a Boolean. It stores the value in the fragment's tabVisible field,
 * then calls applyTabVisibility, and completes without suspending.
 */
package app.scrollmenu.callbacks;

import base.Unit;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import app.util.ThrowableUtils;

import functions.Function2;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

public final class TabFlagCollector extends SuspendLambda implements Function2 {
    public final YLScrollMenuFragment fragment;
    /**
     * Copied from the Boolean argument in create. A non-Boolean argument fails the cast there.
     */
    public boolean visible;

    public TabFlagCollector(YLScrollMenuFragment yLScrollMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLScrollMenuFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        TabFlagCollector tabFlagCollector = new TabFlagCollector(this.fragment, continuation);
        tabFlagCollector.visible = ((Boolean) obj).booleanValue();
        return tabFlagCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The copy returned by create holds the flag, while this instance's flag is left
        // untouched.
        TabFlagCollector tabFlagCollector = (TabFlagCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke always returns Unit.
        tabFlagCollector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwOnFailure(obj);
        // The field is written first, so applyTabVisibility runs after the new flag is stored on
        // the fragment.
        this.fragment.tabVisible = this.visible;
        this.fragment.applyTabVisibility();
        return Unit.INSTANCE;
    }
}
