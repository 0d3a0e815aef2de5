package app.weldetor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * mode 0 re-enables the view. Any other value shows the soft keyboard for it.
 */
public final class ViewRunnable implements Runnable {
  public final int mode;
  public final View view;

  public ViewRunnable(View view, int i) {
    this.mode = i;
    this.view = view;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        this.view.setEnabled(true);
        break;
      default:
        View view = this.view;
        // "input_method" is the input method service name. The cast expects that service to be
        // present.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        inputMethodManager.showSoftInput(view, 0);
        break;
    }
  }
}
