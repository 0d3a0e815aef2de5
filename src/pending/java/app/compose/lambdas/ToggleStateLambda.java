/*
 * Two linked actions on one player object and a shared Boolean state. Any kind other than 0 saves
 * the player's f() result in the state, then calls P(false). Kind 0 calls P(true) only when the
 * saved value is true. The player must cast to both i_2 and D_2.
 */
package app.compose.lambdas;

import B0.l0_2;

import P2.i_2;

import W2.D_2;
import W2.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda implements Function0 {
    public final int kind;
    public final p_2 player;
    public final l0_2 state;

    public ToggleStateLambda(p_2 playerBase, l0_2 mutableState, int kind) {
        this.kind = kind;
        this.player = playerBase;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        p_2 playerBase = this.player;
        l0_2 mutableState = this.state;
        switch (kind) {
            case 0:
                // A null in the state fails on unboxing, so a Boolean must be stored before kind 0
                // runs.
                boolean referentialEqualityPolicy = (Boolean) mutableState.getValue();
                if (referentialEqualityPolicy) {
                    ((D_2) (i_2) playerBase).P(true);
                }
                return Unit.INSTANCE;
            default:
                i_2 basePlayer = (i_2) playerBase;
                Boolean referentialEqualityPolicy2 = basePlayer.f();
                mutableState.setValue(referentialEqualityPolicy2);
                ((D_2) basePlayer).P(false);
                return Unit.INSTANCE;
        }
    }
}
