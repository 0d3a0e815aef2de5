/*
 * Relays adapter change callbacks to one of several targets, with behaviour chosen by the integer
 * type fixed at construction. Type 0 refreshes an AnimationWatcher on each event. Type 1 forwards
 * events to a controller's combined adapter, shifting positions by the wrapper's offset and
 * keeping the wrapper's item count and state restoration policy in step. Type 2 queues insert,
 * remove, change and move operations on a RecyclerView's VideoPlayerController and schedules a
 * layout when the first one is queued. Other types route most events to onChanged, which activates
 * a MultiplexController.
 */
package ui.listeners;

import adapters.AdapterController;

import util.Checks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.X_2;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g_2;

import app.animation.AnimationWatcher;
import app.multiplex.MultiplexController;
import app.scrollmenu.callbacks.VideoPlayerController;

import java.util.ArrayList;

public final class AdapterDataObserverBridge extends g0_2 {
    /**
     * Decides how target is cast in each callback, so it must match the runtime class of target; a
     * mismatch makes the casts throw ClassCastException.
     */
    public final int type;
    public final Object target;

    public AdapterDataObserverBridge(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * This overload carries no payload. Type 1 forwards with a null payload, type 3 falls through
     * to onChanged, and all other types, including 2, go to the superclass.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (type) {
            case 0:
                ((AnimationWatcher) target).refresh();
                return;
            case 1:
                // Positions arrive local to wrapper x. Adding its offset in the controller maps
                // them into the combined adapter, so positionStart 2 with offset 5 notifies
                // position 7.
                X_2 x = (X_2) target;
                AdapterController controller = x.d;
                int offset = controller.offsetOf(x);
                ((g_2) controller.adapter).notifyItemRangeChanged(positionStart + offset, itemCount, null);
                return;
            case 3:
                onChanged();
                return;
            default:
                super.onItemRangeChanged(positionStart, itemCount);
                return;
        }
    }

