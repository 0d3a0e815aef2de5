// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, not served by any registry here): told of each change of the over-scroll offset.
package me.everything.android.ui.overscroll;

public interface IOverScrollUpdateListener {
    /** offset is the view's current translation, positive when pulled down past the start. */
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
