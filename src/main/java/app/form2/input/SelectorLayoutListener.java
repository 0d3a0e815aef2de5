package app.form2.input;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

public final class SelectorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemForm2SelectorComponentBinding binding;
    public final EditText editText;

    public SelectorLayoutListener(ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding, EditText editText) {
        this.binding = itemForm2SelectorComponentBinding;
        this.editText = editText;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int stable = InputAddressComponentItem.$stable;
        ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding = this.binding;
        // The selected-items view's minimum height is kept equal to the edit text's height so that
        // both stay the same height.
        if (itemForm2SelectorComponentBinding.selectedItems.getMinimumHeight() != this.editText.getHeight()) {
            itemForm2SelectorComponentBinding.selectedItems.setMinimumHeight(this.editText.getHeight());
        }
    }
}
