/*
 * Adapts a no-argument callback to the Ya.a_2 shape and always returns r_2.a, discarding whatever
 * the callback itself returns. The navigation bar builds one of these for each of its buttons,
 * with case indices 0 to 3, and reuses it across calls while the callback stays the same.
 */
package app.webview.composable;

import Ja.r_2;

public final class ActionWrapper implements Ya.a_2 {
    /**
     * Called exactly once per invoke. The constructor does not check for null, so a null action
     * fails with NullPointerException only when invoke runs.
     */
    public final Ya.a_2 action;
    /**
     * Only selects a switch branch, and every branch, including default, does the same thing, so
     * any int value, for example 2 or -1, behaves the same.
     */
    public final int caseIndex;

    public ActionWrapper(Ya.a_2 function0, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = function0;
    }

    // Every case invokes the wrapped action.
    @Override
    public final Object invoke() {
        // The callback runs before the return, so an exception it throws propagates and r_2.a is
        // not returned.
        switch (caseIndex) {
            case 0:
                this.action.invoke();
                return r_2.a;
            case 1:
                this.action.invoke();
                return r_2.a;
            case 2:
                this.action.invoke();
                return r_2.a;
            case 3:
                this.action.invoke();
                return r_2.a;
            case 4:
                this.action.invoke();
                return r_2.a;
            case 5:
                this.action.invoke();
                return r_2.a;
            case 6:
                this.action.invoke();
                return r_2.a;
            case 7:
                this.action.invoke();
                return r_2.a;
            case 8:
                this.action.invoke();
                return r_2.a;
            case 9:
                this.action.invoke();
                return r_2.a;
            case 10:
                this.action.invoke();
                return r_2.a;
            case 11:
                this.action.invoke();
                return r_2.a;
            case 12:
                this.action.invoke();
                return r_2.a;
            case 13:
                this.action.invoke();
                return r_2.a;
            case 14:
                this.action.invoke();
                return r_2.a;
            case 15:
                this.action.invoke();
                return r_2.a;
            case 16:
                this.action.invoke();
                return r_2.a;
            case 17:
                this.action.invoke();
                return r_2.a;
            case 18:
                this.action.invoke();
                return r_2.a;
            case 19:
                this.action.invoke();
                return r_2.a;
            case 20:
                this.action.invoke();
                return r_2.a;
            case 21:
                this.action.invoke();
                return r_2.a;
            case 22:
                this.action.invoke();
                return r_2.a;
            case 23:
                this.action.invoke();
                return r_2.a;
            case 24:
                this.action.invoke();
                return r_2.a;
            default:
                this.action.invoke();
                return r_2.a;
        }
    }
}
