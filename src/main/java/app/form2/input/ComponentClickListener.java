/*
 * Dispatches a click to one of several unrelated targets, chosen by the int type fixed at
 * construction, casting target to the class that branch expects and passing position along or
 * using it as an index. Type 0 starts a barcode scan for a text input item, type 2 forwards to a
 * barcode history cell, and any type other than 0, 1 or 2 goes to a home-thumbnail fragment's
 * button listener.
 */
package app.form2.input;

import android.view.View;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class ComponentClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must be an instance of the class that the type's branch casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int position;

    public ComponentClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InputTextComponentItem inputTextComponentItem = (InputTextComponentItem) this.target;
                inputTextComponentItem.getViewModel().scanBarCode(inputTextComponentItem.getComponentInfo(), this.position);
                break;
            case 1:
                // The playback-speed list of media3's player controls, merged in by R8: the library
                // serves it, and nothing in the app makes this type.
                break;
            // Position indexes the adapter's current item list, so it must still be in range when
            // the click arrives or get throws.
            case 2:
                ((YLBarcodeReaderHistoryCell) ((YLBarcodeReaderHistoryFragment.MyHistoryAdapter) this.target).getItems().get(this.position)).onClick();
                break;
            default:
                YLHomeThumbnailFragment.OnThumbnailButtonClickListener onThumbnailButtonClickListener = ((YLHomeThumbnailFragment) this.target).getThumbnailButtonClickListener();
                // With no listener registered the click is dropped.
                if (onThumbnailButtonClickListener != null) {
                    onThumbnailButtonClickListener.onThumbnailButtonClick(view, this.position);
                    break;
                }
                break;
        }
    }
}
