package app.form2.input;

import android.view.View;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

/**
 * The position is the index of the tapped entry; the type selects how the target is cast and used.
 */
public final class ComponentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    public ComponentClickListener(Object obj, int position, int type) {
        this.type = type;
        this.target = obj;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InputTextComponentItem inputTextComponentItem = (InputTextComponentItem) this.target;
                inputTextComponentItem.viewModel.scanBarCode(inputTextComponentItem.componentInfo, this.position);
                break;
            case 1:
                Q3.i_2 selectionDialog = (Q3.i_2) this.target;
                int selectedIndex = selectionDialog.f0;
                int position = this.position;
                Q3.p_2 selectionPresenter = selectionDialog.g0;
                // Only report a selection that differs from the current one
                if (position != selectedIndex) {
                    // The position must be a valid index into e0.
                    Q3.p_2.b(selectionPresenter, selectionDialog.e0[position]);
                }
                // The dialog is dismissed even when the same entry is tapped again.
                selectionPresenter.n0.dismiss();
                break;
            case 2:
                ((YLBarcodeReaderHistoryCell) ((YLBarcodeReaderHistoryFragment.MyHistoryAdapter) this.target).items.get(this.position)).onClick();
                break;
            default:
                YLHomeThumbnailFragment.OnThumbnailButtonClickListener onThumbnailButtonClickListener = ((YLHomeThumbnailFragment) this.target).thumbnailButtonClickListener;
                // With no listener set, the click is ignored.
                if (onThumbnailButtonClickListener != null) {
                    onThumbnailButtonClickListener.onThumbnailButtonClick(view, this.position);
                    break;
                }
                break;
        }
    }
}
