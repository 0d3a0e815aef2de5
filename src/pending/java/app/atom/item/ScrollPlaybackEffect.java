/*
 * Coroutine body that tells a VideoPlayerMediator whether to play when ready, using a scrolling
 * flag captured when the instance is built. create copies the mediator and flag onto a new
 * instance with the given continuation. invoke creates that copy and runs invokeSuspend on it at
 * once. invokeSuspend never suspends, and invoke returns Unit.
 */
package app.atom.item;

import app.coroutines.ContinuationImpl2;

import app.functions.Function2;

import app.lang.Unit;

import app.scope.CoroutineScope;

import app.suspend.CoroutineSingletons;

import app.util.ThrowableUtils;

import coroutine.Continuation;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class ScrollPlaybackEffect extends ContinuationImpl2 implements Function2 {
    public final VideoPlayerMediator mediator;
    public final boolean scrolling;

    public ScrollPlaybackEffect(VideoPlayerMediator mediator, boolean scrolling, Continuation continuation) {
        super(2, continuation);
        this.mediator = mediator;
        this.scrolling = scrolling;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ScrollPlaybackEffect(mediator, scrolling, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A fresh instance is built on every invoke, so each run uses the flag captured at
        // construction, not any later value.
        ScrollPlaybackEffect effect = (ScrollPlaybackEffect) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before the mediator
        // is touched.
        ThrowableUtils.throwIfFailure(o);
        // Pause playback while the container is scrolling.
        boolean playWhenReady = !scrolling;
        // Example: scrolling true gives setPlayWhenReady(false), and scrolling false gives
        // setPlayWhenReady(true).
        mediator.setPlayWhenReady(playWhenReady);
        return Unit.INSTANCE;
    }
}
