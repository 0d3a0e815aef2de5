/*
 * Defers a call of a one-argument Ya.k_2 callback with a fixed string, so it can run later as a
 * no-argument action.
 */
package websearch.composables;

public final class StringCallbackAction implements Ya.a_2 {
    public final int classId;

    public final Ya.k_2 callback;
    public final String argument;

    public StringCallbackAction(Ya.k_2 callback, String argument, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so classId 0 and classId 7 both pass argument to
        // callback and return r_2.a.
        switch (this.classId) {
            case 0:
                this.callback.invoke(this.argument);
                return Ja.r_2.a;
            default:
                this.callback.invoke(this.argument);
                return Ja.r_2.a;
        }
    }
}
