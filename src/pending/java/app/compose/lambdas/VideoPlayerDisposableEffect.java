/*
 * A Function1 whose argument is ignored. It builds an F_2 from the stored Uri, runs it through
 * U7.F_2.K, and hands each resulting element, converted by the player's q.a, to N. It then adds a
 * listener bound to the callback and two states, sets P from the active flag or a third state, and
 * calls I(). It returns an object built from the player and the second state.
 */
package app.compose.lambdas;

import B0.l0_2;

import P2.F_2;
import P2.i_2;

import U7.T_2;

import W2.D_2;
import W2.p_2;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$3$1;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$lambda$15$$inlined$onDispose$1;

public final class VideoPlayerDisposableEffect implements Function1 {
    /**
     * Holds the playerBase constructor argument; invoke casts it to i_2 and D_2, so it must be a
     * D_2.
     */
    public final p_2 composer;
    public final Uri lifecycleState;
    public final boolean activeState;
    public final Function1 muteState;
    public final l0_2 $items;
    public final l0_2 $isPlaying;
    public final l0_2 $itemsList;

    public VideoPlayerDisposableEffect(p_2 playerBase, Uri uri, boolean active, Function1 onEventVer, l0_2 mutableState, l0_2 mutableState2, l0_2 mutableState3) {
        this.composer = playerBase;
        this.lifecycleState = uri;
        this.activeState = active;
        this.muteState = onEventVer;
        this.$items = mutableState;
        this.$isPlaying = mutableState2;
        this.$itemsList = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        p_2 startRestartGroup = this.composer;
        Uri uri = this.lifecycleState;
        boolean active = this.activeState;
        Function1 onEventVer = this.muteState;
        l0_2 mutableState = this.$items;
        l0_2 mutableState2 = this.$isPlaying;
        l0_2 mutableState3 = this.$itemsList;
        F_2 mediaItem = F_2.a(uri);
        i_2 playerInterface = (i_2) startRestartGroup;
        T_2 singleToken = U7.F_2.K(mediaItem);
        D_2 exoPlayer = (D_2) playerInterface;
        // Z() runs before the list is built and passed to N. I() runs only after the listener is
        // added and P is set, so reordering these calls changes what the player sees.
        exoPlayer.Z();
        ArrayList mediaSources = new ArrayList();
        int count = 0;
        // The loop runs d0 times, reading elements of the T_2 by index. If d0 is 0, N receives an
        // empty list.
        while (count < singleToken.d0) {
            F_2 singleToken2 = (F_2) singleToken.get(count);
            mediaSources.add(exoPlayer.q.a(singleToken2));
            count++;
        }
        exoPlayer.N(mediaSources);
        VideoPlayerScreenKt$VideoPlayerScreen$3$1 videoPlayerScreenKt$VideoPlayerScreen$3$1 = new VideoPlayerScreenKt$VideoPlayerScreen$3$1(startRestartGroup, onEventVer, mutableState, mutableState2);
        ((D_2) startRestartGroup).l.a(videoPlayerScreenKt$VideoPlayerScreen$3$1);
        ((D_2) startRestartGroup).P(active | ((Boolean) mutableState3.getValue()).booleanValue());
        ((D_2) startRestartGroup).I();
        // The returned object captures the player and mutableState2, the same state given to the
        // listener above.
        return new VideoPlayerScreenKt$VideoPlayerScreen$lambda$15$$inlined$onDispose$1(startRestartGroup, mutableState2);
    }
}
