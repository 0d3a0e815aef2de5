/*
 * Holds the Y field of an A.I_2, cast to E5_2, as a final state.
 */
package app.util;

public final class TextSelectionState {
    public final E5_2 state;

    public TextSelectionState(A.I_2 source) {
        this.state = (E5_2) source.Y;
    }
}
