/*
 * Runs one small UI or callback action chosen by kind, each fed the single int index: cancelling a
 * notification, marking a form indicator dot as answered, scrolling a list, notifying a change
 * listener, dispatching init callbacks, or writing to a Writer2. The target is cast in run
 * according to kind, so kind and target must match, or the cast fails only when the task runs.
 */
package app.tasks;

import app.coordinator.Coordinator;
import app.init.InitListener;
import app.internal.Intrinsics;
import app.io.Writer2;
import app.listener.ChangeListener;
import app.util.Checks;
import app.widget.ScrollableList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.j;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

public final class UiActionTask implements Runnable {
    /**
     * 0 to 5 have their own cases; any other value, including negatives, writes index to a
     * Writer2.
     */
    public final int kind;
    public final int index;
    public final Object target;

    public UiActionTask(Object target, int index, int kind) {
        this.kind   = kind;
        this.target = target;
        this.index  = index;
    }

    /**
     * Fixes kind 4, so running the task smooth-scrolls target to index.
     */
    public UiActionTask(int index, ScrollableList target) {
        this.kind   = 4;
        this.index  = index;
        this.target = target;
    }

    public UiActionTask(List<InitListener> initCallbacks, int index, Throwable ignored) {
        this.kind   = 5;
        // The null check comes first, so a null list fails at construction rather than in run; the
        // copy keeps later changes to the caller's list from changing which callbacks run.
        Checks.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        this.target = new ArrayList<>(initCallbacks);
        this.index  = index;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // cancel notification by ID
                ((SystemForegroundService) target).e0.cancel(index);
                break;

            case 1: {
                // update indicator dot for answered
                Form2IndicatorView view = (Form2IndicatorView) target;
                // If index is outside the dot group or the child is not an ImageView, dot stays
                // null and nothing changes.
                ImageView dot = null;
                ViewGroup group = view.dots;
                if (group != null) {
                    View child = group.getChildAt(index);
                    if (child instanceof ImageView) {
                        dot = (ImageView) child;
                    }
                    if (dot != null) {
                        dot.setImageDrawable(Form2IndicatorView.access$getAnsweredDrawable$p(view));
                    }
                } else {
                    // A null dots group does not skip the update; the run ends by throwing.
                    Intrinsics.l("dots");
                    throw null;
                }
                break;
            }

            case 2:
                // smooth-scroll to position
                ((j) target).k1.smoothScrollToPosition(index);
                break;

            case 3: {
                // pass the index to the listener, if one is set
                Coordinator coordinator = (Coordinator) target;
                // The listener is cast before the null check; a null listener passes the cast, and
                // nothing is notified.
                ChangeListener onChange = (ChangeListener) coordinator.listener;
                if (onChange != null) {
                    onChange.onChanged(index);
                }
                break;
            }

            case 4:
                // smooth-scroll to position
                ((ScrollableList) target).smoothScrollToPosition(index);
                break;

            case 5: {
                // dispatch init callbacks depending on the state
                ArrayList<InitListener> callbacks = (ArrayList<InitListener>) target;
                int mode = index;
                int n = callbacks.size();
                // Only mode 1 counts as success; 0, 2 or any other value calls onInitFailed on
                // each callback. For example, index 1 with three callbacks calls onInitialized
                // three times in list order.
                if (mode != 1) {
                    for (int i = 0; i < n; i++) {
                        callbacks.get(i).onInitFailed();
                    }
                } else {
                    for (int i = 0; i < n; i++) {
                        callbacks.get(i).onInitialized();
                    }
                }
                break;
            }

            // Reached for every kind outside 0 to 5, with index as the value written.
            default:
                // pass the index to the writer
                ((Writer2) target).write(index);
                break;
        }
    }
}
