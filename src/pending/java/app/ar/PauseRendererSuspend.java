/*
 * Coroutine block that pauses a movie-clip renderer's video player by turning off play-when-ready.
 * The player stays attached to the renderer.
 */
package app.ar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.ar.presentation.YLMovieClipRenderer;

import player.VideoPlayer;
import player.VideoPlayerImpl;

import app.util.ThrowableUtils;

public final class PauseRendererSuspend extends SuspendLambda implements Function2 {
    public final YLMovieClipRenderer renderer;

    public PauseRendererSuspend(YLMovieClipRenderer yLMovieClipRenderer, Continuation continuation) {
        super(2, continuation);
        this.renderer = yLMovieClipRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new copy keeps the same renderer, so it pauses the same player field.
        return new PauseRendererSuspend(this.renderer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy's body at once with Unit and returns Unit.
        PauseRendererSuspend create = (PauseRendererSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure is rethrown before the player is read.
        ThrowableUtils.throwIfFailure($result);
        VideoPlayer player = this.renderer.player;
        // The player is neither released nor cleared, so the renderer keeps it; a null player
        // means nothing happens.
        if (player != null) {
            ((VideoPlayerImpl) player).setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }
}
