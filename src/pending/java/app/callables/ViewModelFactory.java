/*
 * Eleven unrelated two-argument callbacks share one Function2 class. kind selects a branch of
 * invoke, and target is the single captured object that each branch casts to its own type. The
 * branches cover composition slot handling, snapshot change handling for a recomposer, a change
 * channel and a state observer, validation of saved lists, fragment result and click handling, a
 * form button label, barcode detection, and the flow context check. Any kind outside 0 to 9 runs
 * the last branch.
 */
package app.callables;

import app.util.CoroutineUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import jobs.JobBase;
import jobs.JobHandle;
import jobs.JobKey;
import jobs.ParentLink;
import jobs.PayloadSink;
import scopes.ScopedJob;
import flows.CheckedCollector;
import channels.ChangeChannel;
import collections.CollectionJoin;
import collections.CollectionUtils;
import snapshot.SnapshotHandle;
import snapshot.StateObserver;
import snapshot.TrackedObject;
import sets.ScatterSetView;
import scatter.MutableObjectSet;
import scatter.ObjectSetDefaults;
import saving.SaveRegistry;
import saving.SaveScope;
import composition.RememberDispatcher;
import app.form.MainActivityAction;
import app.ui.HostActivity;
import app.ui.InvalidStateError;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;

public final class ViewModelFactory implements Function2 {
    public final int kind;
    /**
     * Each branch casts this differently; pairing a kind with a target of the wrong type fails
     * with ClassCastException in invoke.
     */
    public final Object target;

