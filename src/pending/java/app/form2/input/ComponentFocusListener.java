/*
 * Routes focus changes to the object each listener was built for, choosing the branch by an
 * integer type fixed at construction. For an address item, losing focus launches an address
 * autofill coroutine in the item's own scope when its bound flag is set. For a select item,
 * gaining focus builds two lists from the component's group style and asks the item's view model
 * to show a bottom sheet. In a full-screen activity that request waits until the soft keyboard
 * closes. Losing focus hides the sheet and reports the blur, and any other type forwards the focus
 * state to the search activity's view model.
 */
package app.form2.input;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callables.FunctionDispatcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

/**
 * Behaviour depends on type: 0 is an address item, 1 is a select item, and any other value is the
 * search activity; the target is cast to match.
 */
public final class ComponentFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange, and since it is final one listener instance always
     * handles a single kind of target.
     */
    public final int type;
    /**
     * Cast on focus changes to the class matching type, so a mismatched pair fails with
     * ClassCastException only when a branch first casts it, not at construction.
     */
    public final Object target;

    /**
     * Stores target and type without checking that they agree; note the argument order is target
     * first, then type.
     */
    public ComponentFocusListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            // Gaining focus on an address item does nothing; only blur does work here.
            case 0:
                if (hasFocus) {
                    int stable = InputAddressComponentItem.$stable;
                    return;
                }
                InputAddressComponentItem inputAddressComponentItem = (InputAddressComponentItem) obj;
                // When focus is lost, autofill starts only if isBound is set, and the flag is then
                // cleared so that the next blur does not start it again.
                if (inputAddressComponentItem.isBound()) {
                    // Wraps the item as the callback handed to the autofill routine along with the
                    // component info; the item itself serves as the coroutine scope, so the job's
                    // lifetime follows that scope.
                    FunctionDispatcher autoFillContinuation = new FunctionDispatcher(inputAddressComponentItem, 25);
                    BuildersKt.launch(inputAddressComponentItem, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> AutoFillAddressCoroutineKt.autoFillAddressCoroutine(inputAddressComponentItem, inputAddressComponentItem.getComponentInfo(), autoFillContinuation, continuation));
                    // launch returns without waiting for the autofill, so the flag is cleared
                    // while the job may still be running.
                    inputAddressComponentItem.setBound(false);
                    return;
                }
                return;
            case 1:
                // Cast before the focus check because both the focus and blur paths use the item.
                InputSelectComponentItem inputSelectComponentItem = (InputSelectComponentItem) obj;
                if (hasFocus) {
                    ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding = inputSelectComponentItem.getBinding();
                    if (itemForm2SelectorComponentBinding != null) {
                        View root = itemForm2SelectorComponentBinding.getRoot();
                        // A missing binding, root or context means focus is gained without showing
                        // anything.
                        if (root == null) {
                            return;
                        }
                        Context context = root.getContext();
                        if (context != null) {
                            // Item names and selected ids handed to the bottom sheet
                            Ref.ObjectRef<List<String>> objectRef = new Ref.ObjectRef<>();
                            // Both refs start at one shared empty list, and every branch below
                            // reassigns them.
                            List emptyList = CollectionsKt.emptyList();
                            objectRef.element = emptyList;
                            Ref.ObjectRef<List<RecyclerView.Adapter<?>>> objectRef2 = new Ref.ObjectRef<>();
                            objectRef2.element = emptyList;
                            SelectComponentInfo selectComponentInfo = inputSelectComponentItem.getComponentInfo();
                            // Branching uses the enum's ordinal, so reordering the group style
                            // constants changes which branch runs.
                            int ordinal = selectComponentInfo.getGroupStyle().ordinal();
                            ArrayList arrayList = inputSelectComponentItem.getSections();
                            // For group style 0 the bottom sheet gets the group names plus the
                            // selected ids as they are; styles 1 and 2 get no names and a wrapped
                            // copy of the ids.
                            if (ordinal == 0) {
                                Iterable<SelectComponentInfo.ItemGroup> itemGroups = selectComponentInfo.getItemGroups();
                                // Presized from the group count, or 10 when the iterable is not a
                                // Collection.
                                ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemGroups, 10));
                                Iterator<SelectComponentInfo.ItemGroup> it = itemGroups.iterator();
                                while (it.hasNext()) {
                                    arrayList2.add(it.next().getName());
                                }
                                objectRef.element = arrayList2;
                                // The sections list is passed as the same list object, each
                                // section remaining its own adapter.
                                objectRef2.element = arrayList;
                            } else if (ordinal == 1) {
                                objectRef.element = emptyList;
                                // The sections are copied with toList and merged into one
                                // ConcatAdapter, so the sheet gets a single adapter showing every
                                // section in order; a section added to the list afterwards is not
                                // part of it.
                                objectRef2.element = CollectionsKt.listOf(new ConcatAdapter(CollectionsKt.toList(arrayList)));
                            } else {
                                if (ordinal != 2) {
                                    // A group style beyond 2 throws.
                                    throw new NoWhenBranchMatchedException();
                                }
                                objectRef.element = emptyList;
                                // Gives the same result as group style 1.
                                objectRef2.element = CollectionsKt.listOf(new ConcatAdapter(CollectionsKt.toList(arrayList)));
                            }
                            // Resolves the hosting activity from the view's context; if none is
                            // found the instanceof check fails and the sheet opens at once below.
                            Context activity = ContextExtKt.getActivity(context);
                            // In a full-screen activity, the bottom sheet waits until the soft
                            // keyboard has closed; the lists travel in refs so that the deferred
                            // call sees them.
                            if (activity instanceof FullScreenFragmentActivity) {
                                Activity activity2 = ContextExtKt.getActivity(context);
                                if (activity2 != null) {
                                    ActivitySoftkeyboardExtKt.doOnSoftKeyboardClosed(activity2, () -> {
                                        // Arguments match the immediate call below, including null
                                        // in the fifth position, so both paths open the same
                                        // sheet.
                                        inputSelectComponentItem.getViewModel().showBottomSheet(objectRef.element, objectRef2.element, selectComponentInfo.getMultipleSelection(), selectComponentInfo.getAppearance().getBottomSheet(), null, inputSelectComponentItem.getBottomSheetActionChannel());
                                        return Unit.INSTANCE;
                                    });
                                    // Returns right after registering; the sheet opens only when
                                    // the keyboard-closed callback fires.
                                    return;
                                }
                                return;
                            }
                            // Outside a full-screen activity the sheet opens immediately with the
                            // lists built above.
                            List<String> list = objectRef.element;
                            List<RecyclerView.Adapter<?>> list2 = objectRef2.element;
                            boolean multipleSelection = selectComponentInfo.getMultipleSelection();
                            BottomSheetAppearance bottomSheet = selectComponentInfo.getAppearance().getBottomSheet();
                            inputSelectComponentItem.getViewModel().showBottomSheet(list, list2, multipleSelection, bottomSheet, null, inputSelectComponentItem.getBottomSheetActionChannel());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // On blur the bottom sheet is always hidden before the focus loss is reported.
                inputSelectComponentItem.getViewModel().hideBottomSheet();
                // Hands over the component info rather than the item, after the sheet has already
                // been asked to hide.
                inputSelectComponentItem.getViewModel().onComponentLostFocus(inputSelectComponentItem.getComponentInfo());
                return;
            // Any type other than 0 or 1 lands here: the target is cast to the search activity,
            // and both gain and loss of focus reach its view model unchanged.
            default:
                YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
                ((YLPrSearchActivity) obj).getViewModel().onFocusChanged(hasFocus);
                return;
        }
    }
}
