/*
 * Data-binding implementation for an image pager dialog that keeps the close button and indicator
 * arrow tints, the indicator text colour and text, the indicator background colour, and the
 * indicator container's visibility in step with LiveData on YLPhotoPagerDialogViewModel. All state
 * changes meet in the dirtyFlags bitmask: bits 0–3 stand for the four observed LiveData values,
 * bit 4 for a new view model and bit 5 for invalidateAll. The view-model setter and the
 * onFieldChange handlers OR bits in under the object lock and request a rebind. executeBindings
 * then takes a snapshot of the flags, clears them, re-reads only the values whose masks overlap
 * the snapshot, and pushes those values to the views.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0_2;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLLockableViewPager;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;

import v4.TextBindings;

public class DialogImagePagerBindingImpl extends DialogImagePagerBinding {
    /**
     * Gives views without binding tags their slots, 7 and 8, in the array that mapBindings fills;
     * slots 0–6 are the root and the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.photo_pager, 7);
        viewIdMap.put(R.id.close_container, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 straight
     * away.
     */
    public long dirtyFlags = -1;
    @SuppressWarnings("unchecked")
    public DialogImagePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private DialogImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, ids 0–3, shared by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
                , (YLAnimationImageButton) bindings[6]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (YLLockableViewPager) bindings[7]
                );
        // Tags are cleared once mapBindings has used them to place each view in the array.
        this.close.setTag(null);
        this.indicator.setTag(null);
        this.indicatorContainer.setTag(null);
        this.indicatorLeft.setTag(null);
        this.indicatorRight.setTag(null);
        this.indicatorText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their values without any change
        // notification.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings (0x31, 0x32, 0x34, 0x38,
                // 0x39) contains 0x20, so replacing other pending bits loses nothing.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and LiveData callbacks write the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((YLPhotoPagerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YLPhotoPagerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model makes each LiveData be re-read and
            // re-registered against the new instance.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is
        // designConfig.iconColor, 1 indicatorText, 2 indicatorVisibility, 3
        // designConfig.indicatorBackGroundColor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDesignConfig((u0_2) object, fieldId);
            case 1 :
                return onChangeViewModelGetIndicatorText((u0_2) object, fieldId);
            case 2 :
                return onChangeViewModelGetIndicatorVisibility((u0_2) object, fieldId);
            case 3 :
                return onChangeViewModelGetDesignConfigIndicatorBackGroundColor((u0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDesignConfig(u0_2 ViewModelGetDesignConfig, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIndicatorText(u0_2 ViewModelGetIndicatorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIndicatorVisibility(u0_2 ViewModelGetIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDesignConfigIndicatorBackGroundColor(u0_2 ViewModelGetDesignConfigIndicatorBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a change arriving while views are being updated sets a
        // bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer viewModelDesignConfigGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIndicatorVisibilityGetValue = 0;
        String viewModelIndicatorText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigGetValue = 0;
        LiveData<Integer> viewModelDesignConfig = null;
        Integer viewModelIndicatorVisibilityGetValue = null;
        LiveData<String> viewModelIndicatorText1 = null;
        LiveData<Integer> viewModelDesignConfigIndicatorBackGroundColor = null;
        LiveData<Integer> viewModelIndicatorVisibility = null;
        YLPhotoPagerDialogViewModel viewModel = mViewModel;
        Integer viewModelDesignConfigIndicatorBackGroundColorGetValue1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColorGetValue = 0;
        YLPhotoPagerDialogViewModel.DesignConfig viewModelDesignConfig1 = null;

        // 0x3f is the union of all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x32 is indicatorText (0x2), viewModel (0x10) and invalidateAll (0x20).
            if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.indicatorText
                            viewModelIndicatorText1 = viewModel.getIndicatorText();
                        }
                        // Registering null when there is no view model drops the observer from any
                        // earlier LiveData in slot 1.
                        updateLiveDataRegistration(1, viewModelIndicatorText1);


                if (viewModelIndicatorText1 != null) {
                    // read viewModel.indicatorText.getValue()
                    viewModelIndicatorText = viewModelIndicatorText1.getValue();
                }
            }


            // 0x39 is the union of the icon-colour and background-colour masks, so designConfig is
            // read once here and shared by both blocks below.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.designConfig
                    viewModelDesignConfig1 = viewModel.getDesignConfig();
                }
            }


            // 0x31 is iconColor (0x1), viewModel and invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelDesignConfig1 != null) {
                            // read viewModel.designConfig.iconColor
                            viewModelDesignConfig = viewModelDesignConfig1.getIconColor();
                        }
                        updateLiveDataRegistration(0, viewModelDesignConfig);


                // safeUnbox turns a missing value into 0, so with no view model or no value the
                // tints and text colour become 0, which is fully transparent ARGB.
                if (viewModelDesignConfig != null) {
                    // read viewModel.designConfig.iconColor.getValue()
                    viewModelDesignConfigGetValue = viewModelDesignConfig.getValue();
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.iconColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigGetValue);
            }
            // 0x38 is indicatorBackGroundColor (0x8), viewModel and invalidateAll; a missing
            // colour likewise unboxes to 0.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelDesignConfig1 != null) {
                            // read viewModel.designConfig.indicatorBackGroundColor
                            viewModelDesignConfigIndicatorBackGroundColor = viewModelDesignConfig1.getIndicatorBackGroundColor();
                        }
                        updateLiveDataRegistration(3, viewModelDesignConfigIndicatorBackGroundColor);


                if (viewModelDesignConfigIndicatorBackGroundColor != null) {
                    // read viewModel.designConfig.indicatorBackGroundColor.getValue()
                    viewModelDesignConfigIndicatorBackGroundColorGetValue1 = viewModelDesignConfigIndicatorBackGroundColor.getValue();
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.indicatorBackGroundColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigIndicatorBackGroundColorGetValue1);
            }
            // 0x34 is indicatorVisibility (0x4), viewModel and invalidateAll; a missing value
            // unboxes to 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.indicatorVisibility
                            viewModelIndicatorVisibility = viewModel.getIndicatorVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelIndicatorVisibility);


                if (viewModelIndicatorVisibility != null) {
                    // read viewModel.indicatorVisibility.getValue()
                    viewModelIndicatorVisibilityGetValue = viewModelIndicatorVisibility.getValue();
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicatorVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIndicatorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelIndicatorVisibilityGetValue);
            }
        }
        // The apply steps below reuse the same masks as the reads above, so a view is only touched
        // when its value was recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

                // setImageTintList exists from API 21, so on older devices the image tints are
                // skipped while the text colour is still applied.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {

                    this.close.setImageTintList(ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigGetValue));
                    this.indicatorLeft.setImageTintList(ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigGetValue));
                    this.indicatorRight.setImageTintList(ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigGetValue));
                }
                TextViewBindingAdapterKt.setTextColor(this.indicatorText, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigGetValue, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A fresh ColorDrawable is created on each pass in which this bit is set.
            this.indicator.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColorGetValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.indicatorContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // viewModelIndicatorText stays null when the view model or its LiveData is absent.
            TextBindings.setText(this.indicatorText, viewModelIndicatorText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.iconColor
        flag 1 (0x2L): viewModel.indicatorText
        flag 2 (0x4L): viewModel.indicatorVisibility
        flag 3 (0x8L): viewModel.designConfig.indicatorBackGroundColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
