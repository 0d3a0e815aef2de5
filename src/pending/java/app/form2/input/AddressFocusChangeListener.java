/*
 * Refreshes an address component's prefecture display each time focus moves anywhere in the view
 * tree. It reads whether any prefecture is selected from the item's component info. From that, and
 * from whether the floating label layout holds focus, it sets the label's collapse lock, the
 * prefecture view's visibility and the layout's selected state.
 */
package app.form2.input;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.Collection;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

public final class AddressFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final InputAddressComponentItem item;
    public final FloatingLabelLayout layout;
    public final TextView prefectureView;

    public AddressFocusChangeListener(InputAddressComponentItem inputAddressComponentItem, FloatingLabelLayout floatingLabelLayout, TextView textView) {
        this.item = inputAddressComponentItem;
        this.layout = floatingLabelLayout;
        this.prefectureView = textView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        boolean isEmpty = ((Collection) this.item.componentInfo2.getPrefectureFieldInfo().getSelectionIds()).isEmpty();
        FloatingLabelLayout floatingLabelLayout = this.layout;
        // With a prefecture selected the label is locked collapsed; with none it is left free.
        floatingLabelLayout.setLockCollapsed(!isEmpty);
        // 0 is View.VISIBLE and 8 is View.GONE: the view shows only while the layout has focus and
        // nothing is selected.
        this.prefectureView.setVisibility((floatingLabelLayout.hasFocus() && isEmpty) ? 0 : 8);
        floatingLabelLayout.setSelected(floatingLabelLayout.hasFocus());
    }
}
