/*
 * Runs one of many unrelated actions, chosen by the integer kind given at construction, with
 * payload cast to the type that kind expects. The actions cover finishing a result analysis and
 * resubmitting the pending result, replaying queued keyboard commands, fixing a camera preview's
 * aspect ratio by orientation, and writing a queue of strings to shared preferences. Others choose
 * which form input to focus and scroll to, or cancel futures, complete tasks and set state flags.
 * Every case returns after its single action; any kind outside 0 to 28 treats the payload as an
 * EditText and requests focus. A payload of the wrong type for its kind makes run() throw
 * ClassCastException.
 */
package app.tasks3;

import app.animation.AnimationFrame;
import app.callables.SwitchLambda;
import app.callbacks.TaggedCallback;
import app.camera.session.CameraSession;
import app.camera.session.SessionStateCallback;
import app.collections.ListUtils;
import app.core.StateUpdater;
import app.ebook.reader.IntActionLambda;
import app.form.DispatchRunnable;
import app.futures.AsyncResult;
import app.futures.ResultCompleter;
import app.input.KeyboardCommand;
import app.keyboard.KeyboardCommandQueue;
import app.keyboard.control.KeyboardController;
import app.lang.Checks;
import app.lazy.LazyValue;
import app.messaging.IntentTask;
import app.pointcard.motion.MotionAction;
import app.prefs.EntryStore;
import app.scanner.BarcodeViews;
import app.scroll.ScrollPosition;
import app.scroll.ScrollPositionMap;
import app.scroll.ScrollSession;
import app.scroll.ScrollState;
import app.ui.BackStackListener;
import app.ui.Fragment2;
import app.ui.FragmentManager2;
import app.ui.ViewListUtils;
import app.viewsupport.ViewActions;
import app.viewsupport.ViewState;
import app.work.WorkItem;
import collections.hash.ObjectVector;

import android.content.SharedPreferences;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.F1_2;
import com.journeyapps.barcodescanner.BarcodeView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

