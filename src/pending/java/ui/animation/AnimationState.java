/*
 * Mutable holder of three public fields, with no methods.
 */
package ui.animation;

import java.util.ArrayList;

public final class AnimationState {
    public B0.F0_2 entries;
    public Object state;
    public ArrayList items;
}
