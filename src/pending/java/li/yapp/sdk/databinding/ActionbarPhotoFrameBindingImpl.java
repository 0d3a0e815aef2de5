/*
 * Drives a photo-frame action bar from a view model by watching one Boolean LiveData,
 * isCameraMode. On each rebind it swaps the title text and shows either the back button or the
 * library button, and three click callbacks forward taps to the view model. Changes are recorded
 * as bits in mDirtyFlags under a lock, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears those bits and updates only what they mark. closeButton
 * gets a click handler here but never a visibility.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

import v4.TextViewBindings;

public class ActionbarPhotoFrameBindingImpl extends ActionbarPhotoFrameBinding implements OnClickListener.Listener {

    public final TextView mboundView2;
    public final YLAnimationImageButton mboundView3;
    /**
     * The click forwarders carry source ids 1, 2 and 3, and _internalCallbackOnClick switches on
     * that id: mCallback1 reaches the back button, mCallback2 the library button and mCallback3
     * the close button.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;
    /**
     * Bit 0x1 means isCameraMode changed, 0x2 means a new view model was set, and 0x4 means full
     * invalidation, which also wires the click listeners. The field starts as all ones, but the
     * constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActionbarPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five tagged views into an array indexed by slot: 0 is the
        // RelativeLayout root, 1 the back button, 2 the title, 3 the library button and 4 the
        // close button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * The 1 passed to super is the count of observed local fields; only field 0, isCameraMode, is
     * used.
     */
    private ActionbarPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 1
       , (YLAnimationImageButton) bindings[1]
       , (YLAnimationImageButton) bindings[4]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (YLAnimationImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass wires listeners and reads the view model even
        // if setViewModel is never called; with no view model the bar shows the non-camera state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x4, which still
            // falls inside the 0x7 mask that executeBindings checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than viewModel, telling the caller the value was
        // not accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YLPhotoFrameViewModel ViewModel) {
        // null is accepted here; the next rebind then stops observing the LiveData and falls back
        // to the non-camera state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraMode(((MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraMode(MutableLiveData<java.lang.Boolean> ViewModelIsCameraMode, int fieldId) {
        // Only the catch-all field id sets bit 0x1; returning true tells the caller a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change that lands while
            // this method runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLPhotoFrameViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCameraModeGetValue = null;
        int viewModelIsCameraModeGetValueViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValueRViewModelIsCameraModeGetValueRStringPhotoFrameTitleCameraRStringPhotoFrameTitleSelectFrame = null;
        LiveData<java.lang.Boolean> viewModelIsCameraMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue = false;
        int viewModelIsCameraModeGetValueViewGONEViewVISIBLE = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes all three derived values, because they all depend
        // on the same Boolean.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isCameraMode
                        viewModelIsCameraMode = viewModel.isCameraMode();
                    }
                    // Moves the observation in field slot 0 to the current LiveData, replacing any
                    // earlier one; passing null stops observing.
                    updateLiveDataRegistration(0, viewModelIsCameraMode);


                    if (viewModelIsCameraMode != null) {
                        // read viewModel.isCameraMode.getValue()
                        viewModelIsCameraModeGetValue = viewModelIsCameraMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue = ViewDataBinding.safeUnbox(viewModelIsCameraModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Trace: a value of true gives the camera title, a GONE back button and a VISIBLE
                // library button. false, or a null value that safeUnbox turns into false, gives
                // the select-frame title, a VISIBLE back button and a GONE library button.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsCameraModeGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsCameraModeGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue()) ? @string/photo_frame_title_camera : @string/photo_frame_title_select_frame
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValueRViewModelIsCameraModeGetValueRStringPhotoFrameTitleCameraRStringPhotoFrameTitleSelectFrame = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValue) ? (mboundView2.getResources().getString(R.string.photo_frame_title_camera)) : (mboundView2.getResources().getString(R.string.photo_frame_title_select_frame)));
        }
        // Listeners are attached only on full invalidation, not on every camera-mode change.
        if ((dirtyFlags & 0x4L) != 0) {
            YLAnimationImageButtonKt.setOnAnimationClick(this.backButton, mCallback1);
            YLAnimationImageButtonKt.setOnAnimationClick(this.closeButton, mCallback3);
            YLAnimationImageButtonKt.setOnAnimationClick(this.mboundView3, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Views are updated only after all values are computed; both title strings come from
            // mboundView2's resources.
            this.backButton.setVisibility(viewModelIsCameraModeGetValueViewGONEViewVISIBLE);
            TextViewBindings.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCameraModeGetValueRViewModelIsCameraModeGetValueRStringPhotoFrameTitleCameraRStringPhotoFrameTitleSelectFrame);
            this.mboundView3.setVisibility(viewModelIsCameraModeGetValueViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        YLPhotoFrameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a tap before setViewModel, or after it is set
        // to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBackButton();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCloseButton();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLibraryButton();
                }
                break;
            }
        }
    }
}
