/*
 * Coroutine body that handles one close-dialog event by resetting the fragment's redirected flag
 * and, if the event was cancelled, moving the fragment's wait dialog on. create builds a fresh
 * copy bound to the same fragment and event. invoke builds that copy and starts it with Unit.
 * invokeSuspend does all the work in a single step and returns Unit without suspending.
 */
package app.weldetor;

import app.util.ThrowableUtils;

import coroutine.Continuation;

import coroutineimpl.ContinuationImpl2;

import kotlinfunctions.Function2;

import kotlinbase.Unit;

import app.continuation2.CoroutineSingletons;

import li.yapp.sdk.event.YLCloseTelreTorDialogEvent;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import coroutinesupport.CoroutineScope;

public final class CloseTelreTorCoroutine extends ContinuationImpl2 implements Function2 {
    public final YLWeldetorFragment fragment;
    public final YLCloseTelreTorDialogEvent event;

    public CloseTelreTorCoroutine(YLWeldetorFragment ylWeldetorFragment, YLCloseTelreTorDialogEvent ylCloseTelreTorDialogEvent, Continuation continuation) {
        super(2, continuation);
        this.fragment = ylWeldetorFragment;
        this.event = ylCloseTelreTorDialogEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseTelreTorCoroutine(this.fragment, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException; each call runs on a new instance, never on this one.
        return ((CloseTelreTorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before any fragment state changes, so if it throws, the fragment is left
        // untouched.
        ThrowableUtils.throwIfFailure(obj);

        YLWeldetorFragment ylWeldetorFragment = this.fragment;
        // redirected is cleared whether or not the event was cancelled; only the wait-dialog step
        // depends on isCancelled.
        ylWeldetorFragment.redirected = false;
        if (this.event.isCancelled()) {
            ylWeldetorFragment.advanceWaitDialog();
        }
        return Unit.INSTANCE;
    }
}
