/*
 * Binds a shop card layout to a YLShopListCardViewModel: it sets four shop strings, a text colour
 * for each of them, two background colours and the visibility of the favourite container. Each
 * LiveData the model exposes, including designConfig and the colour LiveData inside its current
 * value, is registered under a local id from 0 to 11. A change to one of them comes back through
 * onFieldChange, which sets one bit in mDirtyFlags and returns true so a rebind is scheduled.
 * executeBindings takes and clears those bits, re-reads only the LiveData whose own bit or parent
 * bit is set, and writes the results into the views. Bit 12 (setViewModel) and bit 13
 * (invalidateAll) appear in every mask, so either one forces every value to be re-read.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0_2;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;

import v4.c_2;

public class CardShopListBindingImpl extends CardShopListBinding {

    /**
     * Views that have an id but no binding expression. The values 7 to 10 are their slots in the
     * array that mapBindings fills, and the private constructor casts them from there for the
     * superclass.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.shop_location_container, 8);
        sViewsWithIds.put(R.id.favorite_square_image, 9);
        sViewsWithIds.put(R.id.favorite_image, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the root view and fills an 11-slot array. Slots 0 to 6 come from the
     * views' binding tags and slots 7 to 10 from sViewsWithIds.
     */
    public CardShopListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CardShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, matching the LiveData ids 0 to 11 that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.card.setTag(null);
        this.favoriteContainer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Leaves only bit 13 set, and every mask in executeBindings contains that bit, so the
        // first pass binds all views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000. Nothing pending is lost by the overwrite because every read
     * block and every setter mask includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value. executeBindings resets
     * the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value that is not a
     * YLShopListCardViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 12 (0x1000), which is in all masks, so the next pass re-reads every LiveData from
     * the new model and re-registers each local id against it. With a null model every read is
     * skipped: the strings stay null, and colours and visibility unbox to 0.
     */
    public void setViewModel(@androidx.annotation.Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
     * case maps it to one dirty bit from the flag mapping below. An unknown id returns false, so
     * no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigShopAddressColor((u0_2) object, fieldId);
            case 1 :
                return onChangeViewModelShopDistance((u0_2) object, fieldId);
            case 2 :
                return onChangeViewModelDesignConfigShopDistanceColor((u0_2) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigBackgroundColor((u0_2) object, fieldId);
            case 4 :
                return onChangeViewModelDesignConfig((u0_2) object, fieldId);
            case 5 :
                return onChangeViewModelDesignConfigContentBackgroundColor((u0_2) object, fieldId);
            case 6 :
                return onChangeViewModelDesignConfigShopDescriptionColor((u0_2) object, fieldId);
            case 7 :
                return onChangeViewModelShowFavorite((u0_2) object, fieldId);
            case 8 :
                return onChangeViewModelDesignConfigShopNameColor((u0_2) object, fieldId);
            case 9 :
                return onChangeViewModelShopName((u0_2) object, fieldId);
            case 10 :
                return onChangeViewModelShopAddress((u0_2) object, fieldId);
            case 11 :
                return onChangeViewModelShopDescription((u0_2) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0 (0x1) and returns true, so the caller schedules a rebind. A fieldId other
     * than BR._all is ignored. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelDesignConfigShopAddressColor(u0_2 ViewModelDesignConfigShopAddressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDistance(u0_2 ViewModelShopDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigShopDistanceColor(u0_2 ViewModelDesignConfigShopDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigBackgroundColor(u0_2 ViewModelDesignConfigBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is in the masks of all six colour blocks. A new DesignConfig value therefore
     * re-reads and re-registers every colour LiveData nested in it.
     */
    private boolean onChangeViewModelDesignConfig(u0_2 ViewModelDesignConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigContentBackgroundColor(u0_2 ViewModelDesignConfigContentBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigShopDescriptionColor(u0_2 ViewModelDesignConfigShopDescriptionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFavorite(u0_2 ViewModelShowFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigShopNameColor(u0_2 ViewModelDesignConfigShopNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(u0_2 ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(u0_2 ViewModelShopAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDescription(u0_2 ViewModelShopDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while the views are
     * being updated sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These primitives start at 0. Each view setter at the end uses the same mask as the block
        // that computes its value, so a setter only runs when its value was computed in this pass.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopAddressColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigBackgroundColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopDistanceColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigContentBackgroundColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAndroidxDatabindingObservableFieldIntegerGetValue = 0;
        java.lang.Integer viewModelDesignConfigShopAddressColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopNameColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopDescriptionColorGetValue = 0;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel viewModel = mViewModel;
        LiveData<li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel.DesignConfig> viewModelDesignConfig = null;
        java.lang.Integer viewModelDesignConfigContentBackgroundColorGetValue = null;
        java.lang.Integer viewModelDesignConfigBackgroundColorGetValue = null;
        java.lang.Integer viewModelDesignConfigShopDescriptionColorGetValue = null;
        java.lang.Integer viewModelDesignConfigShopDistanceColorGetValue = null;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel.DesignConfig viewModelDesignConfigGetValue = null;
        java.lang.Integer viewModelShowFavoriteGetValue = null;
        LiveData<java.lang.String> viewModelShopDistance = null;
        LiveData<java.lang.Integer> viewModelDesignConfigShopAddressColor = null;
        java.lang.String viewModelShopDescription1 = null;
        java.lang.String viewModelShopAddress1 = null;
        java.lang.String viewModelShopName1 = null;
        java.lang.Integer viewModelDesignConfigShopNameColorGetValue = null;
        LiveData<java.lang.Integer> viewModelDesignConfigShopNameColor = null;
        LiveData<java.lang.String> viewModelShopDescription0 = null;
        LiveData<java.lang.Integer> viewModelDesignConfigShopDistanceColor = null;
        java.lang.String viewModelShopDistance1 = null;
        LiveData<java.lang.String> viewModelShopAddress0 = null;
        LiveData<java.lang.Integer> viewModelDesignConfigShopDescriptionColor = null;
        LiveData<java.lang.Integer> viewModelShowFavorite = null;
        LiveData<java.lang.String> viewModelShopName0 = null;
        LiveData<java.lang.Integer> viewModelDesignConfigContentBackgroundColor = null;
        LiveData<java.lang.Integer> viewModelDesignConfigBackgroundColor = null;

        // 0x3fff covers all 14 bits, so every read is skipped when no flag is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3002 is bit 1 (shopDistance changed) plus bits 12 and 13. Id 1 is re-registered
            // each time so the observer follows whatever LiveData the current model returns.
            if ((dirtyFlags & 0x3002L) != 0) {
                    // read viewModel.shopDistance
                    viewModelShopDistance = null;
                    // With no model the LiveData stays null and is still registered under id 1,
                    // which replaces any earlier registration for that id.
                    if (viewModel != null) {
                        // read viewModel.shopDistance
                        viewModelShopDistance = viewModel.getShopDistance();
                    }
                    updateLiveDataRegistration(1, viewModelShopDistance);


                // getValue is null while the LiveData holds no value, and the string then stays
                // null.
                if (viewModelShopDistance != null) {
                    // read viewModel.shopDistance.getValue()
                    viewModelShopDistance1 = viewModelShopDistance.getValue();
                }
            }
            // 0x317d combines bit 4 (designConfig), the six colour bits 0, 2, 3, 5, 6 and 8, and
            // bits 12 and 13. A change to a single colour still re-reads designConfig here,
            // because its current value is needed to reach the nested colour LiveData.
            if ((dirtyFlags & 0x317dL) != 0) {

                    // read viewModel.designConfig
                    if (viewModel != null) {
                        viewModelDesignConfig = viewModel.getDesignConfig();
                    }
                    // Id 4 watches the DesignConfig LiveData itself. Its value, read next, is the
                    // object whose colour getters are called below.
                    updateLiveDataRegistration(4, viewModelDesignConfig);

                    // read viewModel.designConfig.getValue()
                    if (viewModelDesignConfig != null) {
                        viewModelDesignConfigGetValue = viewModelDesignConfig.getValue();
                    }

                // Worked case: if only the address colour LiveData fires, onFieldChange sets 0x1.
                // Then 0x1 & 0x317d and 0x1 & 0x3011 are non-zero, while 0x1 ANDed with 0x3014,
                // 0x3018, 0x3030, 0x3050 and 0x3110 gives 0, so only the address colour is
                // recomputed and applied.
                if ((dirtyFlags & 0x3011L) != 0) {
                        // read viewModel.designConfig.shopAddressColor
                        viewModelDesignConfigShopAddressColor = null;
                    // If designConfig has no value, the colour LiveData stays null, is registered
                    // as null, and the colour unboxes to 0.
                    if((viewModelDesignConfigGetValue) != null) {
                        // read viewModel.designConfig.shopAddressColor
                        viewModelDesignConfigShopAddressColor = viewModelDesignConfigGetValue.getShopAddressColor();
                    }
                    updateLiveDataRegistration(0, viewModelDesignConfigShopAddressColor);


                        // read viewModel.designConfig.shopAddressColor.getValue()
                        viewModelDesignConfigShopAddressColorGetValue = null;
                    if(viewModelDesignConfigShopAddressColor != null) {
                        // read viewModel.designConfig.shopAddressColor.getValue()
                        viewModelDesignConfigShopAddressColorGetValue = viewModelDesignConfigShopAddressColor.getValue();
                    }

                    // safeUnbox turns a null Integer into 0. That happens when there is no
                    // DesignConfig, no colour LiveData, or no value yet.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopAddressColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopAddressColorGetValue);
                }
                if ((dirtyFlags & 0x3014L) != 0) {


                        // read viewModel.designConfig.shopDistanceColor
                        viewModelDesignConfigShopDistanceColor = null;
                    if((viewModelDesignConfigGetValue) != null) {
                        // read viewModel.designConfig.shopDistanceColor
                        viewModelDesignConfigShopDistanceColor = viewModelDesignConfigGetValue.getShopDistanceColor();
                    }
                    updateLiveDataRegistration(2, viewModelDesignConfigShopDistanceColor);


                        // read viewModel.designConfig.shopDistanceColor.getValue()
                        viewModelDesignConfigShopDistanceColorGetValue = null;
                    if(viewModelDesignConfigShopDistanceColor != null) {
                        // read viewModel.designConfig.shopDistanceColor.getValue()
                        viewModelDesignConfigShopDistanceColorGetValue = viewModelDesignConfigShopDistanceColor.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopDistanceColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopDistanceColorGetValue);
                }
                if ((dirtyFlags & 0x3018L) != 0) {


                        // read viewModel.designConfig.backgroundColor
                        viewModelDesignConfigBackgroundColor = null;
                    if((viewModelDesignConfigGetValue) != null) {
                        // read viewModel.designConfig.backgroundColor
                        viewModelDesignConfigBackgroundColor = viewModelDesignConfigGetValue.getBackgroundColor();
                    }
                    updateLiveDataRegistration(3, viewModelDesignConfigBackgroundColor);


                        // read viewModel.designConfig.backgroundColor.getValue()
                        viewModelDesignConfigBackgroundColorGetValue = null;
                    if(viewModelDesignConfigBackgroundColor != null) {
                        // read viewModel.designConfig.backgroundColor.getValue()
                        viewModelDesignConfigBackgroundColorGetValue = viewModelDesignConfigBackgroundColor.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigBackgroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigBackgroundColorGetValue);
                }
                if ((dirtyFlags & 0x3030L) != 0) {


                        // read viewModel.designConfig.contentBackgroundColor
                        viewModelDesignConfigContentBackgroundColor = null;
                    if((viewModelDesignConfigGetValue) != null) {
                        // read viewModel.designConfig.contentBackgroundColor
                        viewModelDesignConfigContentBackgroundColor = viewModelDesignConfigGetValue.getContentBackgroundColor();
                    }
                    updateLiveDataRegistration(5, viewModelDesignConfigContentBackgroundColor);


                        // read viewModel.designConfig.contentBackgroundColor.getValue()
                        viewModelDesignConfigContentBackgroundColorGetValue = null;
                    if(viewModelDesignConfigContentBackgroundColor != null) {
                        // read viewModel.designConfig.contentBackgroundColor.getValue()
                        viewModelDesignConfigContentBackgroundColorGetValue = viewModelDesignConfigContentBackgroundColor.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigContentBackgroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigContentBackgroundColorGetValue);
                }
                if ((dirtyFlags & 0x3050L) != 0) {


                        // read viewModel.designConfig.shopDescriptionColor
                        viewModelDesignConfigShopDescriptionColor = null;
                    if((viewModelDesignConfigGetValue) != null) {
                        // read viewModel.designConfig.shopDescriptionColor
                        viewModelDesignConfigShopDescriptionColor = viewModelDesignConfigGetValue.getShopDescriptionColor();
                    }
                    updateLiveDataRegistration(6, viewModelDesignConfigShopDescriptionColor);


                        // read viewModel.designConfig.shopDescriptionColor.getValue()
                        viewModelDesignConfigShopDescriptionColorGetValue = null;
                    if(viewModelDesignConfigShopDescriptionColor != null) {
                        // read viewModel.designConfig.shopDescriptionColor.getValue()
                        viewModelDesignConfigShopDescriptionColorGetValue = viewModelDesignConfigShopDescriptionColor.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopDescriptionColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopDescriptionColorGetValue);
                }
                if ((dirtyFlags & 0x3110L) != 0) {


                        // read viewModel.designConfig.shopNameColor
                        viewModelDesignConfigShopNameColor = null;
                    if((viewModelDesignConfigGetValue) != null) {
                        // read viewModel.designConfig.shopNameColor
                        viewModelDesignConfigShopNameColor = viewModelDesignConfigGetValue.getShopNameColor();
                    }
                    updateLiveDataRegistration(8, viewModelDesignConfigShopNameColor);


                        // read viewModel.designConfig.shopNameColor.getValue()
                        viewModelDesignConfigShopNameColorGetValue = null;
                    if(viewModelDesignConfigShopNameColor != null) {
                        // read viewModel.designConfig.shopNameColor.getValue()
                        viewModelDesignConfigShopNameColorGetValue = viewModelDesignConfigShopNameColor.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopNameColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopNameColorGetValue);
                }
            }
            // 0x3080 is bit 7 plus bits 12 and 13. The Integer from showFavorite is used as the
            // visibility value, and a null value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x3080L) != 0) {


                    // read viewModel.showFavorite
                    viewModelShowFavorite = null;
                    if (viewModel != null) {
                        // read viewModel.showFavorite
                        viewModelShowFavorite = viewModel.getShowFavorite();
                    }
                    updateLiveDataRegistration(7, viewModelShowFavorite);


                if (viewModelShowFavorite != null) {
                    // read viewModel.showFavorite.getValue()
                    viewModelShowFavoriteGetValue = viewModelShowFavorite.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelAndroidxDatabindingObservableFieldIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFavoriteGetValue);
            }
            // Id 9 uses the same pattern as shopDistance: re-register the LiveData, then read its
            // current string, which may be null.
            if ((dirtyFlags & 0x3200L) != 0) {


                    // read viewModel.shopName
                    viewModelShopName0 = null;
                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName0 = viewModel.getShopName();
                    }
                    updateLiveDataRegistration(9, viewModelShopName0);


                if (viewModelShopName0 != null) {
                    // read viewModel.shopName.getValue()
                    viewModelShopName1 = viewModelShopName0.getValue();
                }
            }
            // Id 10 uses the same pattern for shopAddress, under mask 0x3400.
            if ((dirtyFlags & 0x3400L) != 0) {


                    // read viewModel.shopAddress
                    viewModelShopAddress0 = null;
                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddress0 = viewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(10, viewModelShopAddress0);


                if (viewModelShopAddress0 != null) {
                    // read viewModel.shopAddress.getValue()
                    viewModelShopAddress1 = viewModelShopAddress0.getValue();
                }
            }
            // Id 11 uses the same pattern for shopDescription, under mask 0x3800.
            if ((dirtyFlags & 0x3800L) != 0) {


                    // read viewModel.shopDescription
                    viewModelShopDescription0 = null;
                    if (viewModel != null) {
                        // read viewModel.shopDescription
                        viewModelShopDescription0 = viewModel.getShopDescription();
                    }
                    updateLiveDataRegistration(11, viewModelShopDescription0);


                if (viewModelShopDescription0 != null) {
                    // read viewModel.shopDescription.getValue()
                    viewModelShopDescription1 = viewModelShopDescription0.getValue();
                }
            }
        }
        // Each setter below repeats the mask of the block that produced its value, so a view is
        // only touched when its input was recomputed in this pass.
        if ((dirtyFlags & 0x3030L) != 0) {

            this.card.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigContentBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.favoriteContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAndroidxDatabindingObservableFieldIntegerGetValue);
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            // A new ColorDrawable is created on every matching pass. A missing colour gives 0,
            // which is fully transparent.
            this.mboundView1.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The shop strings, null included, are handed to c_2.b together with their target
            // view.
            c_2.b(this.shopAddress, viewModelShopAddress1);
        }
        if ((dirtyFlags & 0x3011L) != 0) {

            // The colour comes from safeUnbox, so a missing colour reaches the adapter as 0. The
            // two trailing nulls fill the adapter's remaining parameters.
            TextViewBindingAdapterKt.setTextColor(this.shopAddress, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopAddressColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            c_2.b(this.shopDescription, viewModelShopDescription1);
        }
        if ((dirtyFlags & 0x3050L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopDescriptionColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            c_2.b(this.shopDistance, viewModelShopDistance1);
        }
        if ((dirtyFlags & 0x3014L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDistance, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopDistanceColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            c_2.b(this.shopName, viewModelShopName1);
        }
        if ((dirtyFlags & 0x3110L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopName, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigShopNameColorGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.shopAddressColor
        flag 1 (0x2L): viewModel.shopDistance
        flag 2 (0x4L): viewModel.designConfig.shopDistanceColor
        flag 3 (0x8L): viewModel.designConfig.backgroundColor
        flag 4 (0x10L): viewModel.designConfig
        flag 5 (0x20L): viewModel.designConfig.contentBackgroundColor
        flag 6 (0x40L): viewModel.designConfig.shopDescriptionColor
        flag 7 (0x80L): viewModel.showFavorite
        flag 8 (0x100L): viewModel.designConfig.shopNameColor
        flag 9 (0x200L): viewModel.shopName
        flag 10 (0x400L): viewModel.shopAddress
        flag 11 (0x800L): viewModel.shopDescription
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
