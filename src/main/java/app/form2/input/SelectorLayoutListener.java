/*
 * Keeps a selector component's selected-items view at least as tall as the given EditText,
 * checking again after every global layout pass.
 */
package app.form2.input;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;

public final class SelectorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemForm2SelectorComponentBinding binding;
    public final EditText editText;

    public SelectorLayoutListener(ItemForm2SelectorComponentBinding binding, EditText editText) {
        this.binding = binding;
        this.editText = editText;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The comparison matters because View.setMinimumHeight requests a new layout, so setting
        // it unconditionally would trigger layout after layout.
        if (this.binding.selectedItems.getMinimumHeight() != this.editText.getHeight()) {
            this.binding.selectedItems.setMinimumHeight(this.editText.getHeight());
        }
    }
}
