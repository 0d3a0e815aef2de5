/*
 * Data-binding implementation for a barcode-reader history screen that sets the visibility of the
 * history list and of an empty-message TextView from two Integer LiveData values on the view
 * model. It also forwards back-button clicks to onBackButtonClick. dirtyFlags bits 0 and 1 mark
 * changes to the empty-message and history-list visibility, bit 2 a new view model and bit 3
 * invalidateAll. executeBindings takes a snapshot of the bits, clears them, and updates only the
 * view whose mask overlaps the snapshot.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentBarcodeReaderHistoryBindingImpl extends FragmentBarcodeReaderHistoryBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The navigation bar has no binding tag, so it is mapped to slot 4.
        viewIdMap.put(R.id.navigation_bar, 4);
    }
    public long dirtyFlags = -1;
    /**
     * Held in this class, unlike the views passed to the base constructor, and filled from slot 3.
     */
    public final TextView emptyMessage;
    public final OnClickListener mCallback3;
    @SuppressWarnings("unchecked")
    public FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for emptyMessageVisibility and 1 for historyListVisibility.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[4]
                );
        this.backButton.setTag(null);
        this.historyList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyMessage = (TextView) bindings[3];
        this.emptyMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in 0xd, 0xe and 0xf, so invalidateAll recomputes both visibilities and
                // reattaches the listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLBarcodeReaderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YLBarcodeReaderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both visibility masks, so both LiveData values are re-read and
            // re-registered from the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to its own bit, so one LiveData changing does not recompute the other
        // view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetEmptyMessageVisibility((u0_2) object, fieldId);
            case 1 :
                return onChangeViewModelGetHistoryListVisibility((u0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetEmptyMessageVisibility(u0_2 ViewModelGetEmptyMessageVisibility, int fieldId) {
        // Only a whole-value change marks the flag and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHistoryListVisibility(u0_2 ViewModelGetHistoryListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes arriving mid-bind are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityGetValue = 0;
        LiveData<Integer> viewModelHistoryListVisibility = null;
        Integer viewModelEmptyMessageVisibilityGetValue = null;
        YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        Integer viewModelHistoryListVisibilityGetValue1 = null;
        LiveData<Integer> viewModelEmptyMessageVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is emptyMessageVisibility (0x1), viewModel (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.emptyMessageVisibility
                            viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                        }
                        // Registering null when there is no view model drops any earlier observer
                        // in slot 0.
                        updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                // A missing value unboxes to 0, which equals View.VISIBLE, so with no view model
                // both the list and the empty message are shown.
                if (viewModelEmptyMessageVisibility != null) {
                    // read viewModel.emptyMessageVisibility.getValue()
                    viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            // 0xe is historyListVisibility (0x2), viewModel and invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.historyListVisibility
                            viewModelHistoryListVisibility = viewModel.getHistoryListVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelHistoryListVisibility);


                if (viewModelHistoryListVisibility != null) {
                    // read viewModel.historyListVisibility.getValue()
                    viewModelHistoryListVisibilityGetValue1 = viewModelHistoryListVisibility.getValue();
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.historyListVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelHistoryListVisibilityGetValue1);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two setVisibility calls are independent; the view model's values decide whether
            // the list and the empty message are ever shown together.
            this.historyList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the view model at click time; if it is null the back click is ignored.
        YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.historyListVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
