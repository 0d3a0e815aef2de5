/*
 * One callback class whose behaviour is picked by caseIndex at construction. Case 0 applies an
 * integer visibility to the history list, and case 1 applies one to the empty-history message. Any
 * other index replaces the history adapter's items with the received list. Cases 0 and 1 need the
 * fragment's binding to be set, otherwise they throw.
 */
package app.barcode;

import Ja.Unit;

import Ya.OneArgFunction;

import Za.Intrinsics;

import java.util.List;

import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;

public final class BarcodeHistoryCallback implements OneArgFunction {
    public final int caseIndex;
    public final YLBarcodeReaderHistoryFragment fragment;

    public BarcodeHistoryCallback(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment, int i2) {
        this.caseIndex = i2;
        this.fragment = yLBarcodeReaderHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment = this.fragment;
        switch (i2) {
            case 0:
                Integer num = (Integer) obj;
                FragmentBarcodeReaderHistoryBinding fragmentBarcodeReaderHistoryBinding = yLBarcodeReaderHistoryFragment.binding;
                if (fragmentBarcodeReaderHistoryBinding != null) {
                    fragmentBarcodeReaderHistoryBinding.historyList.setVisibility(num.intValue());
                    return unit;
                }
                // Reached when binding is still null, for example before the fragment's view
                // exists. The call throws, so the following throw null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Integer num2 = (Integer) obj;
                FragmentBarcodeReaderHistoryBinding fragmentBarcodeReaderHistoryBinding2 = yLBarcodeReaderHistoryFragment.binding;
                if (fragmentBarcodeReaderHistoryBinding2 != null) {
                    fragmentBarcodeReaderHistoryBinding2.readerHistoryEmptyMessage.setVisibility(num2.intValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                List list = (List) obj;
                // A null list leaves the adapter's current items untouched and just returns Unit.
                if (list == null) {
                    YLBarcodeReaderHistoryFragment.Companion companion = YLBarcodeReaderHistoryFragment.Companion;
                    return unit;
                }
                YLBarcodeReaderHistoryFragment.MyHistoryAdapter myHistoryAdapter = yLBarcodeReaderHistoryFragment.adapter;
                List items = myHistoryAdapter.getItems();
                // Clearing and then adding keeps the adapter's own list instance.
                // notifyDataSetChanged then redraws every row, since no finer change is reported.
                items.clear();
                items.addAll(list);
                myHistoryAdapter.notifyDataSetChanged();
                return unit;
        }
    }
}
