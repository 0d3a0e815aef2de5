/*
 * Reacts to lifecycle events with an action chosen by kind, applied to the object held in $tmp0,
 * which each branch casts to its own type. Kind 0 calls onResume or onPause on a PlayerView's
 * surface view when that view is a GLSurfaceView. Kind 1 calls w(false) on every event, and kind 2
 * sets the flag h on start and clears it on stop. Any other kind calls c() on destroy. The kind
 * must match the object passed in, or the cast throws.
 */
package app.atom.media;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.P_2;
import androidx.media3.ui.PlayerView;

public final class PlayerLifecycleObserver implements N_2 {
    public final int kind;
    public final Object $tmp0;

    public PlayerLifecycleObserver(Object target, int i) {
        this.kind = i;
        this.$tmp0 = target;
    }

    @Override
    public final void onStateChanged(P_2 owner, B_2 event) {
        switch (this.kind) {
            case 0:
                {
                    // Only ordinals 2 and 3 act; any other event is ignored.
                    int ordinal = event.ordinal();
                    PlayerView playerView = (PlayerView) this.$tmp0;
                    // Resume or pause the GL surface along with the lifecycle.
                    switch (ordinal) {
                        case 2:
                            {
                                View view = playerView.g0;
                                // instanceof is false for null or for any other view type, so such
                                // views are left untouched.
                                if (view instanceof GLSurfaceView) {
                                    ((GLSurfaceView) view).onResume();
                                }
                                break;
                            }
                        case 3:
                            {
                                View view = playerView.g0;
                                if (view instanceof GLSurfaceView) {
                                    ((GLSurfaceView) view).onPause();
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 1:
                ((Wf.c_2) this.$tmp0).w(false);
                return;
            case 2:
                {
                    B_2 onStart = B_2.ON_START;
                    c4.a_2 target = (c4.a_2) this.$tmp0;
                    // Events other than ON_START and ON_STOP leave h as it was.
                    if (event == onStart) {
                        target.h = true;
                    } else if (event == B_2.ON_STOP) {
                        target.h = false;
                    }
                    return;
                }
            default:
                // Only ON_DESTROY triggers c(); every other event does nothing.
                if (event == B_2.ON_DESTROY) {
                    ((n1.a_2) this.$tmp0).c();
                }
                return;
        }
    }
}
