/*
 * Binds a shop list screen's search bar colors and cancel button to a YLShopListViewModel. Four
 * LiveData<Integer> colors from the view model's designConfig are observed under ids 0 to 3. A
 * change to one sets its own dirty bit, so executeBindings recomputes and applies only that color,
 * while a new view model or a full refresh recomputes all four. The cancel button gets one click
 * callback that forwards to onCancelClick.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentShopListBindingImpl extends FragmentShopListBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // search_bar_text and list have IDs but no bound expressions, so mapBindings locates them
        // by ID at slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_text, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // listeners
    @Nullable
    public final OnClickListener mCallback11;

    /**
     * The bits are 0x1 cancel text color, 0x2 icon color, 0x4 search bar background, 0x8 text box
     * color, 0x10 viewModel and 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;

    public FragmentShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed fields are the color LiveData registered with ids 0 to 3.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (CardView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (YLAutoCompleteTextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.searchBar.setTag(null);
        this.searchBarContainer.setTag(null);
        this.searchBarIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings and is the only bit that attaches the
                // click listener, so this forces every view to be written.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each color mask (0x31, 0x32, 0x34, 0x38) but not in 0x20, so a new view
            // model recolors everything without re-setting the click listener. The listener reads
            // mViewModel when tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration id to its color bit: 0 cancel text, 1 icon, 2 background,
        // 3 text box.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigCancelButtonTextColor((u0_2) object, fieldId);
            case 1 :
                return onChangeViewModelDesignConfigSearchBarIconColor((u0_2) object, fieldId);
            case 2 :
                return onChangeViewModelDesignConfigSearchBarBackgroundColor((u0_2) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigSearchBarTextBoxColor((u0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigCancelButtonTextColor(u0_2 ViewModelDesignConfigCancelButtonTextColor, int fieldId) {
        // Only a whole-value change (BR._all) marks the color dirty; any other field id returns
        // false. The three handlers below work the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarIconColor(u0_2 ViewModelDesignConfigSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarBackgroundColor(u0_2 ViewModelDesignConfigSearchBarBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarTextBoxColor(u0_2 ViewModelDesignConfigSearchBarTextBoxColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a color change arriving mid-pass
            // sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigCancelButtonTextColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarIconColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarTextBoxColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarBackgroundColorGetValue = 0;
        LiveData<Integer> viewModelDesignConfigCancelButtonTextColor = null;
        YLShopListViewModel.DesignConfig viewModelDesignConfig = null;
        Integer viewModelDesignConfigCancelButtonTextColorGetValue = null;
        LiveData<Integer> viewModelDesignConfigSearchBarIconColor = null;
        Integer viewModelDesignConfigSearchBarIconColorGetValue = null;
        LiveData<Integer> viewModelDesignConfigSearchBarBackgroundColor = null;
        Integer viewModelDesignConfigSearchBarBackgroundColorGetValue = null;
        LiveData<Integer> viewModelDesignConfigSearchBarTextBoxColor = null;
        Integer viewModelDesignConfigSearchBarTextBoxColorGetValue = null;
        YLShopListViewModel viewModel = mViewModel;

        // 0x3f is any input bit. designConfig is read once and shared by the four color blocks;
        // with no view model it stays null and every color falls through to 0.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read viewModel.designConfig
                viewModelDesignConfig = null;
                if ((viewModel != null)) {
                    viewModelDesignConfig = viewModel.getDesignConfig();
                }


                // 0x31 means cancel color, viewModel or full refresh. Example: only the icon color
                // LiveData changes, so the flags are 0x2; 0x2 & 0x31 is 0, so this block is
                // skipped and only the 0x32 block runs.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelDesignConfig != null) {
                            // read viewModel.designConfig.cancelButtonTextColor
                            viewModelDesignConfigCancelButtonTextColor = viewModelDesignConfig.getCancelButtonTextColor();
                        }
                    // Re-registers the observer on the current cancel color LiveData under id 0. A
                    // null LiveData drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelDesignConfigCancelButtonTextColor);


                        if (viewModelDesignConfigCancelButtonTextColor != null) {
                            // read viewModel.designConfig.cancelButtonTextColor.getValue()
                            viewModelDesignConfigCancelButtonTextColorGetValue = viewModelDesignConfigCancelButtonTextColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.cancelButtonTextColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigCancelButtonTextColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigCancelButtonTextColorGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelDesignConfig != null) {
                            // read viewModel.designConfig.searchBarIconColor
                            viewModelDesignConfigSearchBarIconColor = viewModelDesignConfig.getSearchBarIconColor();
                        }
                    // The icon color LiveData is observed under id 1, which onFieldChange maps to
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewModelDesignConfigSearchBarIconColor);


                        if (viewModelDesignConfigSearchBarIconColor != null) {
                            // read viewModel.designConfig.searchBarIconColor.getValue()
                            viewModelDesignConfigSearchBarIconColorGetValue = viewModelDesignConfigSearchBarIconColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.searchBarIconColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarIconColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarIconColorGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelDesignConfig != null) {
                            // read viewModel.designConfig.searchBarBackgroundColor
                            viewModelDesignConfigSearchBarBackgroundColor = viewModelDesignConfig.getSearchBarBackgroundColor();
                        }
                    // The background color LiveData is observed under id 2, which onFieldChange
                    // maps to bit 0x4.
                    updateLiveDataRegistration(2, viewModelDesignConfigSearchBarBackgroundColor);


                        if (viewModelDesignConfigSearchBarBackgroundColor != null) {
                            // read viewModel.designConfig.searchBarBackgroundColor.getValue()
                            viewModelDesignConfigSearchBarBackgroundColorGetValue = viewModelDesignConfigSearchBarBackgroundColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.searchBarBackgroundColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarBackgroundColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarBackgroundColorGetValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelDesignConfig != null) {
                            // read viewModel.designConfig.searchBarTextBoxColor
                            viewModelDesignConfigSearchBarTextBoxColor = viewModelDesignConfig.getSearchBarTextBoxColor();
                        }
                    // The text box color LiveData is observed under id 3, which onFieldChange maps
                    // to bit 0x8.
                    updateLiveDataRegistration(3, viewModelDesignConfigSearchBarTextBoxColor);


                        if (viewModelDesignConfigSearchBarTextBoxColor != null) {
                            // read viewModel.designConfig.searchBarTextBoxColor.getValue()
                            viewModelDesignConfigSearchBarTextBoxColorGetValue = viewModelDesignConfigSearchBarTextBoxColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.searchBarTextBoxColor.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarTextBoxColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarTextBoxColorGetValue);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full refresh; the callback object is created once
            // in the constructor.
            this.cancelButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigCancelButtonTextColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text box color goes to the CardView's own background color, so its rounded card
            // shape is kept.
            this.searchBar.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarTextBoxColorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A new ColorDrawable is built on each background color update.
            this.searchBarContainer.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setImageTintList exists from API 21 on; on older builds this binding applies no icon
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.searchBarIcon.setImageTintList(ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigSearchBarIconColorGetValue));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        YLShopListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback11 (id 1) is the only callback. The view model
        // is copied to a local before the null check, so it cannot change between the check and
        // the call; with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCancelClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.cancelButtonTextColor
        flag 1 (0x2L): viewModel.designConfig.searchBarIconColor
        flag 2 (0x4L): viewModel.designConfig.searchBarBackgroundColor
        flag 3 (0x8L): viewModel.designConfig.searchBarTextBoxColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
