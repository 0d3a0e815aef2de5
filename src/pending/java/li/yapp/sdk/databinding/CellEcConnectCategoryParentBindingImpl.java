/*
 * Implements the parent-category row binding. Five p0 holders from the bound
 * YLEcConnectCategoryParentCell drive the icon's visibility, the name's size, typeface and color,
 * and the root layout's background, while the cell's appearance supplies the icon tint. Row clicks
 * go to the bound YLEcConnectCategoryChildViewModel rather than to the cell. Holder changes,
 * setCell, setViewModel and invalidateAll each set bits in mDirtyFlags, and executeBindings
 * consumes those bits under the lock, updating only the views whose masks they hit.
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
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellEcConnectCategoryParentBindingImpl extends CellEcConnectCategoryParentBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings works from the three tagged views alone.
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
        // viewModel
        YLEcConnectCategoryChildViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelYlLiYappSdkFeaturesEcconnectPresentationViewmodelYLEcConnectCategoryChildViewModelNull = false;
        // A click with no view model bound is ignored. The view model is read at click time, so
        // replacing it takes effect without any rebind.
        viewModelYlLiYappSdkFeaturesEcconnectPresentationViewmodelYLEcConnectCategoryChildViewModelNull = ((viewModel) != (null));
        if (viewModelYlLiYappSdkFeaturesEcconnectPresentationViewmodelYLEcConnectCategoryChildViewModelNull) {

            viewModel.onClickParentCategory();
        }
    }


    public CellEcConnectCategoryParentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views land at index 0 (root ConstraintLayout), 1 (name TextView) and 2
        // (icon ImageView).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellEcConnectCategoryParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observation slots, one per holder, numbered 0 to 4 as onFieldChange
        // dispatches them.
        super(bindingComponent, root, 5
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags used to find the views during mapping are no longer needed, so they are
        // cleared.
        this.rootLayout.setTag(null);
        this.parentIcon.setTag(null);
        this.parentName.setTag(null);
        // Attaches this binding to the root view so that later lookups on it return this instance.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after clickListener is created, because the full-rebind branch of executeBindings
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 is enough, since every mask in executeBindings contains it and a
                // full rebind therefore refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, from any source, is still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cell and the view model are the only recognized ids; anything else returns false.
        if (BR.cell == variableId) {
            setCell((YLEcConnectCategoryParentCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YLEcConnectCategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLEcConnectCategoryParentCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x20 lies in every value mask (0xa1 through 0xb0), so the next pass rereads all
            // holders and moves each registration to the new cell's holders.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YLEcConnectCategoryChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in no mask of executeBindings, so setting the view model changes no
            // view; it only schedules a pass that updates nothing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 textStyle, 1 textSize, 2 iconVisibility, 3 background, 4 textColor. It must
        // match the updateLiveDataRegistration calls below. The bits differ from the child row's
        // binding (background is 0x8 here but 0x10 there), so masks cannot be carried between the
        // two.
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextStyle((p0<Integer>) object, fieldId);
            case 1 :
                return onChangeCellTextSize((p0<Float>) object, fieldId);
            case 2 :
                return onChangeCellIconVisibility((p0<Integer>) object, fieldId);
            case 3 :
                return onChangeCellBackground((p0<Drawable>) object, fieldId);
            case 4 :
                return onChangeCellTextColor((p0<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellTextStyle(p0<Integer> CellTextStyle, int fieldId) {
        // Only BR._all marks a change; any other fieldId returns false with no bit set. The other
        // onChange methods repeat this with bits 0x2 to 0x10.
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
    private boolean onChangeCellIconVisibility(p0<Integer> CellIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellBackground(p0<Drawable> CellBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextColor(p0<Integer> CellTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that arrive during the pass
        // for a later one.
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
        int cellIconVisibilityGetUnboxed = 0;
        Integer cellTextColor1Get = null;
        YLEcConnectCategoryParentCell cell = mCell;
        int cellAppearanceListAccessoryCheckIconColor = 0;
        p0<Integer> cellIconVisibility = null;
        Integer cellIconVisibilityGet = null;
        Drawable cellBackgroundGet = null;
        p0<Integer> cellTextColor1 = null;
        p0<Drawable> cellBackground = null;
        SearchSelectionAppearance cellAppearance = null;
        int cellTextColor1GetUnboxed = 0;
        SearchSelectionAppearance.List cellAppearanceList = null;

        // 0xbf covers every bit except the view-model bit. For example, if only setViewModel ran,
        // dirtyFlags is 0x40, 0x40 & 0xbf is 0, and nothing is read.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {

                if (cell != null) {
                    // read cell.textStyle
                    cellTextStyle = cell.getTextStyle();
                }
                // Called even with a null holder, which drops the previous observation in slot 0.
                updateLiveDataRegistration(0, cellTextStyle);

                if (cellTextStyle != null) {
                    // read cell.textStyle.getValue()
                    cellTextStyleGet = cellTextStyle.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.textStyle.getValue())
                cellTextStyleGetUnboxed = ViewDataBinding.safeUnbox(cellTextStyleGet);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (cell != null) {
                    // read cell.textSize
                    cellTextSize = cell.getTextSize();
                }
                // Slot 1 must match case 1 of onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, cellTextSize);

                if (cellTextSize != null) {
                    // read cell.textSize.getValue()
                    cellTextSizeGet = cellTextSize.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.textSize.getValue())
                cellTextSizeGetUnboxed = ViewDataBinding.safeUnbox(cellTextSizeGet);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (cell != null) {
                    // read cell.iconVisibility
                    cellIconVisibility = cell.getIconVisibility();
                }
                // Slot 2 here is icon visibility; the child row's binding uses slot 2 for the icon
                // source instead.
                updateLiveDataRegistration(2, cellIconVisibility);

                if (cellIconVisibility != null) {
                    // read cell.iconVisibility.getValue()
                    cellIconVisibilityGet = cellIconVisibility.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.iconVisibility.getValue())
                cellIconVisibilityGetUnboxed = ViewDataBinding.safeUnbox(cellIconVisibilityGet);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (cell != null) {
                    // read cell.background
                    cellBackground = cell.getBackground();
                }
                // Slot 3 tracks the background holder, matched by bit 0x8.
                updateLiveDataRegistration(3, cellBackground);

                if (cellBackground != null) {
                    // read cell.background.getValue()
                    cellBackgroundGet = cellBackground.getValue();
                }
            }
            // Each link of cell.appearance.list is checked, so any null leaves the tint at 0. None
            // of these reads is registered, so the tint follows only cell replacement (0x20) or a
            // full rebind (0x80).
            if ((dirtyFlags & 0xa0L) != 0) {

                if (cell != null) {
                    // read cell.appearance
                    cellAppearance = cell.getAppearance();
                }

                if (cellAppearance != null) {
                    // read cell.appearance.list
                    cellAppearanceList = cellAppearance.getList();
                }


                if (cellAppearanceList != null) {
                    // read cell.appearance.list.accessoryCheckIconColor
                    cellAppearanceListAccessoryCheckIconColor = cellAppearanceList.getAccessoryCheckIconColor();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (cell != null) {
                    // read cell.textColor
                    cellTextColor1 = cell.getTextColor();
                }
                // Slot 4 observes the text color holder; its changes set bit 0x10.
                updateLiveDataRegistration(4, cellTextColor1);

                if (cellTextColor1 != null) {
                    // read cell.textColor.getValue()
                    cellTextColor1Get = cellTextColor1.getValue();
                }

                // read ViewDataBinding.safeUnbox(cell.textColor.getValue())
                cellTextColor1GetUnboxed = ViewDataBinding.safeUnbox(cellTextColor1Get);
            }
        }
        // The background is not unboxed; a null Drawable reaches setBackground unchanged.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.rootLayout.setBackground(cellBackgroundGet);
        }
        // The listener is attached only on a full rebind, so neither setCell nor setViewModel
        // reinstalls it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.parentIcon.setVisibility(cellIconVisibilityGetUnboxed);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The icon tint comes from the appearance list's check-icon color, not from any
            // holder.
            ImageViewBindingAdapterKt.setTint(this.parentIcon, cellAppearanceListAccessoryCheckIconColor);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The size is applied in raw pixels, not scaled sp units.
            this.parentName.setTextSize(TypedValue.COMPLEX_UNIT_PX,cellTextSizeGetUnboxed);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Uses the style value unboxed from the textStyle holder, or 0 when that value is
            // missing.
            TextViewBindingAdapterKt.setTypeFace(this.parentName, cellTextStyleGetUnboxed);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Uses the same mask, 0xb0, as the text color read, so it runs only when that value
            // was recomputed.
            TextViewBindingAdapterKt.setTextColor(this.parentName, cellTextColor1GetUnboxed, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.textStyle
        flag 1 (0x2L): cell.textSize
        flag 2 (0x4L): cell.iconVisibility
        flag 3 (0x8L): cell.background
        flag 4 (0x10L): cell.textColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
