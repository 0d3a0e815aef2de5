/*
 * Adapts an optional callback to a dialog button click listener. The dialog and the clicked button
 * index are ignored.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    // Selects which branch onClick runs; every branch calls the callback.
    public final int kind;
    /**
     * May be null, in which case a click does nothing.
     */
    public final Ya.a_2 callback;

    public ActionClickListener(Ya.a_2 function0, int kind) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0, 1 and every other value run identical bodies, so kind never changes the
        // outcome.
        switch (this.kind) {
            case 0: {
                Ya.a_2 function0 = this.callback;
                // The callback runs on each onClick call, so two clicks run it twice.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            case 1: {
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
