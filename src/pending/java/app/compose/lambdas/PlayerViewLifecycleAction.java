/*
 * Two actions on a PlayerView share one state holder. Any kind other than 0 records whether m0
 * exists and its i() returns true, then pauses g0 if it is a GLSurfaceView. Kind 0 calls h() on m0
 * only when the recorded flag is false, then resumes that GLSurfaceView. If kind 0 runs before any
 * recording, it reads the state's initial value.
 */
package app.compose.lambdas;

import B0.l0_2;

import Q3.p_2;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerViewLifecycleAction implements Function0 {
    public final PlayerView playerView;
    public final int kind;
    public final l0_2 state;

    public PlayerViewLifecycleAction(PlayerView playerView, l0_2 mutableState, int kind) {
        this.kind = kind;
        this.playerView = playerView;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        l0_2 mutableState = this.state;
        PlayerView playerView = this.playerView;
        switch (kind) {
            case 0:
                // The state must hold a non-null Boolean here, since unboxing null throws.
                Boolean bool = (Boolean) mutableState.getValue();
                if (!bool.booleanValue()) {
                    p_2 playbackControl = playerView.m0;
                    if (playbackControl != null) {
                        playbackControl.h();
                    }
                }
                View view = playerView.g0;
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onResume();
                }
                return Unit.INSTANCE;
            default:
                p_2 playbackControl2 = playerView.m0;
                // A null m0 records false without calling i().
                Boolean referentialEqualityPolicy = playbackControl2 != null && playbackControl2.i();
                mutableState.setValue(referentialEqualityPolicy);
                View view2 = playerView.g0;
                if (view2 instanceof GLSurfaceView) {
                    ((GLSurfaceView) view2).onPause();
                }
                return Unit.INSTANCE;
        }
    }
}
