/*
 * Runs one of several detach or attach clean-ups, chosen by an integer kind fixed at construction,
 * against a target object whose type depends on that kind. Kind 0 hands a view to AttachHelper on
 * its first attach. Kind 3 keeps an accessibility bridge's two manager listeners registered only
 * while attached. Kinds 1 and 2 drop a popup's global layout listener on detach. Kind 4 releases a
 * view on detach unless an ancestor is tagged as selected. Larger kinds cancel a job on detach.
 * Kinds 0, 1, 2 and the job kinds unregister this listener, so they act once.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import compat.AttachHelper;
import compat.ParentFunctions;
import compat.ViewStateRegistry;
import composeui.AccessibilityBridge;
import composeui.ResourceReleaser;
import coroutines.MutableJob;
import menu.CascadePopup;
import menu.SinglePopup;
import runtime.NullChecks;
import sequences.SequenceBuilders;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the case in both callbacks; target is cast to match it: 0 View, 1 CascadePopup, 2
     * SinglePopup, 3 AccessibilityBridge, 4 ResourceReleaser, 5 and above MutableJob, so a
     * mismatched pair fails with ClassCastException only when the callback fires.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onAttachFirst(View view) {
    }

    private final void onAttachSecond(View view) {
    }

    private final void onAttachThird(View view) {
    }

    private final void onAttachFourth(View view) {
    }

    private final void onAttachFifth(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                View view2 = (View) obj;
                // Unregistering before the handoff means later attach cycles of the same view
                // never reach AttachHelper again.
                view2.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewStateRegistry.states;
                AttachHelper.onAttached(view2);
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                AccessibilityBridge bridge = (AccessibilityBridge) obj;
                AccessibilityManager accessibilityManager = bridge.accessibilityManager;
                // Matched by the removals in detach case 3, so the bridge hears state changes only
                // while its view is attached.
                accessibilityManager.addAccessibilityStateChangeListener(bridge.stateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(bridge.touchListener);
                break;
            default:
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        boolean z;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                CascadePopup cascadePopup = (CascadePopup) this.target;
                ViewTreeObserver viewTreeObserver = cascadePopup.treeObserver;
                // A null observer means no layout listener was stored, so only the self-removal
                // below runs.
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        // A ViewTreeObserver that is no longer alive throws on any call but
                        // isAlive, so the view's current observer replaces the stored one before
                        // removing the listener.
                        cascadePopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadePopup.treeObserver.removeGlobalOnLayoutListener(cascadePopup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 2:
                // Same steps as kind 1, for the single popup's observer and listener.
                SinglePopup singlePopup = (SinglePopup) this.target;
                ViewTreeObserver viewTreeObserver2 = singlePopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        singlePopup.treeObserver = view.getViewTreeObserver();
                    }
                    singlePopup.treeObserver.removeGlobalOnLayoutListener(singlePopup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 3:
                AccessibilityBridge bridge = (AccessibilityBridge) this.target;
                // Drops queued boundsUpdater runs so none fires after the view has left the
                // window.
                bridge.handler.removeCallbacks(bridge.boundsUpdater);
                AccessibilityManager accessibilityManager = bridge.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(bridge.stateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(bridge.touchListener);
                break;
            case 4:
                ResourceReleaser selectionRecomposerView = (ResourceReleaser) this.target;
                NullChecks.checkParameter(selectionRecomposerView, "<this>");
                // Lazily yields the parent, then whatever nextParent returns for each element in
                // turn, so the walk covers ancestors outward from the nearest.
                Iterator it = SequenceBuilders.generate(selectionRecomposerView.getParent(), ParentFunctions.nextParent).iterator();
                // Release only when no ancestor view carries the tag set to true.
                while (true) {
                    // Reset on each pass so z ends false when the ancestors run out without a
                    // match.
                    z = false;
                    if (!it.hasNext()) {
                        break;
                    }
                    ViewParent next = (ViewParent) it.next();
                    // Parents that are not Views carry no tags and are passed over.
                    if (!(next instanceof View)) {
                        continue;
                    }
                    View view2 = (View) next;
                    NullChecks.checkParameter(view2, "<this>");
                    Object tag = view2.getTag(R.id.selection_view_is_selected);
                    // An absent tag or one that is not a Boolean counts as false.
                    Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                    z = bool != null ? bool.booleanValue() : false;
                    if (z) {
                        break;
                    }
                }
                if (!z) {
                    selectionRecomposerView.release();
                    break;
                }
                break;
            default:
                // Kinds 5 and above: one-shot, then the job is cancelled with no cause.
                view.removeOnAttachStateChangeListener(this);
                ((MutableJob) this.target).cancel(null);
                break;
        }
    }
}
