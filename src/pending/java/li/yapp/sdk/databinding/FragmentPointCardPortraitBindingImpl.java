/*
 * Binds a point card screen's views to a YLPointCardViewModel. The card LiveData drives the
 * background image's glitter and blur and the code card's corner radius. The barcode and qrCode
 * LiveData decide which code views, spacers and pin code text are shown. setViewModel and LiveData
 * change notifications set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, touches only the views whose inputs changed, and re-registers the
 * observers on the LiveData it reads, so a swapped view model or LiveData instance is followed.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import v4.TextViewAdapter;

public class FragmentPointCardPortraitBindingImpl extends FragmentPointCardPortraitBinding {

    /**
     * These views carry an ID but no bound expression. mapBindings finds them by ID and stores
     * them at slots 9 to 11 of the bindings array, which the constructor casts to the three
     * container LinearLayouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 9);
        sViewsWithIds.put(R.id.second_container, 10);
        sViewsWithIds.put(R.id.third_container, 11);
    }

    /**
     * One bit per input: 0x1 card, 0x2 barcode, 0x4 qrCode, 0x8 viewModel and 0x10 full refresh.
     * Higher bits are only set on the local copy inside executeBindings. The field starts as all
     * ones and is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentPointCardPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array. There are no
        // included layouts here, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentPointCardPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching registration ids 0 to 2 in
        // executeBindings and the cases in onFieldChange. Slot 0 holds the root ConstraintLayout
        // and slots 1 to 8 hold the bound views.
        super(bindingComponent, root, 3
            , (YLPointCardGlitterImageView) bindings[1]
            , (ImageView) bindings[6]
            , (Space) bindings[8]
            , (Space) bindings[5]
            , (Space) bindings[3]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the references
        // are stored in fields.
        this.backgroundImage.setTag(null);
        this.barcode.setTag(null);
        this.codeAreaSpaceBottom.setTag(null);
        this.codeAreaSpaceCenter.setTag(null);
        this.codeAreaSpaceTop.setTag(null);
        this.codeCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pinCode.setTag(null);
        this.qrCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view with the
        // null-guarded defaults even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: every mask in executeBindings includes 0x10,
                // so a full refresh already covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLPointCardViewModel ViewModel) {
        // The reference is stored before 0x8 is raised, so the pass this request triggers reads
        // the new model. 0x8 is in all four masks (0x19, 0x1a, 0x1c, 0x1e), so every view group is
        // recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is card, 1 is barcode and
        // 2 is qrCode. Returning true reports that the change marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((LiveData<PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((LiveData<PointCardLayout.Barcode>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCode((LiveData<PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(LiveData<PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a whole-value change (BR._all) marks the input dirty; any other field id returns
        // false. The barcode and qrCode handlers below follow the same rule with bits 0x2 and 0x4.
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
    private boolean onChangeViewModelQrCode(LiveData<PointCardLayout.Barcode> ViewModelQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBarcodeViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN = false;
        YLPointCardViewModel viewModel = mViewModel;
        LiveData<PointCardLayout.Entry> viewModelCard = null;
        PointCardLayout.Entry viewModelCardValue = null;
        EntryAppearance viewModelCardAppearance = null;
        BarcodeAppearance viewModelCardBarcodeContentAppearance = null;
        CodeType viewModelBarcodeValueType = null;
        float viewModelCardBarcodeContentAppearanceCornerRadius = 0f;
        LiveData<PointCardLayout.Barcode> viewModelBarcode = null;
        String viewModelCardAppearanceImageUrl = null;
        String viewModelBarcodePinCode = null;
        LiveData<PointCardLayout.Barcode> viewModelQrCode = null;
        int viewModelBarcodeViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE = 0;
        boolean viewModelBarcodePinCodeVisibility = false;
        int viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelCardAppearanceBlur = false;
        PointCardLayout.BarcodeContent viewModelCardBarcodeContent = null;
        boolean viewModelCardAppearanceGlitter = false;
        PointCardLayout.Barcode viewModelBarcodeValue = null;
        boolean viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN = false;
        int viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE1 = 0;
        PointCardLayout.Barcode viewModelQrCodeValue1 = null;
        CodeType viewModelQrCodeValueType = null;
        boolean viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN = false;
        int viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE = 0;

        // 0x1f is any input bit; if none is set, no view is touched. Example: only the barcode
        // LiveData changes, so the flags are 0x2. The card block (0x19) and the qrCode block
        // (0x1c) are skipped, while the barcode block (0x1e), the pin code part (0x1a) and the
        // center spacer run.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means card, viewModel or full refresh. Every read below is null-guarded, so
                // a missing view model, LiveData or value leaves blur and glitter false, imageUrl
                // null and the corner radius 0f.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.card
                        viewModelCard = null;
                        if ((viewModel != null)) {
                            viewModelCard = viewModel.getCard();
                        }
                    // Re-registers the observer on the current card LiveData under id 0. Passing
                    // null when there is no view model drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelCard);


                    if (viewModelCard != null) {
                                // read viewModel.card.value
                                viewModelCardValue = viewModelCard.getValue();
                    }


                    if (viewModelCardValue != null) {
                                // read viewModel.card.value.barcodeContent
                                viewModelCardBarcodeContent = viewModelCardValue.getBarcodeContent();
                                // read viewModel.card.value.appearance
                                viewModelCardAppearance = viewModelCardValue.getAppearance();
                    }


                    // The barcode content's appearance is read only when the card value supplied a
                    // barcode content; otherwise the corner radius keeps 0f.
                    if (viewModelCardBarcodeContent != null) {
                                // read viewModel.card.value.barcodeContent.appearance
                                viewModelCardBarcodeContentAppearance = viewModelCardBarcodeContent.getAppearance();
                    }


                    if (viewModelCardAppearance != null) {
                                // read viewModel.card.value.appearance.blur
                                viewModelCardAppearanceBlur = viewModelCardAppearance.getBlur();
                                // read viewModel.card.value.appearance.imageUrl
                                viewModelCardAppearanceImageUrl = viewModelCardAppearance.getImageUrl();
                                // read viewModel.card.value.appearance.glitter
                                viewModelCardAppearanceGlitter = viewModelCardAppearance.getGlitter();
                    }
                    if (viewModelCardBarcodeContentAppearance != null) {
                                // read viewModel.card.value.barcodeContent.appearance.cornerRadius
                                viewModelCardBarcodeContentAppearanceCornerRadius = viewModelCardBarcodeContentAppearance.getCornerRadius();
                    }
                }
                // 0x1e means barcode, qrCode, viewModel or full refresh. The barcode is also read
                // on a qrCode-only change because the center spacer depends on both types.
                if ((dirtyFlags & 0x1eL) != 0) {
                        // read viewModel.barcode
                        viewModelBarcode = null;
                        if ((viewModel != null)) {
                            viewModelBarcode = viewModel.getBarcode();
                        }
                    // The barcode LiveData is observed under id 1, the id that onFieldChange maps
                    // to bit 0x2.
                    updateLiveDataRegistration(1, viewModelBarcode);


                    if (viewModelBarcode != null) {
                                // read viewModel.barcode.value
                                viewModelBarcodeValue = viewModelBarcode.getValue();


                    }


                        // Pin code text, pin code visibility and the barcode and bottom-spacer
                        // visibility are needed only when the barcode or view model changed or on
                        // a full refresh (0x1a). A false pinCodeVisibility gives GONE.
                        if ((dirtyFlags & 0x1aL) != 0) {

                                if (viewModelBarcodeValue != null) {
                                    // read viewModel.barcode.value.pinCode
                                    viewModelBarcodePinCode = viewModelBarcodeValue.getPinCode();
                                    // read viewModel.barcode.value.pinCodeVisibility
                                    viewModelBarcodePinCodeVisibility = viewModelBarcodeValue.getPinCodeVisibility();
                                }
                            if((dirtyFlags & 0x1aL) != 0) {
                                    if(viewModelBarcodePinCodeVisibility) {
                                            dirtyFlags |= 0x4000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000L;
                                    }
                            }


                                // read viewModel.barcode.value.pinCodeVisibility ? View.VISIBLE : View.GONE
                                viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE = ((viewModelBarcodePinCodeVisibility) ? (View.VISIBLE) : (View.GONE));
                        }


                            // A null barcode value leaves the type null, and null !=
                            // CodeType.UNKNOWN is true, so an absent barcode counts as a known
                            // type and its views become VISIBLE.
                            if (viewModelBarcodeValue != null) {
                                // read viewModel.barcode.value.type
                                viewModelBarcodeValueType = viewModelBarcodeValue.getType();
                            }


                            // read viewModel.barcode.value.type != CodeType.UNKNOWN
                            viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN = (((viewModelBarcodeValueType) != (CodeType.UNKNOWN)));
                        if((dirtyFlags & 0x1aL) != 0) {
                                if(viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                        }
                        // Bit 0x200 marks an UNKNOWN barcode type, meaning the qrCode type is
                        // still needed for the center spacer. It is tested after this block.
                        if((dirtyFlags & 0x1eL) != 0) {
                                if(viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }

                    // read viewModel.barcode.value.type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
                    viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE1 = ((viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) ? (View.VISIBLE) : (View.GONE));
            }
                // 0x1c means qrCode, viewModel or full refresh. This block reads the qrCode type
                // for the top spacer and the qrCode view; a null value again counts as not
                // UNKNOWN.
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.qrCode
                        viewModelQrCode = null;
                        if ((viewModel != null)) {
                            viewModelQrCode = viewModel.getQrCode();
                        }
                    // The qrCode LiveData is observed under id 2, which onFieldChange maps to bit
                    // 0x4.
                    updateLiveDataRegistration(2, viewModelQrCode);


                        if (viewModelQrCode != null) {
                                // read viewModel.qrCode.value
                                viewModelQrCodeValue1 = viewModelQrCode.getValue();


                        }


                            if (viewModelQrCodeValue1 != null) {
                                // read viewModel.qrCode.value.type
                                viewModelQrCodeValueType = viewModelQrCodeValue1.getType();
                            }


                            // read viewModel.qrCode.value.type != CodeType.UNKNOWN
                            viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN = (((viewModelQrCodeValueType) != (CodeType.UNKNOWN)));
                        if((dirtyFlags & 0x1cL) != 0) {
                                if(viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }

                    // read viewModel.qrCode.value.type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
                    viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE = ((viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) ? (View.VISIBLE) : (View.GONE));
            }
        }
                // Runs when the barcode type was UNKNOWN. On a barcode-only change (0x2) the 0x1c
                // block above is skipped, so the qrCode value is read here to settle the second
                // operand of the center spacer's condition. When 0x1c also ran, this repeats the
                // same read.
                if ((dirtyFlags & 0x200L) != 0) {

                        // read viewModel.qrCode
                        viewModelQrCode = null;
                        if ((viewModel != null)) {
                            viewModelQrCode = viewModel.getQrCode();
                    }
                    updateLiveDataRegistration(2, viewModelQrCode);


                        if (viewModelQrCode != null) {
                                // read viewModel.qrCode.value
                                viewModelQrCodeValue1 = viewModelQrCode.getValue();


                        }


                            if (viewModelQrCodeValue1 != null) {
                                // read viewModel.qrCode.value.type
                                viewModelQrCodeValueType = viewModelQrCodeValue1.getType();
                            }


                            // read viewModel.qrCode.value.type != CodeType.UNKNOWN
                            viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN = (((viewModelQrCodeValueType) != (CodeType.UNKNOWN)));
                        // With only 0x2 and 0x200 set this mask fails, so this path leaves the
                        // qrCode view and top spacer as they were and only feeds the center
                        // spacer.
                        if((dirtyFlags & 0x1cL) != 0) {
                                if(viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
            }

        // The center spacer's condition is a short-circuit OR: a barcode type other than UNKNOWN
        // gives true without the qrCode. Example: both types UNKNOWN gives false and GONE; either
        // one anything else, null included, gives VISIBLE.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read viewModel.barcode.value.type != CodeType.UNKNOWN ? true : viewModel.qrCode.value.type != CodeType.UNKNOWN
                viewModelBarcodeViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN = ((viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) ? (true) : (viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN));
            if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelBarcodeViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }

                // read (viewModel.barcode.value.type != CodeType.UNKNOWN ? true : viewModel.qrCode.value.type != CodeType.UNKNOWN) ? View.VISIBLE : View.GONE
                viewModelBarcodeViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE = ((viewModelBarcodeViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWN) ? (View.VISIBLE) : (View.GONE));
        }
        // Card-driven views are updated only when the card, viewModel or full-refresh bit was set.
        if ((dirtyFlags & 0x19L) != 0) {

            this.backgroundImage.setGlitter(viewModelCardAppearanceGlitter);
            // Blur takes the image URL together with the flag, so both come from the same card
            // appearance read.
            YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardAppearanceBlur, viewModelCardAppearanceImageUrl);
            // Applies the cornerRadius value through the percent-based adapter; with no card or
            // barcode content it passes 0f.
            CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, viewModelCardBarcodeContentAppearanceCornerRadius);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The barcode view and the bottom spacer share one visibility, so the spacer
            // disappears together with the barcode.
            this.barcode.setVisibility(viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE1);
            this.codeAreaSpaceBottom.setVisibility(viewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE1);
            // Text and visibility are set independently. A null pin code is passed as null text,
            // while visibility follows pinCodeVisibility alone.
            TextViewAdapter.setText(this.pinCode, viewModelBarcodePinCode);
            this.pinCode.setVisibility(viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The center spacer is updated on any barcode or qrCode change, since its condition
            // combines both.
            this.codeAreaSpaceCenter.setVisibility(viewModelBarcodeViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The top spacer and the qrCode view share the qrCode visibility, so they appear and
            // disappear together.
            this.codeAreaSpaceTop.setVisibility(viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE);
            this.qrCode.setVisibility(viewModelQrCodeValueTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeLiYappSdkFeaturesPoint2DomainValueCodeTypeUNKNOWNViewVISIBLEViewGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel.qrCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.barcode.value.type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.barcode.value.type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (viewModel.barcode.value.type != CodeType.UNKNOWN ? true : viewModel.qrCode.value.type != CodeType.UNKNOWN) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (viewModel.barcode.value.type != CodeType.UNKNOWN ? true : viewModel.qrCode.value.type != CodeType.UNKNOWN) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.barcode.value.type != CodeType.UNKNOWN ? true : viewModel.qrCode.value.type != CodeType.UNKNOWN
        flag 10 (0x400L): viewModel.barcode.value.type != CodeType.UNKNOWN ? true : viewModel.qrCode.value.type != CodeType.UNKNOWN
        flag 11 (0x800L): viewModel.qrCode.value.type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.qrCode.value.type != CodeType.UNKNOWN ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.barcode.value.pinCodeVisibility ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.barcode.value.pinCodeVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
