/*
 * Returns objects bound to one PlayerView, picked by kind. Kind 0 takes the DisposableEffect scope
 * and returns a new onDispose object built around the view. Any other kind takes a Context and
 * returns the held view itself.
 */
package app.atom.media;

import B0.P_2;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$PlayerView$lambda$19$$inlined$onDispose$1;

public final class AtomVideoPlayerView implements Ya.k_2 {
    public final int kind;
    public final PlayerView $playerView;

    public AtomVideoPlayerView(PlayerView playerView, int i) {
        this.kind = i;
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Za.l_2.e((P_2) obj, "$this$DisposableEffect");
                // A new object is made on each call, and each one wraps the same view.
                return new AtomVideoKt$PlayerView$lambda$19$$inlined$onDispose$1(this.$playerView);
            case 1:
                Za.l_2.e((Context) obj, "it");
                // Kind 1 and any higher kind act alike: the context is only checked and never used
                // to build a view.
                return this.$playerView;
            default:
                Za.l_2.e((Context) obj, "it");
                return this.$playerView;
        }
    }
}
