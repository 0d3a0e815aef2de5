/*
 * Binds a carousel cell to a YLBioCarouselCell: a background image that may repeat, and a
 * horizontal RecyclerView whose paging, scroll listener, scroll position and offset come from the
 * cell. The cell is read through plain getters with no observation. Only setCell (bit 0) and
 * invalidateAll (bit 1), both inside mask 0x3, lead executeBindings to push the six values through
 * the binding adapters.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellBioCarouselBindingImpl extends CellBioCarouselBinding {

    /**
     * invisible_carousel has an id but no expression. Slot 3 lets the constructor pass it to the
     * superclass.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.invisible_carousel, 3);
    }

    public CellBioCarouselBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellBioCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 come from layout tags and slot 3 from sViewsWithIds. Slot 0 is the root
        // ConstraintLayout, which only needs its tag cleared.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView) bindings[1]
            , (li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.backgroundImageRepeat.setTag(null);
        this.carousel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.telretor.data.YLBioCarouselCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 and schedules a rebind. No equality check is made, so passing the same cell again
     * still rebinds every view.
     */
    public void setCell(@androidx.annotation.Nullable li.yapp.sdk.features.telretor.data.YLBioCarouselCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellBackgroundImageUrl = null;
        boolean cellIsPaging = false;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener cellScrollListener = null;
        int cellScrollPosition = 0;
        boolean cellIsBackgroundImageRepeat = false;
        li.yapp.sdk.features.telretor.data.YLBioCarouselCell cell = mCell;
        int cellScrollOffset = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, all six values keep their defaults and are still passed to the
                // adapters: a null url, false for repeat and paging, a null listener, and 0 for
                // both position and offset.
                if (cell != null) {
                    // read cell.backgroundImageUrl
                    cellBackgroundImageUrl = cell.getBackgroundImageUrl();
                    // read cell.scrollPosition
                    cellScrollPosition = cell.getScrollPosition();
                    // read cell.scrollListener
                    cellScrollListener = cell.getScrollListener();
                    // read cell.isBackgroundImageRepeat
                    cellIsBackgroundImageRepeat = cell.isBackgroundImageRepeat();
                    // read cell.scrollOffset
                    cellScrollOffset = cell.getScrollOffset();
                    // read cell.isPaging
                    cellIsPaging = cell.isPaging();
                }
        }
        // All four adapter calls share one mask, so a new cell reapplies the image and every
        // carousel setting together, even when only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {

            li.yapp.sdk.core.presentation.view.customview.YLRepeatImageViewKt.loadImage(this.backgroundImageRepeat, cellBackgroundImageUrl, cellIsBackgroundImageRepeat);
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setCarouselPaging(this.carousel, cellIsPaging);
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setScrollListener(this.carousel, cellScrollListener);
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setScrollPosition(this.carousel, cellScrollPosition, cellScrollOffset);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
