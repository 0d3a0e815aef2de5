/*
 * Keeps the point card fragment's views in step with a YLPointCardViewModel: the card's colour,
 * corner radius and elevation, the close button's vertical bias and margin, and the design image's
 * colour and picture. Setting the view model, or a change in one of its three observed LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs are marked. Taps on the root and the close
 * button come back through _internalCallbackOnClick, which forwards them to whatever view model is
 * set at tap time.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.YLConstraintLayoutBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Acts as the listener for its own two OnClickListener instances, so each tap arrives in
 * _internalCallbackOnClick carrying the source id given when that instance was created.
 */
public class FragmentPointCardBindingImpl extends FragmentPointCardBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that take no bound values to their slots 4 to 8 in the bindings array;
     * slots 0 to 3 hold the views that do.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image_pager, 4);
        sViewsWithIds.put(R.id.background_player, 5);
        sViewsWithIds.put(R.id.card_content_container, 6);
        sViewsWithIds.put(R.id.card_space, 7);
        sViewsWithIds.put(R.id.loading_container, 8);
    }
    // variables
    public final OnClickListener mCallback2;
    /**
     * Tap handlers made once in the constructor: mCallback2 reports source id 1 and goes on the
     * root, this one reports id 2 and goes on the close button.
     */
    public final OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree into a nine-slot array, which the private constructor
     * then unpacks by index.
     */
    public FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the table of observed fields, one entry for each LiveData id 0 to 2 that
        // executeBindings registers.
        super(bindingComponent, root, 3
            , (ViewPager2) bindings[4]
            , (PlayerView) bindings[5]
            , (CardView) bindings[2]
            , (FragmentContainerView) bindings[6]
            , (Space) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[8]
            , (YLPointCardBackgroundLayout) bindings[0]
            );
        this.card.setTag(null);
        this.close.setTag(null);
        this.designConfigImage.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first full bind; without it no view model value would reach the views and
        // no click listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because every mask tested in
                // executeBindings includes it, so every view is refreshed and the listeners are
                // set.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known here; any other id changes nothing and returns
        // false, so the caller can tell it was not applied.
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
            // Bit 0x8 marks the view model itself as new, which makes executeBindings re-read
            // every LiveData and getter and move the observers to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 card, 1 close button
        // bottom margin, 2 vertical bias; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((LiveData<PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseButtonBottomMargin((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCloseButtonVerticalBias((LiveData<Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(LiveData<PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a whole-value change (BR._all), the kind a LiveData update delivers, sets bit 0x1;
        // returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonBottomMargin(LiveData<Integer> ViewModelCloseButtonBottomMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonVerticalBias(LiveData<Float> ViewModelCloseButtonVerticalBias, int fieldId) {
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
            // Takes the pending bits and clears them under the lock, so a change arriving while
            // views are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float safeUnboxViewModelCloseButtonVerticalBias = 0.0f;
        float viewModelCardAppearanceElevation = 0.0f;
        int viewModelDesignConfigBackgroundColor = 0;
        EntryAppearance viewModelCardAppearance = null;
        LiveData<PointCardLayout.Entry> viewModelCard = null;
        int viewModelCardAppearanceColor = 0;
        LiveData<Integer> viewModelCloseButtonBottomMargin = null;
        Integer viewModelCloseButtonBottomMarginGetValue = null;
        PointCardLayout.Entry viewModelCardGetValue = null;
        YLPointCardViewModel viewModel = mViewModel;
        String viewModelDesignConfigBackgroundImage = null;
        float viewModelCardAppearanceCornerRadius = 0.0f;
        Float viewModelCloseButtonVerticalBiasGetValue = null;
        LiveData<Float> viewModelCloseButtonVerticalBias = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means card, view model or full bind. Example: a new closeButtonBottomMargin
            // value sets only 0x2, and 0x2 & 0x19 is 0, so the card is neither re-read nor
            // re-applied.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                }
                // Registers the card LiveData under id 0 even when it is null, so replacing or
                // removing the view model moves or drops the earlier observation.
                updateLiveDataRegistration(0, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardGetValue = viewModelCard.getValue();
                }

                if (viewModelCardGetValue != null) {
                    // read viewModel.card.getValue().getAppearance()
                    viewModelCardAppearance = viewModelCardGetValue.getAppearance();
                }


                // With a null view model, card value or appearance, the colour, corner radius and
                // elevation stay 0 and are still written to the card below.
                if (viewModelCardAppearance != null) {
                    // read viewModel.card.getValue().getAppearance().getElevation()
                    viewModelCardAppearanceElevation = viewModelCardAppearance.getElevation();
                    // read viewModel.card.getValue().getAppearance().getCornerRadius()
                    viewModelCardAppearanceCornerRadius = viewModelCardAppearance.getCornerRadius();
                    // read viewModel.card.getValue().getAppearance().getColor()
                    viewModelCardAppearanceColor = viewModelCardAppearance.getColor();
                }
            }
            // The design config values come from plain getters, not LiveData, so they are
            // refreshed only on a new view model (0x8) or a full bind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDesignConfigBackgroundColor()
                        viewModelDesignConfigBackgroundColor = viewModel.getDesignConfigBackgroundColor();
                        // read viewModel.getDesignConfigBackgroundImage()
                        viewModelDesignConfigBackgroundImage = viewModel.getDesignConfigBackgroundImage();
                    }
            }
        }
        // 0x1a means bottom margin, view model or full bind; a null view model or LiveData value
        // leaves the margin argument null.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCloseButtonBottomMargin()
                    viewModelCloseButtonBottomMargin = viewModel.getCloseButtonBottomMargin();
                }
                updateLiveDataRegistration(1, viewModelCloseButtonBottomMargin);


                if (viewModelCloseButtonBottomMargin != null) {
                    // read viewModel.getCloseButtonBottomMargin().getValue()
                    viewModelCloseButtonBottomMarginGetValue = viewModelCloseButtonBottomMargin.getValue();
                }
        }
        // 0x1c means vertical bias, view model or full bind. safeUnbox turns a missing Float into
        // 0.0f, so with no view model or value the close button still gets a bias of 0.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCloseButtonVerticalBias()
                    viewModelCloseButtonVerticalBias = viewModel.getCloseButtonVerticalBias();
                }
                updateLiveDataRegistration(2, viewModelCloseButtonVerticalBias);


                if (viewModelCloseButtonVerticalBias != null) {
                    // read viewModel.getCloseButtonVerticalBias().getValue()
                    viewModelCloseButtonVerticalBiasGetValue = viewModelCloseButtonVerticalBias.getValue();
                }


                // read safeUnbox(viewModel.getCloseButtonVerticalBias().getValue())
                safeUnboxViewModelCloseButtonVerticalBias = ViewDataBinding.safeUnbox(viewModelCloseButtonVerticalBiasGetValue);
        }
        // Uses the same mask as the card read block, so the card is written only when its values
        // were just computed.
        if ((dirtyFlags & 0x19L) != 0) {

                this.card.setCardBackgroundColor(viewModelCardAppearanceColor);
                CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.card, viewModelCardAppearanceCornerRadius);
                CardViewBindingAdapterKt.setCardElevationDp(this.card, viewModelCardAppearanceElevation);
        }
        // Listeners are set only on a full bind; they look up mViewModel at tap time, so a later
        // setViewModel needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.close.setOnClickListener(mCallback3);
            this.root.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            YLConstraintLayoutBindingAdapterKt.setLayoutConstraintVerticalBias(this.close, safeUnboxViewModelCloseButtonVerticalBias);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the last margin argument carries a value; the other three are passed as null.
            ViewBindingAdapterKt.setMarginRelative(this.close, null, null, null, viewModelCloseButtonBottomMarginGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapterKt.setBackgroundColorInt(this.designConfigImage, viewModelDesignConfigBackgroundColor);
            // Paints the colour first, then hands the image string to the loader for the same
            // view; a null string is passed on as is.
            ImageViewBindingAdapterKt.loadImageWithDisplaySizeBlur(this.designConfigImage, viewModelDesignConfigBackgroundImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLPointCardViewModel viewModel = mViewModel;



        // Source id 1 is the root (mCallback2) and 2 the close button (mCallback3); mViewModel was
        // read once into a local, so one tap sees a single value.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap while no view model is set is dropped.
                if (viewModelJavaLangObjectNull) {
                    // callback execute
                    viewModel.onCloseClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback execute
                    viewModel.onRootClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.closeButtonBottomMargin
        flag 2 (0x4L): viewModel.closeButtonVerticalBias
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
