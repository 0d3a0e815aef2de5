/*
 * Implements the child-category row binding. Six p0 holders and two plain values are read from the
 * bound YLEcConnectCategoryChildCell and written to the icon, the name text and the root layout's
 * background, and clicks on the row go to the cell. Each holder is registered in its own
 * observation slot, so a change in one holder sets one bit in mDirtyFlags, while setCell and
 * invalidateAll set the cell bit and the full-rebind bit. executeBindings takes and clears those
 * bits under the lock, then reads only the values whose masks intersect them and updates only the
 * matching views.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryChildCell;
import li.yapp.sdk.generated.callback.OnClickListener;

import v4.TextBindingAdapter;

public class CellEcConnectCategoryChildBindingImpl extends CellEcConnectCategoryChildBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra id lookups
     * beyond the three mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final OnClickListener clickListener;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // cell
        YLEcConnectCategoryChildCell cell = mCell;
        // cell != null
        boolean cellYlLiYappSdkFeaturesEcconnectPresentationModelYLEcConnectCategoryChildCellNull = false;
        // A click that arrives while no cell is bound does nothing. sourceId is not checked
        // because clickListener, created with id 1, is the only listener routed here.
        cellYlLiYappSdkFeaturesEcconnectPresentationModelYLEcConnectCategoryChildCellNull = ((cell) != (null));
        if (cellYlLiYappSdkFeaturesEcconnectPresentationModelYLEcConnectCategoryChildCellNull) {

            cell.onClickChildCategory();
        }
    }


    public CellEcConnectCategoryChildBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array: index 0 is the root
        // ConstraintLayout, 1 the name TextView and 2 the icon ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellEcConnectCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observation slots, one per p0 holder, numbered 0 to 5 as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The layout tags were only needed to locate the views during mapping, so they are cleared
        // here.
        this.childIcon.setTag(null);
        this.childName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view, so later lookups on that view return
        // this instance.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit. This must follow the creation of
        // clickListener, because the 0x80 branch of executeBindings installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x80 is inside every mask executeBindings
                // tests, so a full rebind rereads every value and reattaches the listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a holder change that no
            // executeBindings pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cell is the only variable this binding knows; any other id returns false and changes
        // nothing.
        if (BR.cell == variableId) {
            setCell((YLEcConnectCategoryChildCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLEcConnectCategoryChildCell Cell) {
        // The field is written first, then bit 0x40 is set. That bit is contained in every value
        // mask, so the next pass rereads all holders from the new cell and moves each slot's
        // registration to them.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in the updateLiveDataRegistration calls of
        // executeBindings, so this mapping must match them: 0 textStyle, 1 textSize, 2 iconSrc, 3
        // iconVisibility, 4 background, 5 textColor.
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextStyle((p0<Integer>) object, fieldId);
            case 1 :
                return onChangeCellTextSize((p0<Float>) object, fieldId);
            case 2 :
                return onChangeCellIconSrc((p0<Integer>) object, fieldId);
            case 3 :
                return onChangeCellIconVisibility((p0<Integer>) object, fieldId);
            case 4 :
                return onChangeCellBackground((p0<Drawable>) object, fieldId);
            case 5 :
                return onChangeCellTextColor((p0<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellTextStyle(p0<Integer> CellTextStyle, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false and sets no bit. Each
        // onChange method follows this pattern with its own bit, 0x1 through 0x20 in slot order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextSize(p0<Float> CellTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconSrc(p0<Integer> CellIconSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconVisibility(p0<Integer> CellIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellBackground(p0<Drawable> CellBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextColor(p0<Integer> CellTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
        // and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer cellTextStyleGet = null;
        p0<Integer> cellTextStyle = null;
        int cellTextStyleGetUnboxed = 0;
        float cellTextSizeGetUnboxed = 0;
        Float cellTextSizeGet = null;
        p0<Float> cellTextSize = null;
        YLEcConnectCategoryChildCell cell = mCell;
        int cellIconSrcGetUnboxed = 0;
        int cellIconColor = 0;
        p0<Integer> cellIconSrc = null;
        String cellCategoryLabel = null;
        Integer cellIconSrcGet = null;
        int cellIconVisibilityGetUnboxed = 0;
        Drawable cellBackgroundGet = null;
        Integer cellIconVisibilityGet = null;
        int cellTextColorGetUnboxed = 0;
        p0<Integer> cellTextColor = null;
        p0<Drawable> cellBackground = null;
        QueryParamInfo.BaseParam cellCategory = null;
        p0<Integer> cellIconVisibility = null;
        Integer cellTextColorGet = null;

        // 0xff is the union of all eight defined bits; when none is set, nothing is read and no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // For example, when only the textSize holder changes, dirtyFlags is 0x2. Then 0xc1 &
            // 0x2 is 0, so this block is skipped, while the 0xc2 block reads the new size and only
            // childName's size is reset.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (cell != null) {
                    // read cell.textStyle
                    cellTextStyle = cell.getTextStyle();
                }
                // This runs even when cellTextStyle is null, so a null cell or a cell without this
                // holder drops whatever slot 0 was observing before.
                updateLiveDataRegistration(0, cellTextStyle);

                if (cellTextStyle != null) {
                    // read cell.textStyle.getValue()
                    cellTextStyleGet = cellTextStyle.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.textStyle.getValue())
                cellTextStyleGetUnboxed = ViewDataBinding.safeUnbox(cellTextStyleGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (cell != null) {
                    // read cell.textSize
                    cellTextSize = cell.getTextSize();
                }
                // Slot 1 must stay in step with case 1 of onFieldChange, which sets bit 0x2 for
                // this holder.
                updateLiveDataRegistration(1, cellTextSize);

                if (cellTextSize != null) {
                    // read cell.textSize.getValue()
                    cellTextSizeGet = cellTextSize.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.textSize.getValue())
                cellTextSizeGetUnboxed = ViewDataBinding.safeUnbox(cellTextSizeGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (cell != null) {
                    // read cell.iconSrc
                    cellIconSrc = cell.getIconSrc();
                }
                // Slot 2 follows the icon source holder; its changes set bit 0x4.
                updateLiveDataRegistration(2, cellIconSrc);

                if (cellIconSrc != null) {
                    // read cell.iconSrc.getValue()
                    cellIconSrcGet = cellIconSrc.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.iconSrc.getValue())
                cellIconSrcGetUnboxed = ViewDataBinding.safeUnbox(cellIconSrcGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (cell != null) {
                    // read cell.iconVisibility
                    cellIconVisibility = cell.getIconVisibility();
                }
                updateLiveDataRegistration(3, cellIconVisibility);

                if (cellIconVisibility != null) {
                    // read cell.iconVisibility.getValue()
                    cellIconVisibilityGet = cellIconVisibility.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.iconVisibility.getValue())
                cellIconVisibilityGetUnboxed = ViewDataBinding.safeUnbox(cellIconVisibilityGet);
            }
            // iconTintColor and category are plain reads with no registration, so they refresh
            // only when the cell is replaced (0x40) or on a full rebind (0x80), never on a holder
            // change.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (cell != null) {
                    // read cell.iconTintColor
                    cellIconColor = cell.getIconTintColor();
                    // read cell.category
                    cellCategory = cell.getCategory();
                }

                // A null category leaves the label null, and that null is what reaches setText.
                if (cellCategory != null) {
                    // read cell.category.getLabel()
                    cellCategoryLabel = cellCategory.getLabel();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (cell != null) {
                    // read cell.background
                    cellBackground = cell.getBackground();
                }
                // The background is not unboxed, so a null Drawable is passed to setBackground as
                // it is.
                updateLiveDataRegistration(4, cellBackground);

                if (cellBackground != null) {
                    // read cell.background.getValue()
                    cellBackgroundGet = cellBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (cell != null) {
                    // read cell.textColor
                    cellTextColor = cell.getTextColor();
                }
                // Slot 5 maps to bit 0x20, the last holder bit before the cell and full-rebind
                // bits.
                updateLiveDataRegistration(5, cellTextColor);

                if (cellTextColor != null) {
                    // read cell.textColor.getValue()
                    cellTextColorGet = cellTextColor.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.textColor.getValue())
                cellTextColorGetUnboxed = ViewDataBinding.safeUnbox(cellTextColorGet);
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when its value was just recomputed.
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageViewBindingAdapterKt.setImageResourceId(this.childIcon, cellIconSrcGetUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.childIcon.setVisibility(cellIconVisibilityGetUnboxed);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ImageViewBindingAdapterKt.setTint(this.childIcon, cellIconColor);
            // The tint and the label share mask 0xc0 because both come from the plain reads above.
            TextBindingAdapter.setText(this.childName, cellCategoryLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The cell's size is applied as raw pixels, not as scaled sp units.
            this.childName.setTextSize(TypedValue.COMPLEX_UNIT_PX,cellTextSizeGetUnboxed);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapterKt.setTypeFace(this.childName, cellTextStyleGetUnboxed);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.childName, cellTextColorGetUnboxed, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rootLayout.setBackground(cellBackgroundGet);
        }
        // The listener is installed only on the full-rebind bit, so that happens after
        // construction and after each invalidateAll, not on every cell change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.textStyle
        flag 1 (0x2L): cell.textSize
        flag 2 (0x4L): cell.iconSrc
        flag 3 (0x8L): cell.iconVisibility
        flag 4 (0x10L): cell.background
        flag 5 (0x20L): cell.textColor
        flag 6 (0x40L): cell
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
