/*
 * Holds a single Ya.a_2 callback in a final field set once at construction.
 */
package websearch.composables;

public final class ActionHolder {
    public final Ya.a_2 callback;

    public ActionHolder(Ya.a_2 callback) {
        this.callback = callback;
    }
}
