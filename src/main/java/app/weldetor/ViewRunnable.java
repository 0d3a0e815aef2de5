/*
 * Runnable that does one of two things to a view, chosen by mode: it either re-enables the view or
 * asks the input method to show the soft keyboard for it.
 */
package app.weldetor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {
  public final int mode;
  public final View view;

  public ViewRunnable(View view, int mode) {
    this.mode = mode;
    this.view = view;
  }

  @Override
  public final void run() {
    // Only mode 0 enables the view; every other value, not just 1, falls through to the soft
    // keyboard request.
    switch (mode) {
      case 0:
        this.view.setEnabled(true);
        break;
      default:
        View view = this.view;
        // The cast expects the input method service to be present.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
        break;
    }
  }
}