/** Runs one of several small actions against the payload, chosen by kind. */
public final class TagExecutor implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and all others fall to the
     * default.
     */
    public final int kind;
    public final Object payload;

    /**
     * The argument order is payload first, then kind.
     */
    public TagExecutor(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Fragment2 fragment2;
        int i = 0;
        switch (this.kind) {
            case 0:
                // Completion step for ResultHolder: under its lock it marks no analysis as active,
                // so setResult will start a new one. Java monitors are reentrant, so the nested
                // synchronized in setResult does not block this thread.
                ResultHolder resultHolder = (ResultHolder) this.payload;
                synchronized (resultHolder.lock) {
                    resultHolder.activeCloser = null;
                    if (resultHolder.pendingResult != null) {
                        AutoCloseable pendingResult = resultHolder.pendingResult;
                        // Cleared before the call so that a later closeResult cannot close the
                        // result that is now being analyzed.
                        resultHolder.pendingResult = null;
                        resultHolder.setResult((CloseableResult) pendingResult);
                    }
                }
                return;
            case 1:
                ((QueuedTask) this.payload).execute();
                return;
            case 2:
                AnimationFrame.dispatch((AnimationFrame) this.payload);
                return;
            case 3:
                ((F1_2) ((MeasurementRef) this.payload).target).getClass();
                return;
            case 4:
                ((StateUpdater) this.payload).update();
                return;
            case 5:
                SessionStateCallback sessionCallback = (SessionStateCallback) this.payload;
                // Shuts the session down only when its state is 4; any other state is left alone.
                if (sessionCallback.session.state == 4) {
                    sessionCallback.session.shutdown(false);
                    return;
                }
                return;
            case 6:
                com.bumptech.glide.j glideHolder = (com.bumptech.glide.j) this.payload;
                // Restarts the session only when its state is 9.
                if (((CameraSession) glideHolder.Y).state == 9) {
                    ((CameraSession) glideHolder.Y).restart();
                    return;
                }
                return;
            case 7:
                ((AsyncResult) this.payload).cancel(true);
                return;
            case 8:
                KeyboardCommandQueue commandQueue = (KeyboardCommandQueue) this.payload;
                // Cleared first, so it is null even on the early return below.
                commandQueue.scheduled = null;
                View view = (View) commandQueue.view;
                ObjectVector commands = (ObjectVector) commandQueue.commands;
                // Another text editor holds focus: drop the queued commands.
                if (!view.isFocused()) {
                    // Commands are dropped only when this view lacks focus and some other focused
                    // view is a text editor. If nothing is focused, or the focused view is not an
                    // editor, the commands still run.
                    View focusedView = view.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] queued = commands.items;
                int count = commands.size;
                Boolean show = null;
                Boolean restartState = null;
                // Folds the commands in order. Ordinal 0 sets show and restart to true, and
                // ordinal 1 sets both to false. Ordinals 2 and 3 set show to whether the command
                // is ShowKeyboard, unless restart is already false. Example: [ordinal 1,
                // ShowKeyboard] leaves show false, while [ordinal 0, a non-Show ordinal 3] gives
                // restart true and show false.
                while (i < count) {
                    KeyboardCommand command = (KeyboardCommand) queued[i];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if ((ordinal == 2 || ordinal == 3) && !Checks.areEqual(restartState, Boolean.FALSE)) {
                                show = command == KeyboardCommand.ShowKeyboard;
                            }
                        } else {
                            show = Boolean.FALSE;
                            restartState = show;
                        }
                    } else {
                        show = Boolean.TRUE;
                        restartState = show;
                    }
                    i++;
                }
                // The queue is emptied whether or not anything is applied.
                commands.clear();
                ViewHolder viewHolder = (ViewHolder) commandQueue.holder;
                // A true restart restarts input before showing or hiding the keyboard; a false
                // restart restarts it afterwards.
                if (Checks.areEqual(restartState, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) viewHolder.inputMethodManager).getValue()).restartInput((View) viewHolder.view);
                }
                if (show != null) {
                    if (show.booleanValue()) {
                        ((KeyboardController) ((com.bumptech.glide.d_2) viewHolder.extra).Y).show();
                    } else {
                        ((KeyboardController) ((com.bumptech.glide.d_2) viewHolder.extra).Y).hide();
                    }
                }
                if (Checks.areEqual(restartState, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) viewHolder.inputMethodManager).getValue()).restartInput((View) viewHolder.view);
                    return;
                }
                return;
            case 9:
                ViewListUtils.setVisibility(4, (ArrayList) this.payload);
                return;
            case 10:
                fragment2 = (Fragment2) this.payload;
                // Hands the saved state to the host dispatcher, then nulls it so this path never
                // passes the same state twice.
                fragment2.host.dispatcher.restoreSavedState(fragment2.savedState);
                fragment2.savedState = null;
                return;
            case 11:
                // Notifies every back-stack listener of the cancellation in iteration order.
                Iterator listeners = ((FragmentManager2) this.payload).backStackListeners.iterator();
                while (listeners.hasNext()) {
                    ((BackStackListener) listeners.next()).onBackStackChangeCancelled();
                }
                return;
            case 12:
                YLPhotoFrameFragment yLPhotoFrameFragment = (YLPhotoFrameFragment) this.payload;
                YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                // Orientation 2 is landscape: the preview uses width:height there and height:width
                // otherwise. Example: a 1920x1080 preview gives 1920:1080 in landscape and
                // 1080:1920 in portrait.
                if (yLPhotoFrameFragment.getResources().getConfiguration().orientation == 2) {
                    FragmentPhotoFrameBinding fragmentPhotoFrameBinding = yLPhotoFrameFragment.binding;
                    // The binding must still be present, so this must run while the fragment's
                    // view exists.
                    Checks.checkNotNull(fragmentPhotoFrameBinding);
                    AutoFitTextureView autoFitTextureView = fragmentPhotoFrameBinding.cameraPreview;
                    Size size = yLPhotoFrameFragment.previewSize;
                    // previewSize must be set before this runs; if it is not, throwUninitialized
                    // is called and the branch ends by throwing.
                    if (size == null) {
                        Checks.throwUninitialized("previewSize");
                        throw null;
                    }
                    int width = size.getWidth();
                    Size size2 = yLPhotoFrameFragment.previewSize;
                    if (size2 == null) {
                        Checks.throwUninitialized("previewSize");
                        throw null;
                    }
                    autoFitTextureView.setAspectRatio(width, size2.getHeight());
                    return;
                }
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding2 = yLPhotoFrameFragment.binding;
                Checks.checkNotNull(fragmentPhotoFrameBinding2);
                AutoFitTextureView autoFitTextureView2 = fragmentPhotoFrameBinding2.cameraPreview;
                Size size3 = yLPhotoFrameFragment.previewSize;
                if (size3 == null) {
                    Checks.throwUninitialized("previewSize");
                    throw null;
                }
                int height = size3.getHeight();
                Size size4 = yLPhotoFrameFragment.previewSize;
                if (size4 == null) {
                    Checks.throwUninitialized("previewSize");
                    throw null;
                }
                autoFitTextureView2.setAspectRatio(height, size4.getWidth());
                return;
            case 13:
                ((ScheduledFuture) this.payload).cancel(true);
                return;
            case 14:
                ((ResultCompleter) this.payload).set(null);
                return;
            case 15:
                ((YLPhotoFrameViewModel) this.payload).clicksEnabled = true;
                return;
            case 16:
                ((ScrollSession) this.payload).close();
                return;
            case 17:
                ScrollState scrollState = (ScrollState) this.payload;
                // Set before notifyChanged so that observers see the finished state.
                scrollState.finished = true;
                scrollState.notifyChanged();
                return;
            case 18:
                ((CompletionTask) this.payload).complete();
                return;
            case 19:
                ViewHolder holder = (ViewHolder) this.payload;
                ScrollPositionMap positions = (ScrollPositionMap) holder.extra;
                // A null map means nothing to release.
                if (positions != null) {
                    Iterator positionIterator = positions.values().iterator();
                    while (positionIterator.hasNext()) {
                        ((ScrollPosition) positionIterator.next()).release();
                    }
                    return;
                }
                return;
            case 20:
                EntryStore store = (EntryStore) this.payload;
                // Holding the deque's monitor stops other code that synchronizes on it from
                // changing the deque while it is read.
                synchronized (store.entries) {
                    SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                    String key = (String) store.key;
                    // Each entry is followed by the separator. Example: entries a and b with
                    // separator "," are stored as "a,b,", and an empty deque stores an empty
                    // string. commit() writes synchronously.
                    StringBuilder sb = new StringBuilder();
                    Iterator entryIterator = ((ArrayDeque) store.entries).iterator();
                    while (entryIterator.hasNext()) {
                        sb.append((String) entryIterator.next());
                        sb.append((String) store.separator);
                    }
                    editor.putString(key, sb.toString()).commit();
                }
                return;
            case 21:
                IntentTask intentTask = (IntentTask) this.payload;
                // Logs a warning naming the intent's action, then finishes the completion with
                // null.
                LogInstrumentation.w("FirebaseMessaging",
                        "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                intentTask.completion.finish(null);
                return;
            case 22:
                WorkItem workItem = (WorkItem) this.payload;
                // Set before advance() so that this call already sees the stopped flag.
                workItem.stopped = true;
                workItem.advance();
                return;
            case 23:
                EntryStore entryStore = (EntryStore) this.payload;
                ScrollPositionMap storedPositions = (ScrollPositionMap) entryStore.entries;
                // A null map means nothing to release.
                if (storedPositions != null) {
                    Iterator storedIterator = storedPositions.values().iterator();
                    while (storedIterator.hasNext()) {
                        ((ScrollPosition) storedIterator.next()).release();
                    }
                    return;
                }
                return;
            case 24:
                Form2InputPageFragment form2InputPageFragment = (Form2InputPageFragment) this.payload;
                GridLayoutManager gridLayoutManager = null;
                Object focusedItem = null;
                // First choice is the input item whose target equals the view model's current
                // focus component.
                for (Object candidate : form2InputPageFragment.inputItems) {
                    if (Checks.areEqual(((BaseInputComponentItem) candidate).getTarget(), form2InputPageFragment.getViewModel().getFocusComponent())) {
                        focusedItem = candidate;
                        break;
                    }
                }
                // Only a focused or remembered item may be scrolled to later.
                boolean scrollLater = focusedItem != null;
                Object selected = (BaseInputComponentItem) focusedItem;
                // Second choice is the item at lastFocusIndex, where -1 means none. The index must
                // lie within inputItems, or get throws.
                if (selected == null) {
                    Integer num = Integer.valueOf(form2InputPageFragment.lastFocusIndex);
                    if (num.intValue() == -1) {
                        num = null;
                    }
                    if (num != null) {
                        Object restored = (BaseInputComponentItem) form2InputPageFragment.inputItems.get(num.intValue());
                        if (restored != null) {
                            scrollLater = true;
                        }
                        selected = restored;
                    }
                }
                // Last choice is the first item that is not read-only. With scrollLater still
                // false, this item is focused only if it is already visible.
                if (selected == null) {
                    ArrayList editable = new ArrayList<>();
                    for (Object next : form2InputPageFragment.inputItems) {
                        if (!((BaseInputComponentItem) next).getReadonly()) {
                            editable.add(next);
                        }
                    }
                    selected = ListUtils.getOrNull(0, editable);
                }
                BaseInputComponentItem baseInputComponentItem = (BaseInputComponentItem) selected;
                if (baseInputComponentItem != null) {
                    SwitchLambda switchLambda = new SwitchLambda(10, baseInputComponentItem, form2InputPageFragment);
                    // indexOf gives -1 when the item is not among the adapter items.
                    int indexOf = form2InputPageFragment.adapterItems.indexOf(baseInputComponentItem);
                    RecyclerView recyclerView = form2InputPageFragment.recyclerView;
                    RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
                    if (layoutManager instanceof GridLayoutManager) {
                        gridLayoutManager = (GridLayoutManager) layoutManager;
                    }
                    // Focuses at once when the adapter position is at or before the last visible
                    // position; without a grid layout manager the limit is 0. Example: at position
                    // 7 with 5 last visible, focusing is posted to the RecyclerView only when
                    // scrollLater is true, and otherwise nothing happens.
                    if (indexOf <= (gridLayoutManager != null ? gridLayoutManager.findLastVisibleItemPosition() : 0)) {
                        switchLambda.invoke(indexOf);
                    } else if (scrollLater) {
                        IntActionLambda intActionLambda = new IntActionLambda(switchLambda, indexOf, 2);
                        View view2 = form2InputPageFragment.recyclerView;
                        if (view2 != null) {
                            view2.post(new DispatchRunnable(form2InputPageFragment, intActionLambda, indexOf));
                        }
                    }
                }
                // Reset so that a remembered index is used for one run at most.
                form2InputPageFragment.lastFocusIndex = -1;
                return;
            case 25:
                Form2InputPagerFragment.Companion companion2 = Form2InputPagerFragment.Companion;
                LinearLayout form2InputPagerRoot = ((FragmentForm2InputPagerBinding) this.payload).form2InputPagerRoot;
                WeakHashMap viewMap = ViewState.weakViews;
                // Requests a layout update on the pager's root layout.
                ViewActions.requestLayoutUpdate(form2InputPagerRoot);
                return;
            case 26:
                ((MotionAction) this.payload).invoke();
                return;
            case 27:
                ((MotionAction) this.payload).invoke();
                return;
            case 28:
                TaggedCallback callback = (TaggedCallback) this.payload;
                // Refreshes the barcode view stored as the callback's target.
                BarcodeViews.refresh((BarcodeView) callback.target);
                return;
            default:
                ((EditText) this.payload).requestFocus();
                return;
        }
    }
}
