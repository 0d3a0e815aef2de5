package app.form2.input;

import B0.G0_2;

import C2.B_2;

import Ka.q_2;
import Ka.s_2;
import Ka.y;

import V6.x5_2;

import Za.z_2;

import uc.x_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
    public final int type;
    public final Object target;

    public ComponentFocusListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                if (hasFocus) {
                    int stable = InputAddressComponentItem.$stable;
                    return;
                }
                InputAddressComponentItem inputAddressComponentItem = (InputAddressComponentItem) obj;
                // When focus is lost, autofill starts only if isBound is set, and the flag is then
                // cleared so that the next blur does not start it again.
                if (inputAddressComponentItem.isBound) {
                    AutoFillAddressCoroutine autoFillAddressCoroutine = new AutoFillAddressCoroutine(inputAddressComponentItem, inputAddressComponentItem.componentInfo2, new G0_2(inputAddressComponentItem, 25), null);
                    x_2.z(inputAddressComponentItem, null, null, autoFillAddressCoroutine, 3);
                    inputAddressComponentItem.isBound = false;
                    return;
                }
                return;
            case 1:
                InputSelectComponentItem inputSelectComponentItem = (InputSelectComponentItem) obj;
                if (hasFocus) {
                    ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding = inputSelectComponentItem.binding;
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
                            z_2 objectRef = new z_2();
                            y emptyList = y.X;
                            objectRef.X = emptyList;
                            z_2 objectRef2 = new z_2();
                            objectRef2.X = emptyList;
                            SelectComponentInfo selectComponentInfo = inputSelectComponentItem.componentInfo;
                            int ordinal = selectComponentInfo.getGroupStyle().ordinal();
                            ArrayList<String> arrayList = inputSelectComponentItem.selectedIds;
                            // For group style 0 the bottom sheet gets the group names plus the
                            // selected ids as they are; styles 1 and 2 get no names and a wrapped
                            // copy of the ids.
                            if (ordinal == 0) {
                                Iterable<SelectComponentInfo.ItemGroup> itemGroups = selectComponentInfo.getItemGroups();
                                ArrayList arrayList2 = new ArrayList(s_2.l(itemGroups));
                                Iterator<SelectComponentInfo.ItemGroup> it = itemGroups.iterator();
                                while (it.hasNext()) {
                                    arrayList2.add(it.next().getName());
                                }
                                objectRef.X = arrayList2;
                                objectRef2.X = arrayList;
                            } else if (ordinal == 1) {
                                objectRef.X = emptyList;
                                objectRef2.X = x5_2.c(new androidx.recyclerview.widget.g_2(q_2.d0(arrayList)));
                            } else {
                                if (ordinal != 2) {
                                    // A group style beyond 2 throws.
                                    throw new B_2(3);
                                }
                                objectRef.X = emptyList;
                                objectRef2.X = x5_2.c(new androidx.recyclerview.widget.g_2(q_2.d0(arrayList)));
                            }
                            Context activity = ContextExtKt.getActivity(context);
                            // In a full-screen activity, the bottom sheet waits until the soft
                            // keyboard has closed; the lists travel in refs so that the deferred
                            // call sees them.
                            if (activity instanceof FullScreenFragmentActivity) {
                                Activity activity2 = ContextExtKt.getActivity(context);
                                if (activity2 != null) {
                                    ActivitySoftkeyboardExtKt.doOnSoftKeyboardClosed(activity2, new B0.n_2(inputSelectComponentItem, objectRef, objectRef2, 9));
                                    return;
                                }
                                return;
                            }
                            List list = (List) objectRef.X;
                            List list2 = (List) objectRef2.X;
                            boolean multipleSelection = selectComponentInfo.getMultipleSelection();
                            BottomSheetAppearance bottomSheet = selectComponentInfo.getAppearance().getBottomSheet();
                            inputSelectComponentItem.viewModel.showBottomSheet(list, list2, multipleSelection, bottomSheet, null, inputSelectComponentItem.timer);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // On blur the bottom sheet is always hidden before the focus loss is reported.
                inputSelectComponentItem.viewModel.hideBottomSheet();
                inputSelectComponentItem.viewModel.onComponentLostFocus(inputSelectComponentItem.componentInfo);
                return;
            default:
                YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
                ((YLPrSearchActivity) obj).getViewModel().onFocusChanged(hasFocus);
                return;
        }
    }
}