    /**
     * Wraps a list-producing Function2 for the saved-list check, so kind is fixed at 3.
     */
    public ViewModelFactory(Function2 function2) {
        this.kind = 3;
        this.target = function2;
    }

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public ViewModelFactory(Object thisArg, int kind) {
        this.kind = kind;
        this.target = thisArg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object bound = this.target;
        switch (this.kind) {
            case 0: {
                ((Integer) first).intValue();
                // The index in first is read and discarded, and no slot is cleared. Each type test
                // is independent, so a value matching several types receives every matching
                // treatment.
                boolean isRemembered = second instanceof RememberedValue;
                RememberDispatcher dispatcher = (RememberDispatcher) bound;
                if (isRemembered) {
                    RememberedValue remembered = (RememberedValue) second;
                    MutableObjectSet rememberSet = dispatcher.rememberSet;
                    // rememberSet is created only when the first remembered value arrives, so
                    // until then it stays null on the dispatcher.
                    if (rememberSet == null) {
                        int capacity = ObjectSetDefaults.capacity;
                        rememberSet = new MutableObjectSet();
                        dispatcher.rememberSet = rememberSet;
                    }
                    rememberSet.insert(remembered);
                    dispatcher.observers.record(remembered);
                }
                if (second instanceof RememberHolder) {
                    dispatcher.dispatch((RememberHolder) second);
                }
                if (second instanceof ReleasableNode) {
                    ((ReleasableNode) second).release();
                }
                return unit;
            }
            case 1: {
                RecomposerState recomposerState = (RecomposerState) bound;
                Set changed = (Set) first;
                SnapshotHandle snapshot = (SnapshotHandle) second;
                Object continuation = null;
                synchronized (recomposerState.stateLock) {
                    // Changes are queued only when the current phase compares at or above Idle;
                    // otherwise they are dropped and no continuation is resumed.
                    if (((RecomposerPhase) recomposerState.currentPhase.getValue()).compareTo(RecomposerPhase.Idle) >= 0) {
                        MutableObjectSet objectSet = recomposerState.pendingSnapshotChanges;

                        // A ScatterSetView exposes its backing set, so that set's arrays are
                        // scanned directly; any other Set is iterated with the same filter.
                        if (changed instanceof ScatterSetView) {
                            MutableObjectSet changedSet = ((ScatterSetView) changed).set;
                            Object[] elements = changedSet.elements;
                            long[] metadata = changedSet.metadata;
                            int lastGroup = metadata.length - 2;

                            // walk the metadata in groups of 8 slots; a byte below 0x80 marks a filled slot
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group scans 8 slots except the last: there group -
                                        // lastGroup is 0, ~0 >>> 31 is 1, and the count becomes 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int k = 0; k < slotCount; k++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + k];
                                                // A TrackedObject is queued only when isReadIn(1) is
                                                // true; any other element is always queued.
                                                if (!(element instanceof TrackedObject) || ((TrackedObject) element).isReadIn(1)) {
                                                    objectSet.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }

                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changed) {
                                if (element instanceof TrackedObject && !((TrackedObject) element).isReadIn(1)) {
                                    continue;
                                }
                                objectSet.add(element);
                            }
                        }

                        continuation = recomposerState.nextContinuation();
                    }
                }
                // Resuming after leaving the synchronized block keeps stateLock free while the
                // continuation runs; null means nothing was returned to resume or the phase check
                // failed.
                if (continuation != null) {
                    ((PayloadSink) continuation).resumeWith(unit);
                }
                return unit;
            }
            case 2: {
                // The whole changed set is offered to the channel as soon as one element is either
                // not a TrackedObject or reports isReadIn(4); if no element qualifies, nothing is
                // offered.
                Set changed = (Set) first;
                SnapshotHandle snapshot = (SnapshotHandle) second;
                if (changed instanceof ScatterSetView) {
                    MutableObjectSet changedSet = ((ScatterSetView) changed).set;
                    Object[] elements = changedSet.elements;
                    long[] metadata = changedSet.metadata;
                    int lastGroup = metadata.length - 2;
                    // walk the metadata in groups of 8 slots; a byte below 0x80 marks a filled slot
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int k = 0; k < slotCount; k++) {
                                    if ((slots & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + k];
                                        if (!(element instanceof TrackedObject) || ((TrackedObject) element).isReadIn(4)) {
                                            ((ChangeChannel) bound).offer(changed);
                                            // Returning here stops the scan, so the set is offered
                                            // at most once per call.
                                            return unit;
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                else {
                    Iterable iterable = (Iterable) changed;
                    // An empty collection skips the loop and offers nothing.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (Object element : iterable) {
                            if (!(element instanceof TrackedObject) || ((TrackedObject) element).isReadIn(4)) {
                                ((ChangeChannel) bound).offer(changed);
                                return unit;
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                SaveScope scope = (SaveScope) first;
                // The wrapped function turns the scope and value into a list, and every non-null
                // item must pass the scope's registry check.
                List saved = (List) ((Function2) bound).invoke(scope, second);
                Collection collection = (Collection) saved;
                int size = collection.size();
                int index = 0;
                while (index < size) {
                    Object item = saved.get(index);
                    if (item != null) {
                        SaveRegistry registry = scope.registry;
                        // A scope without a registry checks nothing, and null items are never
                        // checked. Example: for [a, null, b] where b fails, the message names
                        // index 2.
                        if (registry != null && !registry.canSave(item)) {
                            String str = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(str.toString());
                        }
                    }
                    index = index + 1;
                }
                // An empty list yields null rather than an empty copy; otherwise the items are
                // copied into a new ArrayList.
                return !collection.isEmpty() ? new ArrayList<>(collection) : null;
            }
            case 4: {
                Set changed = (Set) first;
                SnapshotHandle snapshot = (SnapshotHandle) second;
                // merge the new changes into the pending ones with a compare-and-set retry loop
                while (true) {
                    StateObserver observer = (StateObserver) bound;
                    AtomicReference pending = (AtomicReference) observer.pendingChanges;
                    Object old = pending.get();
                    Collection updated;
                    // If pending is null, changed becomes the value. A Set is combined with
                    // changed through CollectionUtils.of, a List has it appended, and any other
                    // value fails with InvalidStateError.
                    if (old == null) {
                        updated = (Collection) changed;
                    } else if (old instanceof Set) {
                        updated = (Collection) CollectionUtils.of(new Set[]{(Set) old, changed});
                    } else {
                        if (!(old instanceof List)) {
                            ComposerHelpers.fail("Unexpected notification");
                            throw new InvalidStateError(2);
                        }
                        updated = CollectionJoin.plus((Collection) old, (Iterable) CoroutineUtils.wrap(changed));
                    }

                    // compareAndSet compares by reference. The inner loop retries while pending
                    // still holds old; once it changes, control falls back to the outer loop to
                    // rebuild.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // A DispatchCallable is passed to onChangedExecutor only when
                            // drainChanges returns true, and only after the merge has succeeded.
                            if (observer.drainChanges()) {
                                DispatchCallable nodeContainer = new DispatchCallable(observer, 17);
                                ((Function1) observer.onChangedExecutor).invoke(nodeContainer);
                            }
                            return unit;
                        }
                    } while (pending.get() == old);
                }
            }
            case 5: {
                String unusedKey = (String) first;
                Bundle bundle = (Bundle) second;
                YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                Intrinsics.checkNotNullParameter(unusedKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                YLPointCardFragment yLPointCardFragment = (YLPointCardFragment) bound;
                // The view model is told the transition finished before the bundle is read, so
                // this happens even when no URL follows.
                yLPointCardFragment.getViewModel().onTransitionFinished();
                String transitionUrl = bundle.getString("EX_TRANSITION_URL");
                String transitionType = bundle.getString("EX_TRANSITION_TYPE");
                // A missing type defaults to application/json; a missing or empty URL ends the
                // handler here.
                if (transitionType == null) {
                    transitionType = "application/json";
                }
                if (transitionUrl == null || transitionUrl.length() == 0) {
                    return unit;
                }
                Activity activity = yLPointCardFragment.getActivity();
                Application application = activity != null ? activity.getApplication() : null;
                BaseApplication baseApplication = null;
                if (application instanceof BaseApplication) {
                    baseApplication = (BaseApplication) application;
                }
                // The redirect is handed to the main activity only when the application is a
                // BaseApplication; otherwise it is skipped, but the finish check below still runs.
                if (baseApplication != null) {
                    baseApplication.runOnMainActivity(new MainActivityAction(1, transitionUrl, transitionType));
                }
                // A hosting activity other than YLMainActivity is finished after the redirect is
                // requested; a null activity fails the instanceof test and is left alone.
                if (!(yLPointCardFragment.getActivity() instanceof YLMainActivity)) {
                    Activity currentActivity = yLPointCardFragment.getActivity();
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                }
                return unit;
            }
            case 6: {
                String unusedFirst = (String) first;
                String unusedSecond = (String) second;
                // Both string arguments are only null-checked; the call just marks the item as
                // bound.
                int stable = InputAddressComponentItem.$stable;
                Intrinsics.checkNotNullParameter(unusedFirst, "<unused var>");
                Intrinsics.checkNotNullParameter(unusedSecond, "<unused var>");
                ((InputAddressComponentItem) bound).isBound = true;
                return unit;
            }
            case 7: {
                FormLayoutInfo formLayoutInfo = (FormLayoutInfo) first;
                int pageIndex = ((Integer) second).intValue();
                // Example: with three pages and neither the list nor confirm shown, page 1 gets
                // the configured next label, while page 2, the last, gets the send string.
                if (formLayoutInfo != null) {
                    if (formLayoutInfo.getAppearance().getShowList() || formLayoutInfo.getAppearance().getShowConfirm() || pageIndex < formLayoutInfo.getPages().size() - 1) {
                        return formLayoutInfo.getAppearance().getInput().getNextButtonString();
                    }
                    Application formApplication = (Application) bound;
                    int send = R.string.send;
                    String sendLabel = formApplication.getString(send);
                    Intrinsics.checkNotNull(sendLabel);
                    return sendLabel;
                }

                // With no layout info the label is the empty string.
                return "";
            }
            case 8: {
                int intValue = ((Integer) first).intValue();
                List list = (List) second;
                Intrinsics.checkNotNullParameter(list, "list");
                // The int in first and the list are passed through unchanged, and the result is
                // whatever detectRequiredBarcode returns.
                return ((YLBarcodeReaderViewModel) bound).detectRequiredBarcode(intValue, list);
            }
            case 9: {
                // Folds over the emitting context's elements with count as the accumulator,
                // comparing each one with the element under the same key in the collector's
                // collectContext.
                int count = ((Integer) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element maybeElement = ((CheckedCollector) bound).collectContext.get(key);
                // Jobs may differ by scoped layers: the emitting job matches when climbing its
                // ScopedJob parents reaches the collector's job.
                if (key == JobKey.KEY) {
                    JobHandle collectorJob = (JobHandle) maybeElement;
                    JobHandle current = (JobHandle) element;
                    JobHandle parent;
                    // climb through scoped jobs until the collector's job or a plain job is found
                    while (true) {
                        if (current == null) {
                            parent = null;
                            break;
                        }
                        if (current == collectorJob) {
                            parent = current;
                            break;
                        }
                        // A ScopedJob is passed over to its parent through parentHandle; a job of
                        // any other kind stops the climb and must itself be the collector's job.
                        if (current instanceof ScopedJob) {
                            ScopedJob scopedJob = (ScopedJob) current;
                            ParentLink parentLink = (ParentLink) JobBase.parentHandle.get(scopedJob);
                            if (parentLink != null) {
                                current = parentLink.getParent();
                            } else {
                                current = null;
                            }
                        } else {
                            parent = current;
                            break;
                        }
                    }
                    // Example: an emission from a scoped child of the collector's job climbs to
                    // that job and passes, while one from an unrelated plain job throws.
                    if (parent != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds one only when the collector has a job; when both sides
                    // climb to null, the count is unchanged.
                    if (collectorJob != null) {
                        count++;
                    }
                } else {
                    // Any other element must be the identical instance, and a mismatch returns
                    // Integer.MIN_VALUE instead of a count.
                    if (element != maybeElement) {
                        return Integer.MIN_VALUE;
                    }
                    count++;
                }
                return count;
            }
            default: {
                YLPhotoDetailCell yLPhotoDetailCell = (YLPhotoDetailCell) first;
                int intValue = ((Integer) second).intValue();
                YLPhotoDetailFragment.Companion companion2 = YLPhotoDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(yLPhotoDetailCell, "photoDetail");
                YLPhotoDetailFragment yLPhotoDetailFragment = (YLPhotoDetailFragment) bound;
                androidx.recyclerview.widget.V_2 candidate = yLPhotoDetailFragment.listAdapter;
                // Without a list adapter the click does nothing. Otherwise the cell's link becomes
                // a redirect that carries the title, the adapter's current list and the clicked
                // position.
                if (candidate != null) {
                    YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(yLPhotoDetailFragment).fakeEntry(yLPhotoDetailCell.getLink());
                    YLPhotoAssetFragment.Companion companion4 = YLPhotoAssetFragment.Companion;
                    String title = ((YLPhotoDetailViewModel) yLPhotoDetailFragment.viewModelLazy.getValue()).getTitle();
                    List currentList = candidate.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    YLRedirectConfig.Builder redirectBuilder = builder.putBundle(companion4.buildArguments(title, currentList, intValue));
                    HostActivity activity = yLPhotoDetailFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    redirectBuilder.redirect(activity);
                }
                return unit;
            }

        }
    }
}
