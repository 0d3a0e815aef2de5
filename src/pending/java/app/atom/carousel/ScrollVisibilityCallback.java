/*
 * Decides, each time the element's layout coordinates are reported, whether the element lies
 * mostly inside the scroll container's window bounds. It reports only changes of that decision.
 * Mode 0 checks height alone; any other mode checks both height and width against the same 70
 * percent share. The remembered visibleState holds the last result, so repeated reports with the
 * same outcome do nothing.
 */
package app.atom.carousel;

import B0.l0_2;

import k1.g0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

public final class ScrollVisibilityCallback implements Ya.k_2 {
    /**
     * 0 selects the height-only check; any other value selects the check on both height and width.
     */
    public final int mode;
    public final AtomScrollableContainerState containerState;
    public final Ya.k_2 onVisibilityChanged;
    public final l0_2 visibleState;

    public ScrollVisibilityCallback(AtomScrollableContainerState containerState, Ya.k_2 onVisibilityChanged, l0_2 visibleState, int mode) {
        this.mode = mode;
        this.containerState = containerState;
        this.onVisibilityChanged = onVisibilityChanged;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object layoutCoordinates) {
        int mode = this.mode;
        k1.t_2 coordinates = (k1.t_2) layoutCoordinates;
        switch (mode) {
            case 0:
                {
                    // Visible when at least 70% of the height lies inside the container.
                    U0.d_2 containerBoundsInWindow = containerState.getContainerBoundsInWindow();
                    U0.d_2 visibleBounds;
                    boolean visible;
                    // The element counts as visible only if h() holds on its coordinates and its
                    // window bounds, clipped by e against the container, are at least 70 percent
                    // of its own height. That height is the low 32 bits of k(). For example, with
                    // a height of 200 the limit is 140, so 150 visible pixels count as visible and
                    // 130 do not.
                    if (coordinates.h() && (visibleBounds = g0_2.f(coordinates).e(containerBoundsInWindow)).d - visibleBounds.b
                            >= (int) (coordinates.k() & 0xffffffffL) * 0.7) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    l0_2 state = this.visibleState;
                    // The callback fires before the state is updated, and only when the result
                    // differs from the last stored one. An element that stays visible is therefore
                    // reported once.
                    if (((Boolean) state.getValue()).booleanValue() != visible) {
                        Boolean boxed = visible;
                        onVisibilityChanged.invoke(boxed);
                        state.setValue(visible);
                    }
                    return Ja.r_2.a;
                }
            default:
                {
                    // Visible when at least 70% of both height and width lie inside the container.
                    U0.d_2 containerBoundsInWindow = containerState.getContainerBoundsInWindow();
                    U0.d_2 visibleBounds;
                    boolean visible;
                    // Both checks must pass. The width is the high 32 bits of k(), compared with c
                    // minus a. For example, an element 300 wide with 200 of that inside the
                    // container fails, since 200 is below 210, even if its height passes.
                    if (coordinates.h() && (visibleBounds = g0_2.f(coordinates).e(containerBoundsInWindow)).d - visibleBounds.b >= (int) (coordinates.k() & 0xffffffffL) * 0.7
                            && visibleBounds.c - visibleBounds.a >= (int) (coordinates.k() >> 32) * 0.7) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    l0_2 state = this.visibleState;
                    if (((Boolean) state.getValue()).booleanValue() != visible) {
                        Boolean boxed = visible;
                        onVisibilityChanged.invoke(boxed);
                        state.setValue(visible);
                    }
                    return Ja.r_2.a;
                }
        }
    }
}
