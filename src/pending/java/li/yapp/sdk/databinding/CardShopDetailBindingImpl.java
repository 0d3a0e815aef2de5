/*
 * Keeps the shop detail card views in step with a YLShopDetailCardViewModel through a bitmask of
 * pending work. Each observed value holder, reached either from the view model or from its
 * DesignConfig, owns a local slot n from 0 to 15, and a change reported for slot n sets bit 1<<n.
 * setViewModel and invalidateAll set bits and request a rebind, and onFieldChange routes change
 * callbacks to one handler per slot. executeBindings later snapshots the mask, re-reads only the
 * values whose bits are set, re-registers their holders and writes them to the matching views.
 * After construction, every read or update of mDirtyFlags happens under the instance lock.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0;
import androidx.lifecycle.u0_2;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

import v4.TextBindings;

public class CardShopDetailBindingImpl
extends CardShopDetailBinding {
    /**
     * Maps the ids of views that are only looked up by id to array indices 12 to 20 of the
     * bindings array. Indices below 12 are resolved by mapBindings from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The FrameLayout at bindings index 2 is held here rather than in the base class, and it
     * receives the background color as a ColorDrawable.
     */
    public final FrameLayout mboundView2;
    // One bit per observed field; 0x10000 marks the view model, 0x20000 a full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.slide_bar_container, 13);
        sViewsWithIds.put(R.id.top_container, 14);
        sViewsWithIds.put(R.id.info_container, 15);
        sViewsWithIds.put(R.id.shop_location_container, 16);
        sViewsWithIds.put(R.id.favorite_square_image, 17);
        sViewsWithIds.put(R.id.favorite_image, 18);
        sViewsWithIds.put(R.id.shop_tag_container, 19);
        sViewsWithIds.put(R.id.route_button, 20);
    }

    public CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 21 is the size of the bindings array, indices 0 to 20. Index 0 is the root, which
        // reaches the base class as parent.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
    }

    private CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 16 is the number of observable slots the base class tracks, matching the local ids 0 to
        // 15 used by updateLiveDataRegistration and onFieldChange. Each cast reads a fixed index,
        // so every index must stay matched to its view in the layout.
        super(bindingComponent, view, 16, (CardView) bindings[1], (LinearLayout) bindings[11], (RelativeLayout) bindings[8], (YLLottieSwitchView) bindings[18], (ImageView) bindings[17], (ViewPager2) bindings[10], (RelativeLayout) bindings[15], (RelativeLayout) bindings[0], (RelativeLayout) bindings[9], (ComposeView) bindings[20], (NestedScrollView) bindings[12], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (RelativeLayout) bindings[16], (TextView) bindings[4], (LinearLayout) bindings[19], (CardView) bindings[3], (RelativeLayout) bindings[13], (RelativeLayout) bindings[14]);
        // -1L marks every bit dirty at once. invalidateAll at the end replaces this with the
        // full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // The binding-tag markers that mapBindings relied on are cleared on each tagged view once
        // it has been mapped.
        this.card.setTag(null);
        this.detailContainer.setTag(null);
        this.favoriteContainer.setTag(null);
        this.imageList.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        this.progressContainer.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.slideBar.setTag(null);
        // setRootTag ties this binding to the root view so the view can be mapped back to it.
        this.setRootTag(view);
        // The first executeBindings pass runs with only the full-rebind bit set, which is enough
        // to read every value.
        this.invalidateAll();
    }

    /**
     * Slot 2, bit 4, drives the mboundView2 background. Every handler follows this pattern: it
     * marks its bit only when fieldId is BR._all, meaning the whole value changed, and returns
     * true so a rebind is requested. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelBackgroundColor(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, bit 8, drives the card background through mask 0x30408.
     */
    private boolean onChangeViewModelContentBackgroundColor(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, bit 1024. Every color mask includes 0x400, so a replaced design config refreshes
     * all seven colors at once.
     */
    private boolean onChangeViewModelDesignConfig(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, bit 4096, drives detailContainer visibility.
     */
    private boolean onChangeViewModelDetailVisibility(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 16, drives imageList visibility.
     */
    private boolean onChangeViewModelImageListVisibility(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, bit 32, drives progressContainer visibility.
     */
    private boolean onChangeViewModelProgressVisibility(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, bit 32768, drives the shopAddress text through mask 0x38000.
     */
    private boolean onChangeViewModelShopAddress(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, bit 1, drives the shopAddress text color. onFieldChange reaches it through the
     * fall-through of case 0.
     */
    private boolean onChangeViewModelShopAddressColor(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, bit 256, drives the shopDescription text.
     */
    private boolean onChangeViewModelShopDescription(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, bit 2048, drives the shopDescription color through mask 0x30C00.
     */
    private boolean onChangeViewModelShopDescriptionColor(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, bit 512, drives the shopDistance text.
     */
    private boolean onChangeViewModelShopDistance(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, bit 2, drives the shopDistance color.
     */
    private boolean onChangeViewModelShopDistanceColor(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, bit 16384, drives the shopName text.
     */
    private boolean onChangeViewModelShopName(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, bit 8192, drives the shopName color through mask 0x32400.
     */
    private boolean onChangeViewModelShopNameColor(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, bit 64, drives favoriteContainer visibility.
     */
    private boolean onChangeViewModelShowFavorite(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, bit 128, drives the slideBar card color.
     */
    private boolean onChangeViewModelSlideBarColor(u0_2 field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A change reported while this pass
        // runs sets bits in the cleared field and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // viewModel may be null, and every getter call is guarded against it. safeUnbox turns a
        // missing Integer into 0, so with no view model every visibility becomes 0 (View.VISIBLE),
        // every color becomes 0 and every text becomes null.
        YLShopDetailCardViewModel viewModel = this.mViewModel;
        int imageListVisibility = 0;
        int progressVisibility = 0;
        int showFavorite = 0;
        String shopDescriptionText = null;
        String shopDistanceText = null;
        int shopAddressColor = 0;
        int shopDistanceColor = 0;
        int backgroundColor = 0;
        int contentBackgroundColor = 0;
        int slideBarColor = 0;
        int shopDescriptionColor = 0;
        int shopNameColor = 0;
        int detailVisibility = 0;
        String shopNameText = null;
        String shopAddressText = null;
        // 0x3FFFF covers bits 0 to 17, that is any slot, a new view model or a full rebind. With
        // no bit set, nothing is read, registered or written.
        if ((0x3FFFFL & dirtyFlags) != 0L) {
            // Each value mask is the value's own bit plus 0x30000, so a new view model or a full
            // rebind refreshes every value. For example, flags 0x10 re-read only the image list
            // visibility.
            if ((dirtyFlags & 0x30010L) != 0L) {
                p0 imageListVisibilityData = viewModel != null ? viewModel.getImageListVisibility() : null;
                // Registering the holder just obtained under slot 4 makes its later changes arrive
                // at onFieldChange with localFieldId 4. When the view model is null, null is
                // passed and the slot is left without a holder.
                this.updateLiveDataRegistration(4, imageListVisibilityData);
                imageListVisibility = ViewDataBinding.safeUnbox(imageListVisibilityData != null ? (Integer) imageListVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                p0 progressVisibilityData = viewModel != null ? viewModel.getProgressVisibility() : null;
                this.updateLiveDataRegistration(5, progressVisibilityData);
                progressVisibility = ViewDataBinding.safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                p0 showFavoriteData = viewModel != null ? viewModel.getShowFavorite() : null;
                this.updateLiveDataRegistration(6, showFavoriteData);
                showFavorite = ViewDataBinding.safeUnbox(showFavoriteData != null ? (Integer) showFavoriteData.getValue() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                p0 shopDescriptionData = viewModel != null ? viewModel.getShopDescription() : null;
                this.updateLiveDataRegistration(8, shopDescriptionData);
                shopDescriptionText = shopDescriptionData != null ? (String) shopDescriptionData.getValue() : null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                p0 shopDistanceData = viewModel != null ? viewModel.getShopDistance() : null;
                this.updateLiveDataRegistration(9, shopDistanceData);
                shopDistanceText = shopDistanceData != null ? (String) shopDistanceData.getValue() : null;
            }
            // 0x32C8F is bits 16 and 17, the design config bit 10 and the seven color bits 0, 1,
            // 2, 3, 7, 11 and 13. The config is re-read whenever any color changes, because each
            // color holder is reached through the config's current value. For example, flags 0x2
            // enter here, match only 0x30402 and skip the other six colors.
            if ((dirtyFlags & 0x32C8FL) != 0L) {
                p0 designConfigData = viewModel != null ? viewModel.getDesignConfig() : null;
                this.updateLiveDataRegistration(10, designConfigData);
                // designConfig is null when there is no view model, no config holder or no current
                // value, and each color then falls to 0.
                YLShopDetailCardViewModel.DesignConfig designConfig = designConfigData != null ? (YLShopDetailCardViewModel.DesignConfig) designConfigData.getValue() : null;
                // Since each color mask includes 0x400, a new config re-registers slots 0, 1, 2,
                // 3, 7, 11 and 13 to its own holders.
                if ((dirtyFlags & 0x30401L) != 0L) {
                    p0 shopAddressColorData = designConfig != null ? designConfig.getShopAddressColor() : null;
                    this.updateLiveDataRegistration(0, shopAddressColorData);
                    shopAddressColor = ViewDataBinding.safeUnbox(shopAddressColorData != null ? (Integer) shopAddressColorData.getValue() : null);
                }
                if ((dirtyFlags & 0x30402L) != 0L) {
                    p0 shopDistanceColorData = designConfig != null ? designConfig.getShopDistanceColor() : null;
                    this.updateLiveDataRegistration(1, shopDistanceColorData);
                    shopDistanceColor = ViewDataBinding.safeUnbox(shopDistanceColorData != null ? (Integer) shopDistanceColorData.getValue() : null);
                }
                if ((dirtyFlags & 0x30404L) != 0L) {
                    p0 backgroundColorData = designConfig != null ? designConfig.getBackgroundColor() : null;
                    this.updateLiveDataRegistration(2, backgroundColorData);
                    backgroundColor = ViewDataBinding.safeUnbox(backgroundColorData != null ? (Integer) backgroundColorData.getValue() : null);
                }
                if ((dirtyFlags & 0x30408L) != 0L) {
                    p0 contentBackgroundColorData = designConfig != null ? designConfig.getContentBackgroundColor() : null;
                    this.updateLiveDataRegistration(3, contentBackgroundColorData);
                    contentBackgroundColor = ViewDataBinding.safeUnbox(contentBackgroundColorData != null ? (Integer) contentBackgroundColorData.getValue() : null);
                }
                if ((dirtyFlags & 0x30480L) != 0L) {
                    p0 slideBarColorData = designConfig != null ? designConfig.getSlideBarColor() : null;
                    this.updateLiveDataRegistration(7, slideBarColorData);
                    slideBarColor = ViewDataBinding.safeUnbox(slideBarColorData != null ? (Integer) slideBarColorData.getValue() : null);
                }
                if ((dirtyFlags & 0x30C00L) != 0L) {
                    p0 shopDescriptionColorData = designConfig != null ? designConfig.getShopDescriptionColor() : null;
                    this.updateLiveDataRegistration(11, shopDescriptionColorData);
                    shopDescriptionColor = ViewDataBinding.safeUnbox(shopDescriptionColorData != null ? (Integer) shopDescriptionColorData.getValue() : null);
                }
                if ((dirtyFlags & 0x32400L) != 0L) {
                    p0 shopNameColorData = designConfig != null ? designConfig.getShopNameColor() : null;
                    this.updateLiveDataRegistration(13, shopNameColorData);
                    shopNameColor = ViewDataBinding.safeUnbox(shopNameColorData != null ? (Integer) shopNameColorData.getValue() : null);
                }
            }
            // The text and visibility values below sit outside the design config block, so they do
            // not depend on it.
            if ((dirtyFlags & 0x31000L) != 0L) {
                p0 detailVisibilityData = viewModel != null ? viewModel.getDetailVisibility() : null;
                this.updateLiveDataRegistration(12, detailVisibilityData);
                detailVisibility = ViewDataBinding.safeUnbox(detailVisibilityData != null ? (Integer) detailVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                p0 shopNameData = viewModel != null ? viewModel.getShopName() : null;
                this.updateLiveDataRegistration(14, shopNameData);
                shopNameText = shopNameData != null ? (String) shopNameData.getValue() : null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                p0 shopAddressData = viewModel != null ? viewModel.getShopAddress() : null;
                this.updateLiveDataRegistration(15, shopAddressData);
                shopAddressText = shopAddressData != null ? (String) shopAddressData.getValue() : null;
            }
        }
        // The writes use the same masks as the reads above, so a view is only touched when its
        // value was computed in this pass. With flags 0x2, only the shopDistance color is set.
        if ((dirtyFlags & 0x30408L) != 0L) {
            this.card.setCardBackgroundColor(contentBackgroundColor);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.detailContainer.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            this.favoriteContainer.setVisibility(showFavorite);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.imageList.setVisibility(imageListVisibility);
        }
        if ((dirtyFlags & 0x30404L) != 0L) {
            // A new ColorDrawable is built on each matching pass rather than recoloring the
            // existing background.
            this.mboundView2.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.progressContainer.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            // Text and color for each TextView are separate steps with separate masks, so a color
            // change leaves the text untouched and the reverse.
            TextBindings.setText(this.shopAddress, shopAddressText);
        }
        if ((dirtyFlags & 0x30401L) != 0L) {
            TextViewBindingAdapterKt.setTextColor(this.shopAddress, shopAddressColor, null, null);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            TextBindings.setText(this.shopDescription, shopDescriptionText);
        }
        if ((dirtyFlags & 0x30C00L) != 0L) {
            TextViewBindingAdapterKt.setTextColor(this.shopDescription, shopDescriptionColor, null, null);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextBindings.setText(this.shopDistance, shopDistanceText);
        }
        if ((dirtyFlags & 0x30402L) != 0L) {
            TextViewBindingAdapterKt.setTextColor(this.shopDistance, shopDistanceColor, null, null);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            TextBindings.setText(this.shopName, shopNameText);
        }
        if ((dirtyFlags & 0x32400L) != 0L) {
            TextViewBindingAdapterKt.setTextColor(this.shopName, shopNameColor, null, null);
        }
        if ((dirtyFlags & 0x30480L) != 0L) {
            this.slideBar.setCardBackgroundColor(slideBarColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including the full-rebind bit that the
        // constructor leaves set.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            long noFlags = 0L;
            boolean pending = dirtyFlags != noFlags;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed in, because the full-rebind bit alone already
            // matches every value mask and other bits would add nothing.
            this.mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 15: {
                return this.onChangeViewModelShopAddress((u0_2)observable, fieldId);
            }
            case 14: {
                return this.onChangeViewModelShopName((u0_2)observable, fieldId);
            }
            case 13: {
                return this.onChangeViewModelShopNameColor((u0_2)observable, fieldId);
            }
            case 12: {
                return this.onChangeViewModelDetailVisibility((u0_2)observable, fieldId);
            }
            case 11: {
                return this.onChangeViewModelShopDescriptionColor((u0_2)observable, fieldId);
            }
            case 10: {
                return this.onChangeViewModelDesignConfig((u0_2)observable, fieldId);
            }
            case 9: {
                return this.onChangeViewModelShopDistance((u0_2)observable, fieldId);
            }
            case 8: {
                return this.onChangeViewModelShopDescription((u0_2)observable, fieldId);
            }
            case 7: {
                return this.onChangeViewModelSlideBarColor((u0_2)observable, fieldId);
            }
            case 6: {
                return this.onChangeViewModelShowFavorite((u0_2)observable, fieldId);
            }
            case 5: {
                return this.onChangeViewModelProgressVisibility((u0_2)observable, fieldId);
            }
            case 4: {
                return this.onChangeViewModelImageListVisibility((u0_2)observable, fieldId);
            }
            case 3: {
                return this.onChangeViewModelContentBackgroundColor((u0_2)observable, fieldId);
            }
            case 2: {
                return this.onChangeViewModelBackgroundColor((u0_2)observable, fieldId);
            }
            case 1: {
                return this.onChangeViewModelShopDistanceColor((u0_2)observable, fieldId);
            }
            // Case 0 has no body and falls through to the final return, which is the only path
            // that reaches the shop address color handler.
            case 0: 
        }
        return this.onChangeViewModelShopAddressColor((u0_2)observable, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller can tell the value was not applied, and a value of another type fails at the
        // cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((YLShopDetailCardViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(YLShopDetailCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // After this bit is set, the next pass re-reads every value from the new view model
            // and moves all 16 slots to its holders.
            this.mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged tells this binding's own property listeners that the viewModel
        // variable changed, before the rebind is requested.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
