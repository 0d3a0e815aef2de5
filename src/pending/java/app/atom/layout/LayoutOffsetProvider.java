/*
 * Reads a MainSpaceState and returns it boxed as a Float. Kind 0 returns the current layout top
 * offset, and any other kind returns the offset limit.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import Ya.a_2;

public final class LayoutOffsetProvider implements a_2 {
    public final int kind;
    public final MainSpaceState state;

    public LayoutOffsetProvider(MainSpaceState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is read at each call, not at construction, so callers always see current
        // values.
        switch (this.kind) {
            case 0:
                return Float.valueOf(state.getLayoutTopOffset$YappliSDK_release());
            default:
                return Float.valueOf(state.getLayoutTopOffsetLimit());
        }
    }
}
