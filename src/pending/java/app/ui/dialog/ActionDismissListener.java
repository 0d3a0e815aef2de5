/*
 * Adapts an optional callback to a dialog dismiss listener, ignoring which dialog was dismissed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class ActionDismissListener implements DialogInterface.OnDismissListener {
    // Selects which branch onDismiss runs; every branch calls the callback.
    public final int kind;
    /**
     * Null is allowed; dismissing then has no effect.
     */
    public final Ya.a_2 callback;

    public ActionDismissListener(Ya.a_2 function0, int kind) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 and every other value run the same body, so kind does not affect the result.
        switch (this.kind) {
            case 0: {
                Ya.a_2 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            default: {
                Ya.a_2 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
        }
    }
}
