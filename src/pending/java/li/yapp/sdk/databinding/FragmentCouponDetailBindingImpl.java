/*
 * Binds a coupon detail screen's views to a YLCouponDetailViewModel and routes four click sources
 * back to that view model. The constructor collects the layout's views into a 43-slot array and
 * hands most of them to the superclass. It then builds four click callbacks and marks everything
 * dirty. Each observed value has a numbered local field whose bit in mDirtyFlags is set by
 * setViewModel or onFieldChange. executeBindings takes and clears those bits under the object's
 * lock, re-reads only the values whose masks match, re-registers their observers and writes the
 * results into the views. Clicks arrive through _internalCallbackOnClick, which picks a view-model
 * method by the callback's source id.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;

import v4.TextBindingAdapter;

/**
 * Implements the callback Listener so that every li.yapp.sdk.generated.callback.OnClickListener
 * built with this instance reports its clicks through _internalCallbackOnClick, carrying the
 * source id it was built with.
 */
public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding  implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Only views with an id and
     * no bound expression are listed here. Their slots, 31 through 42, come after the bound views'
     * slots, 0 through 30.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads for that view.
        // Changing one without the other hands the wrong view to the superclass, or fails at the
        // cast.
        sViewsWithIds.put(li.yapp.sdk.R.id.scroll, 31);
        sViewsWithIds.put(li.yapp.sdk.R.id.container, 32);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_container, 33);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_title_background, 34);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_title_text, 35);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_container, 36);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_contents, 37);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_title_container, 38);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_not_use, 39);
        sViewsWithIds.put(li.yapp.sdk.R.id.code_container, 40);
        sViewsWithIds.put(li.yapp.sdk.R.id.web_link_buttons_container, 41);
        sViewsWithIds.put(li.yapp.sdk.R.id.information, 42);
    }
    // views
    public final android.widget.TextView mboundView27;
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;
    /**
     * The callback objects are built once in the constructor. The number each is built with (1 to
     * 4) is the source id that _internalCallbackOnClick switches on, so the ids match the field
     * names' digits, not the order in which the fields are declared.
     */
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback3;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback4;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback2;

    /**
     * mapBindings walks the tree under root and fills 43 slots: tagged views by their tag index
     * and id-only views through sViewsWithIds. The length must cover the highest slot, which is
     * 42.
     */
    public FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    /**
     * Takes the filled array and passes the views to the superclass in its fixed parameter order.
     * It then clears binding tags, keeps the one bound view the superclass does not take, builds
     * the click callbacks and schedules the first full bind.
     */
    private FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, ids 0 through 12, used by onFieldChange and
        // updateLiveDataRegistration, so it grows if another observed value is added. Each cast
        // that follows must match the view type the layout puts at that slot, or it throws
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[40]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[41]
            );
        // mapBindings locates bound views through their tags. Now that each view is held in a
        // field, its tag is set to null so the marker is not left on the view.
        this.barcode.setTag(null);
        this.codeImageDivider.setTag(null);
        this.composeView.setTag(null);
        this.confirmationDescription.setTag(null);
        this.confirmationNotice.setTag(null);
        this.confirmationTitle.setTag(null);
        this.confirmationUse.setTag(null);
        this.confirmationUseButtonText.setTag(null);
        this.countdownContainer.setTag(null);
        this.couponContainer.setTag(null);
        this.expirationContainer.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateLabel.setTag(null);
        this.expirationUsedDate.setTag(null);
        this.expirationUsedLabel.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.image.setTag(null);
        this.imageTitle.setTag(null);
        this.imageTitleContainer.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 27 is the only bound view held by this class rather than the superclass.
        // executeBindings drives its visibility from couponCodeTextVisibility and its text color
        // from countdownCouponCodeColor.
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.restContainer.setTag(null);
        this.restLabel.setTag(null);
        this.restTime.setTag(null);
        this.startDateWaitText.setTag(null);
        this.title.setTag(null);
        this.useButton.setTag(null);
        this.useButtonText.setTag(null);
        this.useContainer.setTag(null);
        this.useCouponButtonText.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 4 are attached in executeBindings to useButton, confirmationUse, barcode and
        // the favorite switch respectively. Both the attaching and the click switch depend on
        // these exact numbers.
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        // Runs last so the four callbacks already exist when the first bind attaches them. It
        // replaces the field's all-ones start value with the single bit 0x4000, and every mask
        // tested in executeBindings contains that bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x4000 appears in every mask of executeBindings, so this one bit
     * refreshes every value and is also the only bit that re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x4000 alone already triggers every
                // branch, so any bits that were pending are covered.
                mDirtyFlags = 0x4000L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings instead of updating
        // views right here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. The read takes the same lock as the writers
     * and executeBindings, so it sees their latest updates.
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
     * Accepts only BR.viewModel. A value of another type for that id throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding untouched and returns false, so a caller
            // can offer variables this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x2000. That bit is in every data mask of executeBindings but
     * not in the listener test on 0x4000. Swapping models therefore re-reads every value and
     * re-registers every observer, while the click callbacks stay attached. Those callbacks read
     * mViewModel at click time, so they follow the new model.
     */
    @Override
    public void setViewModel(li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding's own viewModel property that it changed, then requests
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observer registered under localFieldId reports a change. The ids must equal
     * those passed to updateLiveDataRegistration in executeBindings. Id 5 is couponData itself,
     * ids 11 and 12 are the two observed design-config colors, and the others are single
     * couponData values. A true result tells the base class the binding is dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change from the object registered as id 3 goes to
        // onChangeCouponDataCountdownRemain, which sets bit 0x8. Only the countdown text branch
        // and its setter then run.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponDataCloseVisibility((androidx.lifecycle.u0_2) object, fieldId);
            case 1 :
                return onChangeCouponDataUsedDate((androidx.lifecycle.u0_2) object, fieldId);
            case 2 :
                return onChangeCouponDataExpirationDate((androidx.lifecycle.u0_2) object, fieldId);
            case 3 :
                return onChangeCouponDataCountdownRemain((androidx.lifecycle.u0_2) object, fieldId);
            case 4 :
                return onChangeCouponDataUsedLabelText((androidx.lifecycle.u0_2) object, fieldId);
            case 5 :
                return onChangeCouponData((androidx.lifecycle.u0_2) object, fieldId);
            case 6 :
                return onChangeCouponDataUseButtonElevation((androidx.lifecycle.u0_2) object, fieldId);
            case 7 :
                return onChangeCouponDataStartDateWaitTextVisibility((androidx.lifecycle.u0_2) object, fieldId);
            case 8 :
                return onChangeCouponDataUseButtonAlpha((androidx.lifecycle.u0_2) object, fieldId);
            case 9 :
                return onChangeCouponDataUseButtonVisibility((androidx.lifecycle.u0_2) object, fieldId);
            case 10 :
                return onChangeCouponDataExpirationContainerVisibility((androidx.lifecycle.u0_2) object, fieldId);
            case 11 :
                return onChangeCouponDataDesignConfigCountdownTimeColor((androidx.lifecycle.u0_2) object, fieldId);
            case 12 :
                return onChangeCouponDataDesignConfigExpirationDateColor((androidx.lifecycle.u0_2) object, fieldId);
        }
        // Ids outside 0 to 12 are not observed by this binding, so nothing is marked dirty for
        // them.
        return false;
    }
    /**
     * Each handler below sets the bit 1 << localFieldId for its field: id 0 gives 0x1 and id 12
     * gives 0x1000. It returns true only when fieldId is BR._all. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeCouponDataCloseVisibility(androidx.lifecycle.u0_2 CouponDataCloseVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataUsedDate(androidx.lifecycle.u0_2 CouponDataUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataExpirationDate(androidx.lifecycle.u0_2 CouponDataExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataCountdownRemain(androidx.lifecycle.u0_2 CouponDataCountdownRemain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataUsedLabelText(androidx.lifecycle.u0_2 CouponDataUsedLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of every data mask in executeBindings. A new couponData value therefore
     * re-reads every derived value and fetches each nested holder again from the new object.
     */
    private boolean onChangeCouponData(androidx.lifecycle.u0_2 CouponData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataUseButtonElevation(androidx.lifecycle.u0_2 CouponDataUseButtonElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataStartDateWaitTextVisibility(androidx.lifecycle.u0_2 CouponDataStartDateWaitTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataUseButtonAlpha(androidx.lifecycle.u0_2 CouponDataUseButtonAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataUseButtonVisibility(androidx.lifecycle.u0_2 CouponDataUseButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDataExpirationContainerVisibility(androidx.lifecycle.u0_2 CouponDataExpirationContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects the countdown time color branch. Its holder is reached through
     * designConfig, which is why designConfig is fetched under the wider mask 0x7820.
     */
    private boolean onChangeCouponDataDesignConfigCountdownTimeColor(androidx.lifecycle.u0_2 CouponDataDesignConfigCountdownTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects the expiration date color branch. It reaches its holder through
     * designConfig in the same way as bit 0x800.
     */
    private boolean onChangeCouponDataDesignConfigExpirationDateColor(androidx.lifecycle.u0_2 CouponDataDesignConfigExpirationDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies whatever bits are pending. Trace a countdownRemain-only change, bit 0x8: 0x8 &
     * 0x7fff is nonzero, so couponData is read again. 0x8 & 0x6028 is nonzero, so id 3 is
     * re-registered and its String read. Among the setters only the 0x6028 block runs, putting
     * that text on restTime. Every other mask gives zero.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits together under the lock. A change reported while views are being
        // written sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel is
        // called meanwhile.
        li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
        // Each value keeps its default when couponData or its holder is null. Texts stay null,
        // visibilities stay 0 (the value of View.VISIBLE), colors stay 0, and alpha and elevation
        // stay 0f.
        androidx.lifecycle.p0 viewModelCouponData = null;
        li.yapp.sdk.features.coupon.domain.YLCouponDetailCell couponData = null;
        androidx.lifecycle.p0 couponDataCloseVisibilityLiveData = null;
        int couponDataCloseVisibility = 0;
        int couponDataFavoriteVisibility = 0;
        int couponDataTextOnlyImageVisibility = 0;
        java.lang.String couponDataExpirationLabel = null;
        int couponDataExpirationDateVisibility = 0;
        int couponDataImageVisibility = 0;
        java.lang.String couponDataUseButtonText = null;
        java.lang.String couponDataBarcodeImageUrl = null;
        int couponDataDividerVisibility = 0;
        java.lang.String couponDataConfirmationTitle = null;
        int couponDataCountdownRemainVisibility = 0;
        int couponDataCountdownContainerVisibility = 0;
        int couponDataUsedDateVisibility = 0;
        java.lang.String couponDataTitle = null;
        int couponDataTitleVisibility = 0;
        java.lang.String couponDataConfirmationSubTitle = null;
        java.lang.String couponDataConfirmationMessage = null;
        int couponDataBarcodeVisibility = 0;
        int couponDataUsedLabelVisibility = 0;
        int couponDataExpirationLabelVisibility = 0;
        int couponDataCouponCodeTextVisibility = 0;
        androidx.lifecycle.p0 couponDataUsedDateLiveData = null;
        java.lang.String couponDataUsedDate = null;
        androidx.lifecycle.p0 couponDataExpirationDateLiveData = null;
        java.lang.String couponDataExpirationDate = null;
        li.yapp.sdk.features.coupon.domain.YLCouponDetailCell.DesignConfig couponDataDesignConfig = null;
        int couponDataDesignConfigUsedDateColor = 0;
        int couponDataDesignConfigExpirationBackgroundColor = 0;
        int couponDataDesignConfigTitleBackgroundColor = 0;
        int couponDataDesignConfigContainerBackgroundColor = 0;
        int couponDataDesignConfigTitleColor = 0;
        int couponDataDesignConfigUseButtonTextColor = 0;
        int couponDataDesignConfigConfirmationNoticeColor = 0;
        int couponDataDesignConfigTitleNoImageColor = 0;
        int couponDataDesignConfigStartDateWaitTextColor = 0;
        int couponDataDesignConfigUseButtonBackgroundColor = 0;
        int couponDataDesignConfigUsedLabelColor = 0;
        int couponDataDesignConfigExpirationLabelColor = 0;
        int couponDataDesignConfigConfirmationTextColor = 0;
        int couponDataDesignConfigCountdownCouponCodeColor = 0;
        androidx.lifecycle.p0 couponDataDesignConfigCountdownTimeColorLiveData = null;
        int couponDataDesignConfigCountdownTimeColor = 0;
        androidx.lifecycle.p0 couponDataDesignConfigExpirationDateColorLiveData = null;
        int couponDataDesignConfigExpirationDateColor = 0;
        androidx.lifecycle.p0 couponDataCountdownRemainLiveData = null;
        java.lang.String couponDataCountdownRemain = null;
        androidx.lifecycle.p0 couponDataUsedLabelTextLiveData = null;
        java.lang.String couponDataUsedLabelText = null;
        androidx.lifecycle.p0 couponDataUseButtonElevationLiveData = null;
        float couponDataUseButtonElevation = 0;
        androidx.lifecycle.p0 couponDataStartDateWaitTextVisibilityLiveData = null;
        int couponDataStartDateWaitTextVisibility = 0;
        androidx.lifecycle.p0 couponDataUseButtonAlphaLiveData = null;
        float couponDataUseButtonAlpha = 0;
        androidx.lifecycle.p0 couponDataUseButtonVisibilityLiveData = null;
        int couponDataUseButtonVisibility = 0;
        androidx.lifecycle.p0 couponDataExpirationContainerVisibilityLiveData = null;
        int couponDataExpirationContainerVisibility = 0;

        // 0x7fff covers all fifteen bits, so any pending change re-reads couponData from the
        // current view model.
        if ((dirtyFlags & 0x7fffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponData
                    viewModelCouponData = viewModel.getCouponData();
                }
                // Registered under id 5 on every pass, even when null. Passing null drops the
                // observer left by an earlier view model, so its changes stop arriving.
                updateLiveDataRegistration(5, viewModelCouponData);

                if (viewModelCouponData != null) {
                    // read viewModel.couponData.getValue()
                    couponData = (li.yapp.sdk.features.coupon.domain.YLCouponDetailCell) viewModelCouponData.getValue();
                }
            // 0x6021 is invalidate-all (0x4000), view model (0x2000), couponData (0x20) plus
            // closeVisibility's own bit 0x1. Each branch below follows this shape: 0x6020 plus the
            // bit of the one value it reads.
            if ((dirtyFlags & 0x6021L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.closeVisibility
                        couponDataCloseVisibilityLiveData = couponData.getCloseVisibility();
                    }
                    // Re-registering under id 0 moves the observer to the holder of the current
                    // couponData. safeUnbox then turns a missing or null Integer into 0 for
                    // setVisibility.
                    updateLiveDataRegistration(0, couponDataCloseVisibilityLiveData);

                    // read viewModel.couponData.closeVisibility.getValue()
                    couponDataCloseVisibility = androidx.databinding.ViewDataBinding.safeUnbox(couponDataCloseVisibilityLiveData != null ? (java.lang.Integer) couponDataCloseVisibilityLiveData.getValue() : null);
            }
            // These are plain getters with no observer of their own. They can change only with
            // couponData, the view model or a full invalidate, so 0x6020 has no extra bit.
            if ((dirtyFlags & 0x6020L) != 0) {

                    // When couponData is null, none of these getters run and all of them keep
                    // their defaults.
                    if (couponData != null) {
                        // read viewModel.couponData.favoriteVisibility
                        couponDataFavoriteVisibility = couponData.getFavoriteVisibility();
                        // read viewModel.couponData.textOnlyImageVisibility
                        couponDataTextOnlyImageVisibility = couponData.getTextOnlyImageVisibility();
                        // read viewModel.couponData.expirationLabel
                        couponDataExpirationLabel = couponData.getExpirationLabel();
                        // read viewModel.couponData.expirationDateVisibility
                        couponDataExpirationDateVisibility = couponData.getExpirationDateVisibility();
                        // read viewModel.couponData.imageVisibility
                        couponDataImageVisibility = couponData.getImageVisibility();
                        // read viewModel.couponData.useButtonText
                        couponDataUseButtonText = couponData.getUseButtonText();
                        // read viewModel.couponData.barcodeImageUrl
                        couponDataBarcodeImageUrl = couponData.getBarcodeImageUrl();
                        // read viewModel.couponData.dividerVisibility
                        couponDataDividerVisibility = couponData.getDividerVisibility();
                        // read viewModel.couponData.confirmationTitle
                        couponDataConfirmationTitle = couponData.getConfirmationTitle();
                        // read viewModel.couponData.countdownRemainVisibility
                        couponDataCountdownRemainVisibility = couponData.getCountdownRemainVisibility();
                        // read viewModel.couponData.countdownContainerVisibility
                        couponDataCountdownContainerVisibility = couponData.getCountdownContainerVisibility();
                        // read viewModel.couponData.usedDateVisibility
                        couponDataUsedDateVisibility = couponData.getUsedDateVisibility();
                        // read viewModel.couponData.title
                        couponDataTitle = couponData.getTitle();
                        // read viewModel.couponData.titleVisibility
                        couponDataTitleVisibility = couponData.getTitleVisibility();
                        // read viewModel.couponData.confirmationSubTitle
                        couponDataConfirmationSubTitle = couponData.getConfirmationSubTitle();
                        // read viewModel.couponData.confirmationMessage
                        couponDataConfirmationMessage = couponData.getConfirmationMessage();
                        // read viewModel.couponData.barcodeVisibility
                        couponDataBarcodeVisibility = couponData.getBarcodeVisibility();
                        // read viewModel.couponData.usedLabelVisibility
                        couponDataUsedLabelVisibility = couponData.getUsedLabelVisibility();
                        // read viewModel.couponData.expirationLabelVisibility
                        couponDataExpirationLabelVisibility = couponData.getExpirationLabelVisibility();
                        // read viewModel.couponData.couponCodeTextVisibility
                        couponDataCouponCodeTextVisibility = couponData.getCouponCodeTextVisibility();
                    }

                    couponDataCountdownRemainVisibility = androidx.databinding.ViewDataBinding.safeUnbox(couponDataCountdownRemainVisibility);
                    couponDataCountdownContainerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(couponDataCountdownContainerVisibility);
            }
            // 0x6022 reads usedDate (bit 1). Its String value goes to expirationUsedDate's text
            // and stays null when the holder is missing.
            if ((dirtyFlags & 0x6022L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.usedDate
                        couponDataUsedDateLiveData = couponData.getUsedDate();
                    }
                    updateLiveDataRegistration(1, couponDataUsedDateLiveData);

                    if (couponDataUsedDateLiveData != null) {
                        // read viewModel.couponData.usedDate.getValue()
                        couponDataUsedDate = (java.lang.String) couponDataUsedDateLiveData.getValue();
                    }
            }
            // 0x6024 reads expirationDate (bit 2) for text only. The color of the same view comes
            // from the separate 0x7020 branch.
            if ((dirtyFlags & 0x6024L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.expirationDate
                        couponDataExpirationDateLiveData = couponData.getExpirationDate();
                    }
                    updateLiveDataRegistration(2, couponDataExpirationDateLiveData);

                    if (couponDataExpirationDateLiveData != null) {
                        // read viewModel.couponData.expirationDate.getValue()
                        couponDataExpirationDate = (java.lang.String) couponDataExpirationDateLiveData.getValue();
                    }
            }
            // 0x7820 is 0x6020 plus bits 11 and 12. designConfig must be fetched when either of
            // its two observed colors changes, because their holders are reached through it.
            if ((dirtyFlags & 0x7820L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.designConfig
                        couponDataDesignConfig = couponData.getDesignConfig();
                    }
                // The plain design colors need only 0x6020. When bit 11 or 12 changes alone,
                // designConfig is fetched but these getters are skipped and their locals stay 0.
                // Those zeros are never applied, because the 0x6020 setter block that uses them is
                // skipped in the same case.
                if((dirtyFlags & 0x6020L) != 0) {

                    if (couponDataDesignConfig != null) {
                        // read viewModel.couponData.designConfig.usedDateColor
                        couponDataDesignConfigUsedDateColor = couponDataDesignConfig.getUsedDateColor();
                        // read viewModel.couponData.designConfig.expirationBackgroundColor
                        couponDataDesignConfigExpirationBackgroundColor = couponDataDesignConfig.getExpirationBackgroundColor();
                        // read viewModel.couponData.designConfig.titleBackgroundColor
                        couponDataDesignConfigTitleBackgroundColor = couponDataDesignConfig.getTitleBackgroundColor();
                        // read viewModel.couponData.designConfig.containerBackgroundColor
                        couponDataDesignConfigContainerBackgroundColor = couponDataDesignConfig.getContainerBackgroundColor();
                        // read viewModel.couponData.designConfig.titleColor
                        couponDataDesignConfigTitleColor = couponDataDesignConfig.getTitleColor();
                        // read viewModel.couponData.designConfig.useButtonTextColor
                        couponDataDesignConfigUseButtonTextColor = couponDataDesignConfig.getUseButtonTextColor();
                        // read viewModel.couponData.designConfig.confirmationNoticeColor
                        couponDataDesignConfigConfirmationNoticeColor = couponDataDesignConfig.getConfirmationNoticeColor();
                        // read viewModel.couponData.designConfig.titleNoImageColor
                        couponDataDesignConfigTitleNoImageColor = couponDataDesignConfig.getTitleNoImageColor();
                        // read viewModel.couponData.designConfig.startDateWaitTextColor
                        couponDataDesignConfigStartDateWaitTextColor = couponDataDesignConfig.getStartDateWaitTextColor();
                        // read viewModel.couponData.designConfig.useButtonBackgroundColor
                        couponDataDesignConfigUseButtonBackgroundColor = couponDataDesignConfig.getUseButtonBackgroundColor();
                        // read viewModel.couponData.designConfig.usedLabelColor
                        couponDataDesignConfigUsedLabelColor = couponDataDesignConfig.getUsedLabelColor();
                        // read viewModel.couponData.designConfig.expirationLabelColor
                        couponDataDesignConfigExpirationLabelColor = couponDataDesignConfig.getExpirationLabelColor();
                        // read viewModel.couponData.designConfig.confirmationTextColor
                        couponDataDesignConfigConfirmationTextColor = couponDataDesignConfig.getConfirmationTextColor();
                        // read viewModel.couponData.designConfig.countdownCouponCodeColor
                        couponDataDesignConfigCountdownCouponCodeColor = couponDataDesignConfig.getCountdownCouponCodeColor();
                    }
                }
                // 0x6820 covers countdownTimeColor (bit 11). A null holder gives color 0 through
                // safeUnbox.
                if((dirtyFlags & 0x6820L) != 0) {

                        if (couponDataDesignConfig != null) {
                            // read viewModel.couponData.designConfig.countdownTimeColor
                            couponDataDesignConfigCountdownTimeColorLiveData = couponDataDesignConfig.getCountdownTimeColor();
                        }
                        // Re-registers id 11 against the holder of the current designConfig,
                        // dropping any holder from an earlier couponData.
                        updateLiveDataRegistration(11, couponDataDesignConfigCountdownTimeColorLiveData);

                        // read viewModel.couponData.designConfig.countdownTimeColor.getValue()
                        couponDataDesignConfigCountdownTimeColor = androidx.databinding.ViewDataBinding.safeUnbox(couponDataDesignConfigCountdownTimeColorLiveData != null ? (java.lang.Integer) couponDataDesignConfigCountdownTimeColorLiveData.getValue() : null);
                }
                // 0x7020 covers expirationDateColor (bit 12). Only expirationDate's text color
                // uses it.
                if((dirtyFlags & 0x7020L) != 0) {

                        if (couponDataDesignConfig != null) {
                            // read viewModel.couponData.designConfig.expirationDateColor
                            couponDataDesignConfigExpirationDateColorLiveData = couponDataDesignConfig.getExpirationDateColor();
                        }
                        updateLiveDataRegistration(12, couponDataDesignConfigExpirationDateColorLiveData);

                        // read viewModel.couponData.designConfig.expirationDateColor.getValue()
                        couponDataDesignConfigExpirationDateColor = androidx.databinding.ViewDataBinding.safeUnbox(couponDataDesignConfigExpirationDateColorLiveData != null ? (java.lang.Integer) couponDataDesignConfigExpirationDateColorLiveData.getValue() : null);
                }
            }
            // 0x6028 reads countdownRemain (bit 3), which is shown as restTime's text.
            if ((dirtyFlags & 0x6028L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.countdownRemain
                        couponDataCountdownRemainLiveData = couponData.getCountdownRemain();
                    }
                    updateLiveDataRegistration(3, couponDataCountdownRemainLiveData);

                    if (couponDataCountdownRemainLiveData != null) {
                        // read viewModel.couponData.countdownRemain.getValue()
                        couponDataCountdownRemain = (java.lang.String) couponDataCountdownRemainLiveData.getValue();
                    }
            }
            // 0x6030 reads usedLabelText (bit 4), which is shown on expirationUsedLabel.
            if ((dirtyFlags & 0x6030L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.usedLabelText
                        couponDataUsedLabelTextLiveData = couponData.getUsedLabelText();
                    }
                    updateLiveDataRegistration(4, couponDataUsedLabelTextLiveData);

                    if (couponDataUsedLabelTextLiveData != null) {
                        // read viewModel.couponData.usedLabelText.getValue()
                        couponDataUsedLabelText = (java.lang.String) couponDataUsedLabelTextLiveData.getValue();
                    }
            }
            // 0x6060 reads useButtonElevation (bit 6). This holder and useButtonAlpha carry Float
            // values, so safeUnbox gives 0f when they are null.
            if ((dirtyFlags & 0x6060L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.useButtonElevation
                        couponDataUseButtonElevationLiveData = couponData.getUseButtonElevation();
                    }
                    updateLiveDataRegistration(6, couponDataUseButtonElevationLiveData);

                    // read viewModel.couponData.useButtonElevation.getValue()
                    couponDataUseButtonElevation = androidx.databinding.ViewDataBinding.safeUnbox(couponDataUseButtonElevationLiveData != null ? (java.lang.Float) couponDataUseButtonElevationLiveData.getValue() : null);
            }
            // 0x60a0 reads startDateWaitTextVisibility (bit 7), which drives only
            // startDateWaitText's visibility.
            if ((dirtyFlags & 0x60a0L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.startDateWaitTextVisibility
                        couponDataStartDateWaitTextVisibilityLiveData = couponData.getStartDateWaitTextVisibility();
                    }
                    updateLiveDataRegistration(7, couponDataStartDateWaitTextVisibilityLiveData);

                    // read viewModel.couponData.startDateWaitTextVisibility.getValue()
                    couponDataStartDateWaitTextVisibility = androidx.databinding.ViewDataBinding.safeUnbox(couponDataStartDateWaitTextVisibilityLiveData != null ? (java.lang.Integer) couponDataStartDateWaitTextVisibilityLiveData.getValue() : null);
            }
            // 0x6120 reads useButtonAlpha (bit 8), which is applied to useContainer.
            if ((dirtyFlags & 0x6120L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.useButtonAlpha
                        couponDataUseButtonAlphaLiveData = couponData.getUseButtonAlpha();
                    }
                    updateLiveDataRegistration(8, couponDataUseButtonAlphaLiveData);

                    // read viewModel.couponData.useButtonAlpha.getValue()
                    couponDataUseButtonAlpha = androidx.databinding.ViewDataBinding.safeUnbox(couponDataUseButtonAlphaLiveData != null ? (java.lang.Float) couponDataUseButtonAlphaLiveData.getValue() : null);
            }
            // 0x6220 reads useButtonVisibility (bit 9). Its value sets couponContainer's
            // visibility in the setter blocks below.
            if ((dirtyFlags & 0x6220L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.useButtonVisibility
                        couponDataUseButtonVisibilityLiveData = couponData.getUseButtonVisibility();
                    }
                    updateLiveDataRegistration(9, couponDataUseButtonVisibilityLiveData);

                    // read viewModel.couponData.useButtonVisibility.getValue()
                    couponDataUseButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(couponDataUseButtonVisibilityLiveData != null ? (java.lang.Integer) couponDataUseButtonVisibilityLiveData.getValue() : null);
            }
            // 0x6420 reads expirationContainerVisibility (bit 10), which drives only
            // expirationContainer.
            if ((dirtyFlags & 0x6420L) != 0) {

                    if (couponData != null) {
                        // read viewModel.couponData.expirationContainerVisibility
                        couponDataExpirationContainerVisibilityLiveData = couponData.getExpirationContainerVisibility();
                    }
                    updateLiveDataRegistration(10, couponDataExpirationContainerVisibilityLiveData);

                    // read viewModel.couponData.expirationContainerVisibility.getValue()
                    couponDataExpirationContainerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(couponDataExpirationContainerVisibilityLiveData != null ? (java.lang.Integer) couponDataExpirationContainerVisibilityLiveData.getValue() : null);
            }
        }
        // The setters reuse the same masks, so a view is written only when a value feeding it may
        // have changed. composeView's visibility is the one property driven by closeVisibility.
        if ((dirtyFlags & 0x6021L) != 0) {

            this.composeView.setVisibility(couponDataCloseVisibility);
        }
        // Only bit 0x4000, set by invalidateAll, attaches the listeners. setViewModel's 0x2000
        // never reaches this block.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.barcode.setOnClickListener(mCallback3);
            this.confirmationUse.setOnClickListener(mCallback2);
            // The favorite switch takes callback 4 through
            // YLLottieSwitchViewKt.setOnClickAnimationListener rather than setOnClickListener.
            YLLottieSwitchViewKt.setOnClickAnimationListener(this.favorite, mCallback4);
            this.useButton.setOnClickListener(mCallback1);
        }
        // Writes every value read in the 0x6020 branch in one go. With couponData null this gives
        // visible views, null texts and color 0 throughout.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.barcode.setVisibility(couponDataBarcodeVisibility);
            ImageViewBindingAdapterKt.urlFitXY(this.barcode, couponDataBarcodeImageUrl);
            this.codeImageDivider.setVisibility(couponDataDividerVisibility);
            TextBindingAdapter.setText(this.confirmationDescription, couponDataConfirmationMessage);
            // confirmationDescription and confirmationNotice share confirmationTextColor, while
            // confirmationTitle uses confirmationNoticeColor. confirmationNotice shows
            // couponData's confirmationTitle, and confirmationTitle shows confirmationSubTitle.
            TextViewBindingAdapterKt.setTextColor(this.confirmationDescription, couponDataDesignConfigConfirmationTextColor, null, null);
            TextBindingAdapter.setText(this.confirmationNotice, couponDataConfirmationTitle);
            TextViewBindingAdapterKt.setTextColor(this.confirmationNotice, couponDataDesignConfigConfirmationTextColor, null, null);
            TextBindingAdapter.setText(this.confirmationTitle, couponDataConfirmationSubTitle);
            TextViewBindingAdapterKt.setTextColor(this.confirmationTitle, couponDataDesignConfigConfirmationNoticeColor, null, null);
            // useButtonBackgroundColor fills both confirmationUse and useButton, and useButtonText
            // appears on three text views with the same text color.
            this.confirmationUse.setCardBackgroundColor(couponDataDesignConfigUseButtonBackgroundColor);
            TextBindingAdapter.setText(this.confirmationUseButtonText, couponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.confirmationUseButtonText, couponDataDesignConfigUseButtonTextColor, null, null);
            this.countdownContainer.setVisibility(couponDataCountdownContainerVisibility);
            // couponContainer and expirationContainer both get a new ColorDrawable of
            // expirationBackgroundColor each time this block runs.
            this.couponContainer.setBackground(new android.graphics.drawable.ColorDrawable(couponDataDesignConfigExpirationBackgroundColor));
            this.expirationContainer.setBackground(new android.graphics.drawable.ColorDrawable(couponDataDesignConfigExpirationBackgroundColor));
            this.expirationDate.setVisibility(couponDataExpirationDateVisibility);
            TextBindingAdapter.setText(this.expirationDateLabel, couponDataExpirationLabel);
            this.expirationDateLabel.setVisibility(couponDataExpirationLabelVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationDateLabel, couponDataDesignConfigExpirationLabelColor, null, null);
            this.expirationUsedDate.setVisibility(couponDataUsedDateVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedDate, couponDataDesignConfigUsedDateColor, null, null);
            this.expirationUsedLabel.setVisibility(couponDataUsedLabelVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedLabel, couponDataDesignConfigUsedLabelColor, null, null);
            this.favoriteContainer.setVisibility(couponDataFavoriteVisibility);
            this.image.setVisibility(couponDataImageVisibility);
            // couponData's title feeds two views: imageTitle, colored with titleNoImageColor, and
            // title, colored with titleColor on a titleBackgroundColor background.
            TextBindingAdapter.setText(this.imageTitle, couponDataTitle);
            TextViewBindingAdapterKt.setTextColor(this.imageTitle, couponDataDesignConfigTitleNoImageColor, null, null);
            this.imageTitleContainer.setVisibility(couponDataTextOnlyImageVisibility);
            this.mboundView27.setVisibility(couponDataCouponCodeTextVisibility);
            TextViewBindingAdapterKt.setTextColor(this.mboundView27, couponDataDesignConfigCountdownCouponCodeColor, null, null);
            this.restContainer.setVisibility(couponDataCountdownRemainVisibility);
            TextViewBindingAdapterKt.setTextColor(this.startDateWaitText, couponDataDesignConfigStartDateWaitTextColor, null, null);
            this.title.setBackground(new android.graphics.drawable.ColorDrawable(couponDataDesignConfigTitleBackgroundColor));
            TextBindingAdapter.setText(this.title, couponDataTitle);
            this.title.setVisibility(couponDataTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, couponDataDesignConfigTitleColor, null, null);
            this.useButton.setCardBackgroundColor(couponDataDesignConfigUseButtonBackgroundColor);
            TextBindingAdapter.setText(this.useButtonText, couponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.useButtonText, couponDataDesignConfigUseButtonTextColor, null, null);
            // useContainer's card color comes from containerBackgroundColor. Its alpha and
            // elevation are set in separate blocks further down.
            this.useContainer.setCardBackgroundColor(couponDataDesignConfigContainerBackgroundColor);
            TextBindingAdapter.setText(this.useCouponButtonText, couponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.useCouponButtonText, couponDataDesignConfigUseButtonTextColor, null, null);
        }
        // couponContainer's visibility follows bit 9 on its own, apart from the background written
        // in the 0x6020 block.
        if ((dirtyFlags & 0x6220L) != 0) {

            this.couponContainer.setVisibility(couponDataUseButtonVisibility);
        }
        if ((dirtyFlags & 0x6420L) != 0) {

            this.expirationContainer.setVisibility(couponDataExpirationContainerVisibility);
        }
        // expirationDate's text (bit 2) and its color (bit 12) update separately, so a color
        // change leaves the text as it was.
        if ((dirtyFlags & 0x6024L) != 0) {

            TextBindingAdapter.setText(this.expirationDate, couponDataExpirationDate);
        }
        if ((dirtyFlags & 0x7020L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.expirationDate, couponDataDesignConfigExpirationDateColor, null, null);
        }
        // usedDate text goes on expirationUsedDate. Its visibility and color come from the 0x6020
        // block.
        if ((dirtyFlags & 0x6022L) != 0) {

            TextBindingAdapter.setText(this.expirationUsedDate, couponDataUsedDate);
        }
        // usedLabelText goes on expirationUsedLabel, whose visibility and color are also set in
        // the 0x6020 block.
        if ((dirtyFlags & 0x6030L) != 0) {

            TextBindingAdapter.setText(this.expirationUsedLabel, couponDataUsedLabelText);
        }
        // restLabel and restTime share one countdown time color, so both change together when bit
        // 11 is set.
        if ((dirtyFlags & 0x6820L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.restLabel, couponDataDesignConfigCountdownTimeColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.restTime, couponDataDesignConfigCountdownTimeColor, null, null);
        }
        // Only restTime's text depends on countdownRemain. restContainer's visibility comes from
        // countdownRemainVisibility in the 0x6020 block.
        if ((dirtyFlags & 0x6028L) != 0) {

            TextBindingAdapter.setText(this.restTime, couponDataCountdownRemain);
        }
        // startDateWaitText's visibility comes from its own holder, bit 7, while its color comes
        // from the 0x6020 block.
        if ((dirtyFlags & 0x60a0L) != 0) {

            this.startDateWaitText.setVisibility(couponDataStartDateWaitTextVisibility);
        }
        // useButtonAlpha, bit 8, lands on useContainer, not on useButton.
        if ((dirtyFlags & 0x6120L) != 0) {
            // alpha is only applied on API 11 and above
            if (getBuildSdkInt() >= 11) {

                this.useContainer.setAlpha(couponDataUseButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x6060L) != 0) {

            // Elevation, bit 6, also goes to useContainer's card. A null holder sets it to 0f.
            this.useContainer.setCardElevation(couponDataUseButtonElevation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. Every case copies mViewModel
        // to a local and does nothing when that local is null, so a click before setViewModel is
        // dropped. An id outside 1 to 4 falls through the switch.
        switch(sourceId) {
            // Id 1 comes from useButton.
            case 1: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached only with a non-null view model read at click time, so it follows
                    // the latest setViewModel call.
                    viewModel.onUseClick();
                }
                break;
            }
            // Id 2 comes from confirmationUse and calls the same onUseClick as id 1, so both
            // buttons start the same action.
            case 2: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUseClick();
                }
                break;
            }
            // Id 3 comes from the barcode image.
            case 3: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBarcodeClick();
                }
                break;
            }
            // Id 4 comes from the favorite switch's animation listener.
            case 4: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This is the one view-model call reached through YLLottieSwitchViewKt rather
                    // than a plain click listener.
                    viewModel.onFavoriteClick();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponData.closeVisibility
        flag 1 (0x2L): couponData.usedDate
        flag 2 (0x4L): couponData.expirationDate
        flag 3 (0x8L): couponData.countdownRemain
        flag 4 (0x10L): couponData.usedLabelText
        flag 5 (0x20L): couponData
        flag 6 (0x40L): couponData.useButtonElevation
        flag 7 (0x80L): couponData.startDateWaitTextVisibility
        flag 8 (0x100L): couponData.useButtonAlpha
        flag 9 (0x200L): couponData.useButtonVisibility
        flag 10 (0x400L): couponData.expirationContainerVisibility
        flag 11 (0x800L): couponData.designConfig.countdownTimeColor
        flag 12 (0x1000L): couponData.designConfig.expirationDateColor
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
