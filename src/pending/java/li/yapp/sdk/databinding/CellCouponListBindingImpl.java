/*
 * Keeps the views of one coupon list cell in step with a YLCouponCell and the observable p0 values
 * it exposes. setCell stores the cell, raises the cell bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads each value, registers an observer for it under a local field id from
 * 0 to 24, and writes the views. When an observed value changes, onFieldChange raises the bit with
 * that id, so the next pass re-reads and rewrites only the views tied to it. Card clicks reach the
 * cell's onCouponClick through OnClickListenerImpl, and favorite clicks reach onFavoriteClick
 * through two generated callbacks; writers and readers of mDirtyFlags take the instance lock.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0;
import androidx.lifecycle.u0_2;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.generated.callback.OnClickListener;

import v4.TextBindingAdapter;

/**
 * Binds one coupon list cell to a YLCouponCell. Each observed LiveData of the cell has its own
 * dirty bit, so a change in one value rebinds only the views that depend on it. It also serves as
 * the click target for the two generated favorite callbacks.
 */
public class CellCouponListBindingImpl extends CellCouponListBinding implements OnClickListener.Listener {

    /**
     * Views that carry an id but no binding expression. mapBindings stores them at indices 17 to
     * 19, after the bound views at 0 to 16, so the total of 20 passed below must cover them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coupon_container, 17);
        sViewsWithIds.put(R.id.image_container, 18);
        sViewsWithIds.put(R.id.expiration_container, 19);
    }
    // views
    public final LinearLayout mboundView14;
    // variables
    public OnClickListenerImpl mCardOnClickLsAndroidViewViewOnClickListener;
    // listeners
    public final OnClickListener mCallback34;
    /**
     * mCallback33 carries source id 2 and is set on favorite, while mCallback34 carries source id
     * 1 and is set on favoriteContainer. Both are created once in the constructor and installed
     * only on a full rebind, so they live as long as this binding.
     */
    public final OnClickListener mCallback33;

