// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, not served by any registry here): tells whether a scrolling view is at either end of its content.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter {
    View getView();

    boolean isInAbsoluteStart();

    boolean isInAbsoluteEnd();
}