    /**
     * Type 1 passes the payload obj through unchanged. Type 2 stores it in the queued change
     * operation.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object obj) {
        switch (type) {
            case 0:
                ((AnimationWatcher) target).refresh();
                return;
            case 1:
                X_2 x = (X_2) target;
                AdapterController controller = x.d;
                int offset = controller.offsetOf(x);
                ((g_2) controller.adapter).notifyItemRangeChanged(positionStart + offset, itemCount, obj);
                return;
            case 2:
                ((RecyclerView) target).i(null);
                VideoPlayerController videoPlayerController = ((RecyclerView) target).h0;
                // An empty or negative range queues nothing and schedules no layout.
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList) videoPlayerController.pendingUpdates).add(videoPlayerController.createUpdate(obj, 4, positionStart, itemCount));
                videoPlayerController.flags |= 4;
                // Only the first queued operation schedules a layout. Later ones join the list
                // without calling scheduleLayout again.
                if (((ArrayList) videoPlayerController.pendingUpdates).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            // Type 3 and any type above it end up in onChanged's default branch.
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (type) {
            case 0:
                ((AnimationWatcher) target).refresh();
                return;
            case 1:
                X_2 x = (X_2) target;
                // x.e tracks the wrapped adapter's item count and is raised before notifying; 3
                // items plus an insert of 2 gives 5.
                x.e += itemCount;
                AdapterController controller = x.d;
                int offset = controller.offsetOf(x);
                ((g_2) controller.adapter).notifyItemRangeInserted(positionStart + offset, itemCount);
                // When the count is positive and the wrapped adapter's policy is
                // PREVENT_WHEN_EMPTY, the controller recomputes its policy, because that policy
                // depends on whether items exist.
                if (x.e > 0 && x.c.getStateRestorationPolicy() == d0_2.PREVENT_WHEN_EMPTY) {
                    x.d.updateStateRestorationPolicy();
                    return;
                }
                return;
            case 2:
                ((RecyclerView) target).i(null);
                VideoPlayerController videoPlayerController = ((RecyclerView) target).h0;
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList) videoPlayerController.pendingUpdates).add(videoPlayerController.createUpdate(null, 1, positionStart, itemCount));
                videoPlayerController.flags |= 1;
                if (((ArrayList) videoPlayerController.pendingUpdates).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (type) {
            case 0:
                ((AnimationWatcher) target).refresh();
                return;
            case 1:
                // A single-item move is the only form the combined adapter can express with
                // notifyItemMoved, so the count is checked before forwarding.
                Checks.check("moving more than 1 item is not supported in RecyclerView", itemCount == 1);
                X_2 x = (X_2) target;
                AdapterController controller = x.d;
                int offset = controller.offsetOf(x);
                ((g_2) controller.adapter).notifyItemMoved(fromPosition + offset, toPosition + offset);
                return;
            case 2:
                ((RecyclerView) target).i(null);
                VideoPlayerController videoPlayerController = ((RecyclerView) target).h0;
                // A move onto the same position returns before the count check, so even a
                // multi-item move of this kind passes silently.
                if (fromPosition == toPosition) {
                    return;
                }
                if (itemCount != 1) {
                    throw new IllegalArgumentException("Moving more than 1 item is not supported yet");
                }
                ((ArrayList) videoPlayerController.pendingUpdates).add(videoPlayerController.createUpdate(null, 8, fromPosition, toPosition));
                videoPlayerController.flags |= 8;
                if (((ArrayList) videoPlayerController.pendingUpdates).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (type) {
            case 0:
                ((AnimationWatcher) target).refresh();
                return;
            case 1:
                X_2 x = (X_2) target;
                // The count drops before notifying; 5 items minus a removal of 2 leaves 3.
                x.e -= itemCount;
                AdapterController controller = x.d;
                int offset = controller.offsetOf(x);
                ((g_2) controller.adapter).notifyItemRangeRemoved(positionStart + offset, itemCount);
                // If the wrapped adapter has just become empty under PREVENT_WHEN_EMPTY, the
                // combined policy is recomputed.
                if (x.e < 1 && x.c.getStateRestorationPolicy() == d0_2.PREVENT_WHEN_EMPTY) {
                    x.d.updateStateRestorationPolicy();
                    return;
                }
                return;
            case 2:
                ((RecyclerView) target).i(null);
                VideoPlayerController videoPlayerController = ((RecyclerView) target).h0;
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList) videoPlayerController.pendingUpdates).add(videoPlayerController.createUpdate(null, 2, positionStart, itemCount));
                videoPlayerController.flags |= 2;
                if (((ArrayList) videoPlayerController.pendingUpdates).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            default:
                onChanged();
                return;
        }
    }

    /**
     * Type 2 reacts only when g0 and the adapter p0 are both non-null. Ordinal 1 of adapter.Z
     * requests a layout only while the adapter has items, ordinal 2 never does, and any other
     * ordinal always does. Types 0 and 3 and up go to the superclass.
     */
    @Override
    public void onStateRestorationPolicyChanged() {
        switch (type) {
            case 1:
                ((X_2) target).d.updateStateRestorationPolicy();
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) target;
                if (recyclerView.g0 != null) {
                    e0_2 adapter = recyclerView.p0;
                    if (adapter != null) {
                        int ordinal = adapter.Z.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                recyclerView.requestLayout();
                                return;
                            }
                            return;
                        }
                        if (adapter.getItemCount() > 0) {
                            recyclerView.requestLayout();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onStateRestorationPolicyChanged();
                return;
        }
    }

    /**
     * If the static flag F1 and both w0 and v0 are set, runnable l0 is posted for the next
     * animation frame. Otherwise D0 is set and a layout is requested at once.
     */
    public void scheduleLayout() {
        if (RecyclerView.F1 && ((RecyclerView) target).w0 && ((RecyclerView) target).v0) {
            ((RecyclerView) target).postOnAnimation(((RecyclerView) target).l0);
        } else {
            ((RecyclerView) target).D0 = true;
            ((RecyclerView) target).requestLayout();
        }
    }

    @Override
    public final void onChanged() {
        switch (type) {
            case 0:
                ((AnimationWatcher) target).refresh();
                return;
            case 1:
                X_2 wrapper = (X_2) target;
                // The count is reloaded from the wrapped adapter instead of adjusted, because a
                // full change carries no range to add or subtract.
                wrapper.e = wrapper.c.getItemCount();
                AdapterController controller = wrapper.d;
                ((g_2) controller.adapter).notifyDataSetChanged();
                // The policy is recomputed after the reload because the new count may cross
                // between empty and non-empty.
                controller.updateStateRestorationPolicy();
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                recyclerView.h1.f = true;
                recyclerView.S(true);
                // If queued updates are still pending, no extra layout is requested here;
                // otherwise requestLayout forces one.
                if (!recyclerView.h0.hasPending()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            // Reached by type 3 and above, including the calls that the range callbacks route
            // here.
            default:
                ((MultiplexController) target).setActive(true);
                return;
        }
    }
}
