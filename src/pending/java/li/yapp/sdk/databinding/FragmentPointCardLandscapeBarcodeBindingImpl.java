/*
 * Keeps a landscape point card layout in step with a YLPointCardViewModel. Two LiveData values
 * drive it: the card entry, which sets the background image's glitter and blur and the code card's
 * corner radius, and the barcode, which sets the pin code text and the visibility of the barcode
 * container, code card and pin code. Setting the view model or a change in either LiveData sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings then refreshes only the views
 * whose inputs are marked. There are no click handlers.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance;
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKt;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardLandscapeLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import v4.TextBinding;

public class FragmentPointCardLandscapeBarcodeBindingImpl extends FragmentPointCardLandscapeBarcodeBinding {

    /**
     * Maps the ids of views that take no bound values to their slots 5 to 8 in the bindings array;
     * slots 0 to 4 hold the root and the views that do.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 5);
        sViewsWithIds.put(R.id.second_container, 6);
        sViewsWithIds.put(R.id.third_container, 7);
        sViewsWithIds.put(R.id.barcode, 8);
    }

    public FragmentPointCardLandscapeBarcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the inflated views into a nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPointCardLandscapeBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the table of observed fields: id 0 for the card LiveData and id 1 for the
        // barcode LiveData.
        super(bindingComponent, root, 2
            , (YLPointCardGlitterImageView) bindings[1]
            , (ImageView) bindings[8]
            , (YLPointCardLandscapeLayout) bindings[3]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            );
        this.backgroundImage.setTag(null);
        this.barcodeContainer.setTag(null);
        this.codeCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pincode.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, without which no view model value would reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because each of the masks 0xf, 0xd and 0xe tested in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, so both LiveData values are re-read and their
            // observers moved to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 card, 1 barcode; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((LiveData<PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((LiveData<PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(LiveData<PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a whole-value change (BR._all), the kind a LiveData update delivers, sets bit 0x1;
        // returning true tells the caller to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(LiveData<PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change arriving during
            // the update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBarcodeTypeUNKNOWNViewGONEViewVISIBLE = 0;
        boolean viewModelBarcodeTypeUNKNOWN = false;
        EntryAppearance viewModelCardAppearance = null;
        LiveData<PointCardLayout.Entry> viewModelCard = null;
        float viewModelCardAppearanceCornerRadius = 0.0f;
        String viewModelCardAppearanceImageUrl = null;
        int viewModelBarcodePinCodeVisibilityVISIBLEViewModelBarcodePinCodeVisibilityGONE = 0;
        CodeType viewModelBarcodeType = null;
        YLPointCardViewModel viewModel = mViewModel;
        boolean viewModelCardAppearanceGlitter = false;
        PointCardLayout.Barcode viewModelBarcodeGetValue = null;
        boolean viewModelCardAppearanceBlur = false;
        LiveData<PointCardLayout.Barcode> viewModelBarcode = null;
        boolean viewModelBarcodePinCodeVisibility = false;
        String viewModelBarcodePinCodeValue = null;
        BarcodeAppearance viewModelBarcodeContentAppearance = null;
        PointCardLayout.BarcodeContent viewModelBarcodeContent = null;
        PointCardLayout.Entry viewModelCardGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means card, view model or full bind. Example: a barcode-only change sets 0x2,
            // and 0x2 & 0xd is 0, so the card values are not recomputed or re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                }
                // Registers under id 0 even when the LiveData is null, so removing or replacing
                // the view model moves or drops the earlier observation.
                updateLiveDataRegistration(0, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardGetValue = viewModelCard.getValue();
                }

                // Each step of the chain is guarded; a null at any step leaves glitter and blur
                // false, the image URL null and the corner radius 0, and those defaults are still
                // applied.
                if (viewModelCardGetValue != null) {
                    // read viewModel.card.getValue().getBarcodeContent()
                    viewModelBarcodeContent = viewModelCardGetValue.getBarcodeContent();
                    // read viewModel.card.getValue().getAppearance()
                    viewModelCardAppearance = viewModelCardGetValue.getAppearance();
                }

                if (viewModelBarcodeContent != null) {
                    // read viewModel.card.getValue().getBarcodeContent().getAppearance()
                    viewModelBarcodeContentAppearance = viewModelBarcodeContent.getAppearance();
                }


                if (viewModelCardAppearance != null) {
                    // read viewModel.card.getValue().getAppearance().getBlur()
                    viewModelCardAppearanceBlur = viewModelCardAppearance.getBlur();
                    // read viewModel.card.getValue().getAppearance().getImageUrl()
                    viewModelCardAppearanceImageUrl = viewModelCardAppearance.getImageUrl();
                    // read viewModel.card.getValue().getAppearance().getGlitter()
                    viewModelCardAppearanceGlitter = viewModelCardAppearance.getGlitter();
                }

                // The corner radius comes from the barcode content's own appearance, not the card
                // appearance, and goes to the code card.
                if (viewModelBarcodeContentAppearance != null) {
                    // read viewModel.card.getValue().getBarcodeContent().getAppearance().getCornerRadius()
                    viewModelCardAppearanceCornerRadius = viewModelBarcodeContentAppearance.getCornerRadius();
                }
            }
        }
        // 0xe means barcode, view model or full bind.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.barcode
                    viewModelBarcode = viewModel.getBarcode();
                }
                updateLiveDataRegistration(1, viewModelBarcode);


                if (viewModelBarcode != null) {
                    // read viewModel.barcode.getValue()
                    viewModelBarcodeGetValue = viewModelBarcode.getValue();
                }

                // Example: a null barcode value leaves type null, and null == CodeType.UNKNOWN is
                // false, so the container and code card are VISIBLE, while pinCodeVisibility stays
                // false, so the pin code is GONE with null text.
                if (viewModelBarcodeGetValue != null) {
                    // read viewModel.barcode.getValue().getPinCode()
                    viewModelBarcodePinCodeValue = viewModelBarcodeGetValue.getPinCode();
                    // read viewModel.barcode.getValue().getType()
                    viewModelBarcodeType = viewModelBarcodeGetValue.getType();
                    // read viewModel.barcode.getValue().getPinCodeVisibility()
                    viewModelBarcodePinCodeVisibility = viewModelBarcodeGetValue.getPinCodeVisibility();
                }
            // These bits are set in the local copy only, so they do not alter the pending state in
            // mDirtyFlags.
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelBarcodePinCodeVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.barcode.type == CodeType.UNKNOWN
                viewModelBarcodeTypeUNKNOWN = (viewModelBarcodeType) == (CodeType.UNKNOWN);
                // read viewModel.barcode.pinCodeVisibility ? View.VISIBLE : View.GONE
                viewModelBarcodePinCodeVisibilityVISIBLEViewModelBarcodePinCodeVisibilityGONE = ((viewModelBarcodePinCodeVisibility) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelBarcodeTypeUNKNOWN) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.barcode.type == CodeType.UNKNOWN ? View.GONE : View.VISIBLE
                viewModelBarcodeTypeUNKNOWNViewGONEViewVISIBLE = (viewModelBarcodeTypeUNKNOWN) ? View.GONE : View.VISIBLE;
        }
        // Uses the same mask as the card read block, so the card views are written only when their
        // values were just computed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.backgroundImage.setGlitter(viewModelCardAppearanceGlitter);
            // Blur and image URL go in one call, so the helper sees both together.
            YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardAppearanceBlur, viewModelCardAppearanceImageUrl);
            CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, viewModelCardAppearanceCornerRadius);
        }
        // Applies the barcode-derived values computed in the 0xe block above.
        if ((dirtyFlags & 0xeL) != 0) {

            // The container and the code card share one visibility: both are GONE only when the
            // type is CodeType.UNKNOWN.
            this.barcodeContainer.setVisibility(viewModelBarcodeTypeUNKNOWNViewGONEViewVISIBLE);
            this.codeCard.setVisibility(viewModelBarcodeTypeUNKNOWNViewGONEViewVISIBLE);
            TextBinding.setText(this.pincode, viewModelBarcodePinCodeValue);
            this.pincode.setVisibility(viewModelBarcodePinCodeVisibilityVISIBLEViewModelBarcodePinCodeVisibilityGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.barcode.type == CodeType.UNKNOWN ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.barcode.type == CodeType.UNKNOWN ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.barcode.pinCodeVisibility ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.barcode.pinCodeVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