    /**
     * Walks the view tree under root to fill the bindings array, then hands that array to the
     * private constructor, which casts each slot to its view type.
     */
    public CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 20 is the size of the bindings array: indices 0 to 19, matching the highest
        // index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Each slot index must match the view type and position the superclass constructor expects. A
     * mismatched index binds a field to the wrong view or fails the cast when the cell is
     * inflated.
     */
    private CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 is the number of observed local fields. It must match the field ids 0 to 24
        // handled in onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 25
            , (CardView) bindings[0]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (YLLottieSwitchView) bindings[11]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[12]
            , (CardView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            );
        // The layout tags were only needed by mapBindings to find these views. They are cleared so
        // the view tags are free for other use.
        this.card.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateLabel.setTag(null);
        this.expirationUsedDate.setTag(null);
        this.expirationUsedLabel.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.image.setTag(null);
        this.imageTitle.setTag(null);
        this.imageTitleBackground.setTag(null);
        this.imageTitleContainer.setTag(null);
        this.mask.setTag(null);
        // mboundView14 has no field in the superclass, so this class keeps it itself. It is the
        // view whose visibility follows cell.registrationVisibility, not registrationContainer.
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.registrationContainer.setTag(null);
        this.registrationLink.setTag(null);
        this.registrationMessage.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // inflated cell view.
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // The numbers passed here are the sourceId values that _internalCallbackOnClick switches
        // on. Changing one needs the matching case changed too, or the click is silently dropped.
        mCallback33 = new OnClickListener(this, 2);
        // Sets only bit 26 (full rebind). The all-ones initial value of mDirtyFlags is replaced
        // here.
        invalidateAll();
    }

    /**
     * Marks the whole layout dirty and schedules a pass. The next executeBindings re-reads every
     * value, and it also installs the two favorite click callbacks, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 26 alone is enough because every condition in executeBindings includes it.
                // For example, the mask 0x6000001 tests bits 0, 25 and 26.
                mDirtyFlags = 0x4000000L;
        }
        // requestRebind schedules the pass rather than running it here, so bits raised before that
        // pass runs are handled together in one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a rebind is pending, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the cell variable exists in this layout; any other id is reported as not set by
        // returning false.
        if (BR.cell == variableId) {
            // The cast is unchecked: an object of another type passed with the cell id throws
            // ClassCastException here instead of returning false.
            setCell((YLCouponCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(YLCouponCell Cell) {
        // The field is written before the flag is raised. The rebind that reads mCell then sees
        // the new cell.
        this.mCell = Cell;
        synchronized(this) {
            // Bit 25 marks a new cell. Every LiveData read in executeBindings tests it, so all
            // values are re-read and re-registered from the new cell.
            mDirtyFlags |= 0x2000000L;
        }
        // Tells property-change listeners registered on this binding that cell changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.cell);
        // The rebind reads mCell afresh. With a null cell every registration is cleared, each view
        // gets its null or 0 default and the card loses its click listener.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Each case raises the dirty
        // bit with the same number, for example id 6 sets 0x40 (1 << 6).
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextOnlyImageUrl((u0_2) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigUsedLabelColor((u0_2) object, fieldId);
            case 2 :
                return onChangeCellDesignConfigUsedDateColor((u0_2) object, fieldId);
            case 3 :
                return onChangeCellFavoriteVisibility((u0_2) object, fieldId);
            case 4 :
                return onChangeCellTitleVisibility((u0_2) object, fieldId);
            case 5 :
                return onChangeCellMaskVisibility((u0_2) object, fieldId);
            case 6 :
                return onChangeCellExpirationDate((u0_2) object, fieldId);
            case 7 :
                return onChangeCellDesignConfigExpirationDateColor((u0_2) object, fieldId);
            case 8 :
                return onChangeCellDesignConfigTitleBackgroundColor((u0_2) object, fieldId);
            case 9 :
                return onChangeCellUsedVisibility((u0_2) object, fieldId);
            case 10 :
                return onChangeCellDesignConfigExpirationLabelColor((u0_2) object, fieldId);
            case 11 :
                return onChangeCellExpirationDateLabel((u0_2) object, fieldId);
            case 12 :
                return onChangeCellUsedDate((u0_2) object, fieldId);
            case 13 :
                return onChangeCellTextOnlyImageVisibility((u0_2) object, fieldId);
            case 14 :
                return onChangeCellDesignConfigRegistrationMessageColor((u0_2) object, fieldId);
            case 15 :
                return onChangeCellDesignConfigRegistrationLinkColor((u0_2) object, fieldId);
            case 16 :
                return onChangeCellDesignConfigTitleColor((u0_2) object, fieldId);
            case 17 :
                return onChangeCellTitle((u0_2) object, fieldId);
            case 18 :
                return onChangeCellImageVisibility((u0_2) object, fieldId);
            case 19 :
                return onChangeCellRegistrationVisibility((u0_2) object, fieldId);
            case 20 :
                return onChangeCellImageUrl((u0_2) object, fieldId);
            case 21 :
                return onChangeCellUsedLabelText((u0_2) object, fieldId);
            case 22 :
                return onChangeCellDesignConfigTitleNoImageColor((u0_2) object, fieldId);
            case 23 :
                return onChangeCellDesignConfigRegistrationBackgroundColor((u0_2) object, fieldId);
            case 24 :
                return onChangeCellDesignConfigMaskColor((u0_2) object, fieldId);
        }
        // Unknown ids cause no rebind.
        return false;
    }
    /**
     * Field 0, bit 0x1: the next pass re-reads cell.textOnlyImageUrl and passes it to urlFitXY for
     * imageTitleBackground, and nothing else is rewritten.
     */
    private boolean onChangeCellTextOnlyImageUrl(u0_2 CellTextOnlyImageUrl, int fieldId) {
        // A LiveData change is reported with BR._all. Other field ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, bit 0x2: the next pass re-reads designConfig.usedLabelColor and recolors
     * expirationUsedLabel only. The new value itself is read in executeBindings, not taken from
     * the arguments here.
     */
    private boolean onChangeCellDesignConfigUsedLabelColor(u0_2 CellDesignConfigUsedLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, bit 0x4: re-reads designConfig.usedDateColor and recolors expirationUsedDate.
     */
    private boolean onChangeCellDesignConfigUsedDateColor(u0_2 CellDesignConfigUsedDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, bit 0x8: re-reads cell.favoriteVisibility and applies it to favoriteContainer.
     */
    private boolean onChangeCellFavoriteVisibility(u0_2 CellFavoriteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, bit 0x10: re-reads cell.titleVisibility and applies it to the title view only;
     * imageTitle is not affected.
     */
    private boolean onChangeCellTitleVisibility(u0_2 CellTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, bit 0x20: re-reads cell.maskVisibility and applies it to mask. The mask color has
     * its own bit, 24.
     */
    private boolean onChangeCellMaskVisibility(u0_2 CellMaskVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, bit 0x40: re-reads cell.expirationDate and sets the text of expirationDate.
     */
    private boolean onChangeCellExpirationDate(u0_2 CellExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, bit 0x80: re-reads designConfig.expirationDateColor and recolors the text of
     * expirationDate.
     */
    private boolean onChangeCellDesignConfigExpirationDateColor(u0_2 CellDesignConfigExpirationDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, bit 0x100: re-reads designConfig.titleBackgroundColor and gives title a new
     * ColorDrawable background.
     */
    private boolean onChangeCellDesignConfigTitleBackgroundColor(u0_2 CellDesignConfigTitleBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, bit 0x200: re-reads cell.usedVisibility. This one bit rewrites four views: the two
     * expiration views and the two used views, whose visibilities are opposite.
     */
    private boolean onChangeCellUsedVisibility(u0_2 CellUsedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, bit 0x400: re-reads designConfig.expirationLabelColor and recolors
     * expirationDateLabel.
     */
    private boolean onChangeCellDesignConfigExpirationLabelColor(u0_2 CellDesignConfigExpirationLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, bit 0x800: re-reads cell.expirationDateLabel and sets the text of
     * expirationDateLabel.
     */
    private boolean onChangeCellExpirationDateLabel(u0_2 CellExpirationDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, bit 0x1000: re-reads cell.usedDate and sets the text of expirationUsedDate.
     */
    private boolean onChangeCellUsedDate(u0_2 CellUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, bit 0x2000: re-reads cell.textOnlyImageVisibility and applies it to
     * imageTitleContainer.
     */
    private boolean onChangeCellTextOnlyImageVisibility(u0_2 CellTextOnlyImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, bit 0x4000: re-reads designConfig.registrationMessageColor and recolors
     * registrationMessage.
     */
    private boolean onChangeCellDesignConfigRegistrationMessageColor(u0_2 CellDesignConfigRegistrationMessageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, bit 0x8000: re-reads designConfig.registrationLinkColor and recolors
     * registrationLink.
     */
    private boolean onChangeCellDesignConfigRegistrationLinkColor(u0_2 CellDesignConfigRegistrationLinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16, bit 0x10000: re-reads designConfig.titleColor and recolors title. imageTitle takes
     * its color from field 22 instead.
     */
    private boolean onChangeCellDesignConfigTitleColor(u0_2 CellDesignConfigTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17, bit 0x20000: re-reads cell.title and writes it to both imageTitle and title in the
     * same step.
     */
    private boolean onChangeCellTitle(u0_2 CellTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18, bit 0x40000: re-reads cell.imageVisibility and applies it to image. The image url
     * is handled under bit 20 on its own.
     */
    private boolean onChangeCellImageVisibility(u0_2 CellImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19, bit 0x80000: re-reads cell.registrationVisibility and applies it to mboundView14.
     */
    private boolean onChangeCellRegistrationVisibility(u0_2 CellRegistrationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20, bit 0x100000: re-reads cell.imageUrl and passes it to urlFitXY for image.
     */
    private boolean onChangeCellImageUrl(u0_2 CellImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21, bit 0x200000: re-reads cell.usedLabelText and sets the text of
     * expirationUsedLabel.
     */
    private boolean onChangeCellUsedLabelText(u0_2 CellUsedLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22, bit 0x400000: re-reads designConfig.titleNoImageColor and recolors imageTitle.
     */
    private boolean onChangeCellDesignConfigTitleNoImageColor(u0_2 CellDesignConfigTitleNoImageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23, bit 0x800000: re-reads designConfig.registrationBackgroundColor and sets it as the
     * card background of registrationContainer.
     */
    private boolean onChangeCellDesignConfigRegistrationBackgroundColor(u0_2 CellDesignConfigRegistrationBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24, bit 0x1000000: re-reads designConfig.maskColor and gives mask a new ColorDrawable
     * background. This is the highest field id, matching the count of 25 passed to the superclass.
     */
    private boolean onChangeCellDesignConfigMaskColor(u0_2 CellDesignConfigMaskColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind. All reads come first, each one re-registering its observer, and
     * then only the views whose bits are raised are written. Example: a change to cell.title calls
     * onFieldChange(17), which sets bit 0x20000. Then dirtyFlags & 0x6020000 is non-zero, so the
     * title is re-read and imageTitle and title get the new text, while every other read and write
     * is skipped.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCell is read once into a local, so every read in this pass uses the same cell even if
        // setCell runs meanwhile. That later setCell raises bit 25 again and causes a further
        // pass.
        YLCouponCell cell = mCell;
        OnClickListenerImpl cellOnCouponClickListener = null;
        // Defaults for values whose cell or p0 is null: null for strings and nullable colors, 0
        // for ints. For visibility ints 0 equals View.VISIBLE, and for color ints it is a fully
        // transparent color.
        String cellTextOnlyImageUrlGetValue = null;
        int cellFavoriteVisibilityGetValue = 0;
        int cellTitleVisibilityGetValue = 0;
        int cellMaskVisibilityGetValue = 0;
        String cellExpirationDateGetValue = null;
        int cellUsedVisibilityGetValue = 0;
        int expirationVisibility = 0;
        int cellDesignConfigUsedLabelColorGetValue = 0;
        int cellDesignConfigUsedDateColorGetValue = 0;
        int cellDesignConfigExpirationDateColorGetValue = 0;
        Integer cellDesignConfigTitleBackgroundColorGetValue = null;
        int cellDesignConfigExpirationLabelColorGetValue = 0;
        int cellDesignConfigRegistrationMessageColorGetValue = 0;
        int cellDesignConfigRegistrationLinkColorGetValue = 0;
        int cellDesignConfigTitleColorGetValue = 0;
        int cellDesignConfigTitleNoImageColorGetValue = 0;
        int cellDesignConfigRegistrationBackgroundColorGetValue = 0;
        Integer cellDesignConfigMaskColorGetValue = null;
        String cellExpirationDateLabelGetValue = null;
        String cellUsedDateGetValue = null;
        int cellTextOnlyImageVisibilityGetValue = 0;
        String cellTitleGetValue = null;
        int cellImageVisibilityGetValue = 0;
        int cellRegistrationVisibilityGetValue = 0;
        String cellImageUrlGetValue = null;
        String cellUsedLabelTextGetValue = null;

        // 0x7ffffff covers bits 0 to 26, every bit this class defines.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Each read runs when its own LiveData changed, the cell was replaced (bit 25) or a
            // full rebind was requested (bit 26).
            if ((dirtyFlags & 0x6000001L) != 0) {
                    // read cell.textOnlyImageUrl
                    p0 cellTextOnlyImageUrl = null;
                    // With a null cell the p0 stays null. The registration below then clears field
                    // 0, and urlFitXY later receives null.
                    if(cell != null) {
                        cellTextOnlyImageUrl = cell.getTextOnlyImageUrl();
                    }
                    // Passing null when the cell or its LiveData is absent removes any observer
                    // left from a previous cell. Stale LiveData then no longer dirties this
                    // binding.
                    updateLiveDataRegistration(0, cellTextOnlyImageUrl);

                if (cellTextOnlyImageUrl != null) {
                    cellTextOnlyImageUrlGetValue = (String) cellTextOnlyImageUrl.getValue();
                }
            }
            // The coupon click listener depends only on the cell object, so only bits 25 and 26
            // matter. With a null cell the listener stays null and the card's click listener is
            // removed.
            if ((dirtyFlags & 0x6000000L) != 0 && cell != null) {
                    // read cell::onCouponClick
                    OnClickListenerImpl listener = mCardOnClickLsAndroidViewViewOnClickListener;
                    // A single listener instance is reused across rebinds; only the cell it points
                    // to changes.
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        mCardOnClickLsAndroidViewViewOnClickListener = listener;
                    }
                    // cell is non-null here, so setValue returns the listener itself, now pointing
                    // at this cell.
                    cellOnCouponClickListener = listener.setValue(cell);
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    // read cell.favoriteVisibility
                    p0 cellFavoriteVisibility = null;
                    if(cell != null) {
                        cellFavoriteVisibility = cell.getFavoriteVisibility();
                    }
                    // The id here must match case 3 in onFieldChange; otherwise a change in this
                    // value would raise the bit of some other view.
                    updateLiveDataRegistration(3, cellFavoriteVisibility);

                // safeUnbox turns a null value into 0. 0 is View.VISIBLE, so a missing visibility
                // value shows the view.
                cellFavoriteVisibilityGetValue = ViewDataBinding.safeUnbox(cellFavoriteVisibility != null ? (Integer) cellFavoriteVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    // read cell.titleVisibility
                    p0 cellTitleVisibility = null;
                    if(cell != null) {
                        cellTitleVisibility = cell.getTitleVisibility();
                    }
                    updateLiveDataRegistration(4, cellTitleVisibility);

                cellTitleVisibilityGetValue = ViewDataBinding.safeUnbox(cellTitleVisibility != null ? (Integer) cellTitleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    // read cell.maskVisibility
                    p0 cellMaskVisibility = null;
                    if(cell != null) {
                        cellMaskVisibility = cell.getMaskVisibility();
                    }
                    updateLiveDataRegistration(5, cellMaskVisibility);

                cellMaskVisibilityGetValue = ViewDataBinding.safeUnbox(cellMaskVisibility != null ? (Integer) cellMaskVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                    // read cell.expirationDate
                    p0 cellExpirationDate = null;
                    if(cell != null) {
                        cellExpirationDate = cell.getExpirationDate();
                    }
                    updateLiveDataRegistration(6, cellExpirationDate);

                if (cellExpirationDate != null) {
                    cellExpirationDateGetValue = (String) cellExpirationDate.getValue();
                }
            }
            // usedVisibility drives four views. Worked example: a value of View.GONE (8) makes
            // usedVisible false, so expirationVisibility is View.VISIBLE and the two used views
            // get 8. A value of 0 gives expirationVisibility View.GONE. Any non-zero value, such
            // as View.INVISIBLE (4), counts as not visible here and shows the expiration views.
            if ((dirtyFlags & 0x6000200L) != 0) {
                    // read cell.usedVisibility
                    p0 cellUsedVisibility = null;
                    if(cell != null) {
                        cellUsedVisibility = cell.getUsedVisibility();
                    }
                    updateLiveDataRegistration(9, cellUsedVisibility);

                cellUsedVisibilityGetValue = ViewDataBinding.safeUnbox(cellUsedVisibility != null ? (Integer) cellUsedVisibility.getValue() : null);

                // the expiration fields are hidden while the used fields are visible
                boolean usedVisible = cellUsedVisibilityGetValue == 0;
                if((dirtyFlags & 0x6000200L) != 0) {
                    if(usedVisible) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                expirationVisibility = usedVisible ? View.GONE : View.VISIBLE;
            }

            // 0x7c1c586 is the union of the bits for the eleven designConfig colors (1, 2, 7, 8,
            // 10, 14, 15, 16, 22, 23, 24) plus bits 25 and 26. The design config is fetched only
            // when one of them needs it.
            if ((dirtyFlags & 0x7c1c586L) != 0) {

                    // read cell.designConfig
                    YLCouponCell.DesignConfig cellDesignConfig = null;
                    // The design config object itself is read directly and not registered. Only
                    // the color values inside it are observed, so apart from those colors it is
                    // re-read only on a new cell or a full rebind.
                    if(cell != null) {
                        cellDesignConfig = cell.getDesignConfig();
                    }

                // Each color below has its own bit test, so only the colors that changed are
                // re-read.
                if((dirtyFlags & 0x6000002L) != 0) {
                        p0 cellDesignConfigUsedLabelColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigUsedLabelColor = cellDesignConfig.getUsedLabelColor();
                        }
                        updateLiveDataRegistration(1, cellDesignConfigUsedLabelColor);

                        cellDesignConfigUsedLabelColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigUsedLabelColor != null ? (Integer) cellDesignConfigUsedLabelColor.getValue() : null);
                }
                if((dirtyFlags & 0x6000004L) != 0) {
                        p0 cellDesignConfigUsedDateColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigUsedDateColor = cellDesignConfig.getUsedDateColor();
                        }
                        updateLiveDataRegistration(2, cellDesignConfigUsedDateColor);

                        cellDesignConfigUsedDateColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigUsedDateColor != null ? (Integer) cellDesignConfigUsedDateColor.getValue() : null);
                }
                if((dirtyFlags & 0x6000080L) != 0) {
                        p0 cellDesignConfigExpirationDateColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigExpirationDateColor = cellDesignConfig.getExpirationDateColor();
                        }
                        updateLiveDataRegistration(7, cellDesignConfigExpirationDateColor);

                        cellDesignConfigExpirationDateColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigExpirationDateColor != null ? (Integer) cellDesignConfigExpirationDateColor.getValue() : null);
                }
                if((dirtyFlags & 0x6000100L) != 0) {
                        p0 cellDesignConfigTitleBackgroundColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigTitleBackgroundColor = cellDesignConfig.getTitleBackgroundColor();
                        }
                        updateLiveDataRegistration(8, cellDesignConfigTitleBackgroundColor);

                        // This color stays a nullable Integer rather than going through safeUnbox.
                        if(cellDesignConfigTitleBackgroundColor != null) {
                            cellDesignConfigTitleBackgroundColorGetValue = (Integer) cellDesignConfigTitleBackgroundColor.getValue();
                        }
                }
                if((dirtyFlags & 0x6000400L) != 0) {
                        p0 cellDesignConfigExpirationLabelColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigExpirationLabelColor = cellDesignConfig.getExpirationLabelColor();
                        }
                        updateLiveDataRegistration(10, cellDesignConfigExpirationLabelColor);

                        cellDesignConfigExpirationLabelColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigExpirationLabelColor != null ? (Integer) cellDesignConfigExpirationLabelColor.getValue() : null);
                }
                if((dirtyFlags & 0x6004000L) != 0) {
                        p0 cellDesignConfigRegistrationMessageColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigRegistrationMessageColor = cellDesignConfig.getRegistrationMessageColor();
                        }
                        updateLiveDataRegistration(14, cellDesignConfigRegistrationMessageColor);

                        cellDesignConfigRegistrationMessageColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigRegistrationMessageColor != null ? (Integer) cellDesignConfigRegistrationMessageColor.getValue() : null);
                }
                if((dirtyFlags & 0x6008000L) != 0) {
                        p0 cellDesignConfigRegistrationLinkColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigRegistrationLinkColor = cellDesignConfig.getRegistrationLinkColor();
                        }
                        updateLiveDataRegistration(15, cellDesignConfigRegistrationLinkColor);

                        cellDesignConfigRegistrationLinkColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigRegistrationLinkColor != null ? (Integer) cellDesignConfigRegistrationLinkColor.getValue() : null);
                }
                if((dirtyFlags & 0x6010000L) != 0) {
                        p0 cellDesignConfigTitleColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
                        }
                        updateLiveDataRegistration(16, cellDesignConfigTitleColor);

                        cellDesignConfigTitleColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigTitleColor != null ? (Integer) cellDesignConfigTitleColor.getValue() : null);
                }
                // This color goes to imageTitle, not to title, so recoloring the plain title needs
                // field 16 instead.
                if((dirtyFlags & 0x6400000L) != 0) {
                        p0 cellDesignConfigTitleNoImageColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigTitleNoImageColor = cellDesignConfig.getTitleNoImageColor();
                        }
                        updateLiveDataRegistration(22, cellDesignConfigTitleNoImageColor);

                        cellDesignConfigTitleNoImageColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigTitleNoImageColor != null ? (Integer) cellDesignConfigTitleNoImageColor.getValue() : null);
                }
                if((dirtyFlags & 0x6800000L) != 0) {
                        p0 cellDesignConfigRegistrationBackgroundColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigRegistrationBackgroundColor = cellDesignConfig.getRegistrationBackgroundColor();
                        }
                        updateLiveDataRegistration(23, cellDesignConfigRegistrationBackgroundColor);

                        cellDesignConfigRegistrationBackgroundColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigRegistrationBackgroundColor != null ? (Integer) cellDesignConfigRegistrationBackgroundColor.getValue() : null);
                }
                // The mask color mask 0x7000000 is bit 24 plus bits 25 and 26.
                if((dirtyFlags & 0x7000000L) != 0) {
                        p0 cellDesignConfigMaskColor = null;
                        if(cellDesignConfig != null) {
                            cellDesignConfigMaskColor = cellDesignConfig.getMaskColor();
                        }
                        updateLiveDataRegistration(24, cellDesignConfigMaskColor);

                        if(cellDesignConfigMaskColor != null) {
                            cellDesignConfigMaskColorGetValue = (Integer) cellDesignConfigMaskColor.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                    // read cell.expirationDateLabel
                    p0 cellExpirationDateLabel = null;
                    if(cell != null) {
                        cellExpirationDateLabel = cell.getExpirationDateLabel();
                    }
                    updateLiveDataRegistration(11, cellExpirationDateLabel);

                if (cellExpirationDateLabel != null) {
                    cellExpirationDateLabelGetValue = (String) cellExpirationDateLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    // read cell.usedDate
                    p0 cellUsedDate = null;
                    if(cell != null) {
                        cellUsedDate = cell.getUsedDate();
                    }
                    updateLiveDataRegistration(12, cellUsedDate);

                if (cellUsedDate != null) {
                    cellUsedDateGetValue = (String) cellUsedDate.getValue();
                }
            }
            // This visibility applies to imageTitleContainer, which is separate from the
            // visibility of image under bit 18.
            if ((dirtyFlags & 0x6002000L) != 0) {
                    // read cell.textOnlyImageVisibility
                    p0 cellTextOnlyImageVisibility = null;
                    if(cell != null) {
                        cellTextOnlyImageVisibility = cell.getTextOnlyImageVisibility();
                    }
                    updateLiveDataRegistration(13, cellTextOnlyImageVisibility);

                cellTextOnlyImageVisibilityGetValue = ViewDataBinding.safeUnbox(cellTextOnlyImageVisibility != null ? (Integer) cellTextOnlyImageVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    // read cell.title
                    p0 cellTitle = null;
                    if(cell != null) {
                        cellTitle = cell.getTitle();
                    }
                    updateLiveDataRegistration(17, cellTitle);

                if (cellTitle != null) {
                    cellTitleGetValue = (String) cellTitle.getValue();
                }
            }
            // Only the visibility of image depends on this bit. The url under bit 20 is still
            // passed to urlFitXY while image is hidden.
            if ((dirtyFlags & 0x6040000L) != 0) {
                    // read cell.imageVisibility
                    p0 cellImageVisibility = null;
                    if(cell != null) {
                        cellImageVisibility = cell.getImageVisibility();
                    }
                    updateLiveDataRegistration(18, cellImageVisibility);

                cellImageVisibilityGetValue = ViewDataBinding.safeUnbox(cellImageVisibility != null ? (Integer) cellImageVisibility.getValue() : null);
            }
            // This visibility is written to mboundView14. registrationContainer only gets its
            // background color from field 23.
            if ((dirtyFlags & 0x6080000L) != 0) {
                    // read cell.registrationVisibility
                    p0 cellRegistrationVisibility = null;
                    if(cell != null) {
                        cellRegistrationVisibility = cell.getRegistrationVisibility();
                    }
                    updateLiveDataRegistration(19, cellRegistrationVisibility);

                cellRegistrationVisibilityGetValue = ViewDataBinding.safeUnbox(cellRegistrationVisibility != null ? (Integer) cellRegistrationVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    // read cell.imageUrl
                    p0 cellImageUrl = null;
                    if(cell != null) {
                        cellImageUrl = cell.getImageUrl();
                    }
                    updateLiveDataRegistration(20, cellImageUrl);

                if (cellImageUrl != null) {
                    cellImageUrlGetValue = (String) cellImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                    // read cell.usedLabelText
                    p0 cellUsedLabelText = null;
                    if(cell != null) {
                        cellUsedLabelText = cell.getUsedLabelText();
                    }
                    updateLiveDataRegistration(21, cellUsedLabelText);

                if (cellUsedLabelText != null) {
                    cellUsedLabelTextGetValue = (String) cellUsedLabelText.getValue();
                }
            }
        }

        // The writes below apply only the values computed above under the same masks. A value that
        // was not recomputed leaves its view untouched.
        if ((dirtyFlags & 0x6000000L) != 0) {
            this.card.setOnClickListener(cellOnCouponClickListener);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            TextBindingAdapter.setText(this.expirationDate, cellExpirationDateGetValue);
        }
        // Both pairs share one bit because the expiration visibility is derived from the used
        // visibility.
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.expirationDate.setVisibility(expirationVisibility);
            this.expirationDateLabel.setVisibility(expirationVisibility);
            // The used pair takes the raw value from the cell, so a value such as View.INVISIBLE
            // is applied as it stands rather than mapped to GONE.
            this.expirationUsedDate.setVisibility(cellUsedVisibilityGetValue);
            this.expirationUsedLabel.setVisibility(cellUsedVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationDate, cellDesignConfigExpirationDateColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextBindingAdapter.setText(this.expirationDateLabel, cellExpirationDateLabelGetValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationDateLabel, cellDesignConfigExpirationLabelColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            TextBindingAdapter.setText(this.expirationUsedDate, cellUsedDateGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedDate, cellDesignConfigUsedDateColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            TextBindingAdapter.setText(this.expirationUsedLabel, cellUsedLabelTextGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedLabel, cellDesignConfigUsedLabelColorGetValue, null, null);
        }
        // Only a full rebind sets these. The callbacks do not depend on cell data and read mCell
        // when clicked.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.favorite.setOnClickListener(mCallback33);
            this.favoriteContainer.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.favoriteContainer.setVisibility(cellFavoriteVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.image.setVisibility(cellImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            // urlFitXY receives null when the cell, its imageUrl p0 or that p0's value is null.
            ImageViewBindingAdapterKt.urlFitXY(this.image, cellImageUrlGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            // The same title text fills both the image overlay title and the plain title.
            TextBindingAdapter.setText(this.imageTitle, cellTitleGetValue);
            TextBindingAdapter.setText(this.title, cellTitleGetValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.imageTitle, cellDesignConfigTitleNoImageColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // imageTitleBackground gets the text-only image url, a value separate from the url
            // used for image.
            ImageViewBindingAdapterKt.urlFitXY(this.imageTitleBackground, cellTextOnlyImageUrlGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.imageTitleContainer.setVisibility(cellTextOnlyImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            // A new ColorDrawable is created on each rebind of the mask color.
            int maskColor = ViewDataBinding.safeUnbox(cellDesignConfigMaskColorGetValue);
            // A null mask color unboxes to 0, so the mask background becomes fully transparent
            // rather than keeping its old color.
            this.mask.setBackground(new ColorDrawable(maskColor));
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.mboundView14.setVisibility(cellRegistrationVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            // Mask visibility and mask color use different bits, so hiding the mask keeps its last
            // background for when it is shown again.
            this.mask.setVisibility(cellMaskVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // setCardBackgroundColor takes the unboxed int, so a missing value sets color 0 on
            // registrationContainer.
            this.registrationContainer.setCardBackgroundColor(cellDesignConfigRegistrationBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.registrationLink, cellDesignConfigRegistrationLinkColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.registrationMessage, cellDesignConfigRegistrationMessageColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // A new ColorDrawable is created on each rebind of the title background color.
            int titleBackgroundColor = ViewDataBinding.safeUnbox(cellDesignConfigTitleBackgroundColorGetValue);
            // As with the mask, a null title background color unboxes to 0 and makes the
            // background of title fully transparent.
            this.title.setBackground(new ColorDrawable(titleBackgroundColor));
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.title.setVisibility(cellTitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.title, cellDesignConfigTitleColorGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 and 2 both call onFavoriteClick, so favoriteContainer and favorite act the same.
        switch (sourceId) {
            // Source id 1 comes from mCallback34, which is installed on favoriteContainer.
            case 1: {
                // localize variables for thread safety
                YLCouponCell cell = mCell;
                // mCell is read at click time, so the click goes to the cell bound now, and with
                // no cell bound the click is dropped.
                if (cell != null) {
                    cell.onFavoriteClick();
                }
                break;
            }
            // Source id 2 comes from mCallback33, which is installed on favorite.
            case 2: {
                // localize variables for thread safety
                YLCouponCell cell = mCell;
                if (cell != null) {
                    cell.onFavoriteClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The cell that card clicks are forwarded to. Only setValue writes it, and that happens
         * during executeBindings.
         */
        public YLCouponCell value;
        /**
         * executeBindings calls this only with a non-null cell, so there it always returns this
         * instance.
         */
        public OnClickListenerImpl setValue(YLCouponCell value) {
            this.value = value;
            // Returning null for a null cell means no listener is installed. onClick is therefore
            // only reached with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view passed on here is the card, the only view this listener is
            // installed on.
            this.value.onCouponClick(arg0);
        }
    }
    // dirty flags: bits 0-24 mark the observed LiveData fields, bit 25 the cell variable, bit 26 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
