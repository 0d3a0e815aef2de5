/*
 * Binds the product-detail toolbar: the root view's background color comes from the view model,
 * and the share and info buttons call into the view model. Each change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under a lock, then updates only
 * the views those bits cover. Clicks reach _internalCallbackOnClick through two OnClickListener
 * objects told apart by an integer source id.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ToolbarProductDetailBindingImpl extends ToolbarProductDetailBinding implements OnClickListener.Listener {

    /**
     * Maps the custom_toolbar view id to slot 3 of the bindings array; slots 0 to 2 are located
     * through the views' tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 3);
    }
    // views
    public final RelativeLayout mboundView0;
    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public ToolbarProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the two image buttons and the toolbar layout found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags used to locate these views are cleared so they no longer hold binding markers.
        this.mboundView0.setTag(null);
        this.toolbarActionButton.setTag(null);
        this.toolbarInfoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 1. executeBindings masks with
                // 0x3 for the background, so 0x2 & 0x3 = 0x2 still redraws the background and also
                // attaches the listeners.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false so the caller knows this binding did not take the
        // variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 only; on the next pass 0x1 & 0x2 = 0, so the background is redrawn but
            // the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are read and cleared in one locked step, so a change made while binding
            // sets fresh bits and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLProductDetailViewModel viewModel = mViewModel;
        // With no view model the color stays 0, which ColorDrawable draws as fully transparent.
        int viewModelToolbarBackground = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelToolbarBackground = viewModel.getToolbarBackground();
            }
            this.mboundView0.setBackground(new ColorDrawable(viewModelToolbarBackground));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarActionButton.setOnClickListener(mCallback2);
            this.toolbarInfoButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                YLProductDetailViewModel viewModel = mViewModel;
                // Clicks before a view model is set, or after it is set to null, do nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShare();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                YLProductDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickInfo();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding (listeners)
    flag mapping end*/
}
