/*
 * Dialog button listener with an empty onClick, so a click runs no code of its own.
 */
package app.weldetor;

import android.content.DialogInterface;

public final class TryAgainClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
