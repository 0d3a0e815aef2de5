/*
 * Coroutine block that stops a movie-clip renderer's video player, releases it and clears the
 * renderer's reference. The body has no suspension point, so it finishes in one pass.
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

public final class ClearRendererSuspend extends SuspendLambda implements Function2 {
    public final YLMovieClipRenderer renderer;

    public ClearRendererSuspend(YLMovieClipRenderer yLMovieClipRenderer, Continuation continuation) {
        super(2, continuation);
        this.renderer = yLMovieClipRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation; every copy shares the same renderer,
        // so each acts on the same player field.
        return new ClearRendererSuspend(this.renderer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy's body at once with Unit and returns Unit whatever the body
        // returned.
        ClearRendererSuspend create = (ClearRendererSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure is rethrown here, before the player is touched.
        ThrowableUtils.throwIfFailure($result);
        YLMovieClipRenderer yLMovieClipRenderer = this.renderer;
        VideoPlayer player = yLMovieClipRenderer.player;
        // Play-when-ready is switched off before release, so playback stops first; a null player
        // skips this step and the release.
        if (player != null) {
            ((VideoPlayerImpl) player).setPlayWhenReady(false);
        }
        VideoPlayer player2 = yLMovieClipRenderer.player;
        if (player2 != null) {
            ((VideoPlayerImpl) player2).release();
        }
        // The field is cleared even when it was already null, so later reads find no player
        // instead of a released one.
        yLMovieClipRenderer.player = null;
        return Unit.INSTANCE;
    }
}
