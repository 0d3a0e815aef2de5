/*
 * Binds the photo-frame screen to a YLPhotoFrameViewModel: camera, trimming and picture previews,
 * frame list and preview, the shutter, rotate and switch-camera buttons, and two included layouts.
 * Five view-model values are registered under local slots 0, 1, 2, 4 and 5. When one reports a
 * change, onFieldChange raises that slot's dirty bit and executeBindings re-reads only that value
 * and updates the views that depend on it. Setting the view model (0x40) or invalidating
 * everything (0x80) refreshes every value. Each pass also passes the view model and pending work
 * on to the action-bar and toolbar bindings. Button clicks arrive in _internalCallbackOnClick
 * keyed by listener ids 1 to 3.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.p0;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentPhotoFrameBindingImpl extends FragmentPhotoFrameBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 view slots. layouts[0] says the root (slot 0) includes
        // actionbar_photo_frame, bound into slot 10. layouts[8] says the FrameLayout in slot 8
        // includes toolbar_photo_frame, bound into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.layouts[0] = new String[] {"actionbar_photo_frame"};
        sIncludes.indexes[0] = new int[] {10};
        sIncludes.layoutIds[0] = new int[] {R.layout.actionbar_photo_frame};
        sIncludes.layouts[8] = new String[] {"toolbar_photo_frame"};
        sIncludes.indexes[8] = new int[] {11};
        sIncludes.layoutIds[8] = new int[] {R.layout.toolbar_photo_frame};
        sViewsWithIds = new SparseIntArray();
        // These three views have no expressions, but mapping their ids to slots 12 to 14 makes
        // mapBindings still resolve them for the superclass.
        sViewsWithIds.put(R.id.overlay_image, 12);
        sViewsWithIds.put(R.id.split_container, 13);
        sViewsWithIds.put(R.id.frame_list, 14);
    }
    /**
     * The toolbar binding from slot 11, held here rather than in the superclass. It receives the
     * view model, lifecycle owner and invalidations alongside navigationBar.
     */
    public final li.yapp.sdk.databinding.ToolbarPhotoFrameBinding toolbarBinding;
    public final OnClickListener changeCameraClickListener;
    public final OnClickListener rotateClickListener;
    public final OnClickListener takePictureClickListener;

    public FragmentPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 matches the IncludedLayouts size, so slots 0 to 14 are filled, including the two
        // child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids (0 to 5) that onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView) bindings[1]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (li.yapp.sdk.databinding.ActionbarPhotoFrameBinding) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[9]
            , (li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView) bindings[3]
            );
        this.cameraPreview.setTag(null);
        this.changeCameraButton.setTag(null);
        this.footerContainer.setTag(null);
        this.frameListContainer.setTag(null);
        this.framePreview.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Both child bindings are registered as contained in this one, so they are rebound as part
        // of this binding's passes.
        this.toolbarBinding = (li.yapp.sdk.databinding.ToolbarPhotoFrameBinding) bindings[11];
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.navigationBar);
        this.picturePreview.setTag(null);
        this.rotateButton.setTag(null);
        this.takePictureButton.setTag(null);
        this.trimmingPreview.setTag(null);
        setRootTag(root);
        // listeners
        changeCameraClickListener = new OnClickListener(this, 1);
        rotateClickListener = new OnClickListener(this, 2);
        takePictureClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full rebind. The children keep their own flags, so they are
                // invalidated separately.
                dirtyFlags = 0x80L;
        }
        navigationBar.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child still has unapplied changes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every value mask (0xc1, 0xc2, 0xc4, 0xd0, 0xe0) and in 0xc0. A new view
            // model therefore re-reads and re-registers every value and is passed to both
            // children.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is a slot registered in executeBindings (0, 1, 2, 4, 5) or slot 3 for
        // the action-bar binding. Each handler turns its slot into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraMode((u0_2) object, fieldId);
            case 1 :
                return onChangeViewModelFrameVisibility((u0_2) object, fieldId);
            case 2 :
                return onChangeViewModelChangeCameraButtonVisibility((u0_2) object, fieldId);
            case 3 :
                return onChangeToolbar((li.yapp.sdk.databinding.ActionbarPhotoFrameBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedFrameUrl((u0_2) object, fieldId);
            case 5 :
                return onChangeViewModelPreviewIconLeftMargin((u0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraMode(u0_2 ViewModelIsCameraMode, int fieldId) {
        // Only a change reported with the _all field id counts. Any other field id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xc1: camera preview, trimming preview, picture
                    // background, shutter and rotate buttons.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameVisibility(u0_2 ViewModelFrameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0xc2: frame list container and frame preview visibility.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeCameraButtonVisibility(u0_2 ViewModelChangeCameraButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0xc4: only the switch-camera button's visibility.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(li.yapp.sdk.databinding.ActionbarPhotoFrameBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFrameUrl(u0_2 ViewModelSelectedFrameUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is in mask 0xd0: the image loaded into the frame preview.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewIconLeftMargin(u0_2 ViewModelPreviewIconLeftMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is in mask 0xe0: the margin of the switch-camera and rotate
                    // buttons.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int pictureBackgroundColor = 0;
        int changeCameraButtonVisibility = 0;
        int previewIconLeftMargin = 0;
        String viewModelSelectedFrameUrlGetValue = null;
        int frameVisibility = 0;
        int takePictureButtonVisibility = 0;
        int trimmingPreviewVisibility = 0;
        int rotateButtonVisibility = 0;
        int cameraPreviewVisibility = 0;

        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during this pass
            // raise its bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YLPhotoFrameViewModel viewModel = mViewModel;
        // 0xf7 covers every bit except 0x8, so a change flagged only with 0x8 reads no view-model
        // value.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xc1 combines the camera-mode bit 0x1 with the view-model bit 0x40 and the
            // full-rebind bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    p0 viewModelIsCameraMode = null;
                    if (viewModel != null) {
                        // read viewModel.isCameraMode
                        viewModelIsCameraMode = viewModel.isCameraMode();
                    }
                    // Registering under slot 0 routes later changes of this value to onFieldChange
                    // case 0. With no view model, null is registered.
                    updateLiveDataRegistration(0, viewModelIsCameraMode);
                    // read viewModel.isCameraMode.getValue()
                    boolean isCameraMode = ViewDataBinding.safeUnbox(viewModelIsCameraMode != null ? (Boolean) viewModelIsCameraMode.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (isCameraMode) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // For example, camera mode true gives a VISIBLE camera preview, an INVISIBLE
                    // trimming preview, a transparent picture background, a VISIBLE shutter and a
                    // GONE rotate button. False reverses each of these. The previews use
                    // INVISIBLE, which keeps their layout space, while the buttons use GONE.
                    trimmingPreviewVisibility = isCameraMode ? View.INVISIBLE : View.VISIBLE;
                    cameraPreviewVisibility = isCameraMode ? View.VISIBLE : View.INVISIBLE;
                    pictureBackgroundColor = ViewDataBinding.getColorFromResource(picturePreview, isCameraMode ? R.color.photo_frame_background_color_transparent : R.color.photo_frame_background_color);
                    takePictureButtonVisibility = isCameraMode ? View.VISIBLE : View.GONE;
                    rotateButtonVisibility = isCameraMode ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    p0 viewModelFrameVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.frameVisibility
                        viewModelFrameVisibility = viewModel.getFrameVisibility();
                    }
                    // A null observable or value unboxes to 0, which is View.VISIBLE, so the frame
                    // list and preview are shown by default.
                    updateLiveDataRegistration(1, viewModelFrameVisibility);
                    // read viewModel.frameVisibility.getValue()
                    frameVisibility = ViewDataBinding.safeUnbox(viewModelFrameVisibility != null ? (Integer) viewModelFrameVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    p0 viewModelChangeCameraButtonVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.changeCameraButtonVisibility
                        viewModelChangeCameraButtonVisibility = viewModel.getChangeCameraButtonVisibility();
                    }
                    // As with frame visibility, a null value unboxes to 0, so the switch-camera
                    // button is VISIBLE by default.
                    updateLiveDataRegistration(2, viewModelChangeCameraButtonVisibility);
                    // read viewModel.changeCameraButtonVisibility.getValue()
                    changeCameraButtonVisibility = ViewDataBinding.safeUnbox(viewModelChangeCameraButtonVisibility != null ? (Integer) viewModelChangeCameraButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    p0 viewModelSelectedFrameUrl = null;
                    if (viewModel != null) {
                        // read viewModel.selectedFrameUrl
                        viewModelSelectedFrameUrl = viewModel.getSelectedFrameUrl();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedFrameUrl);
                    // With no observable the URL stays null, and null is what urlFitXY receives.
                    if (viewModelSelectedFrameUrl != null) {
                        // read viewModel.selectedFrameUrl.getValue()
                        viewModelSelectedFrameUrlGetValue = (String) viewModelSelectedFrameUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    p0 viewModelPreviewIconLeftMargin = null;
                    if (viewModel != null) {
                        // read viewModel.previewIconLeftMargin
                        viewModelPreviewIconLeftMargin = viewModel.getPreviewIconLeftMargin();
                    }
                    // The float margin is truncated toward zero before use, e.g. 12.7 becomes 12,
                    // and a null value becomes 0.
                    updateLiveDataRegistration(5, viewModelPreviewIconLeftMargin);
                    // read viewModel.previewIconLeftMargin.getValue(), truncated to int
                    previewIconLeftMargin = ViewDataBinding.safeUnbox(Integer.valueOf((int) ViewDataBinding.safeUnbox(viewModelPreviewIconLeftMargin != null ? (Float) viewModelPreviewIconLeftMargin.getValue() : null)));
            }
        }
        // View updates use the same masks as the reads above, so each view is touched only when
        // its source value, the view model or a full rebind is flagged.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.cameraPreview.setVisibility(cameraPreviewVisibility);
            // A new ColorDrawable is built on each pass where the camera-mode mask is set.
            this.picturePreview.setBackground(new ColorDrawable(pictureBackgroundColor));
            this.rotateButton.setVisibility(rotateButtonVisibility);
            this.takePictureButton.setVisibility(takePictureButtonVisibility);
            this.trimmingPreview.setVisibility(trimmingPreviewVisibility);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt.setOnAnimationClick(this.changeCameraButton, changeCameraClickListener);
            li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt.setOnAnimationClick(this.rotateButton, rotateClickListener);
            li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt.setOnAnimationClick(this.takePictureButton, takePictureClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.changeCameraButton.setVisibility(changeCameraButtonVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both buttons get the same margin as their first margin argument, and null is passed
            // for the other three.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.changeCameraButton, previewIconLeftMargin, null, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.rotateButton, previewIconLeftMargin, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.frameListContainer.setVisibility(frameVisibility);
            this.framePreview.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.urlFitXY(this.framePreview, viewModelSelectedFrameUrlGetValue);
        }
        // The children receive the view model only when it was set or everything was invalidated,
        // not on single-value changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
            this.navigationBar.setViewModel(viewModel);
        }
        // The children run their own pending bindings at the end of every pass so they stay in
        // step with this one.
        ViewDataBinding.executeBindingsOn(navigationBar);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Each case reads the view model into a local, and a null view model makes the click do
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                YLPhotoFrameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChangeCameraButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                YLPhotoFrameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickRotateButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                YLPhotoFrameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickShutterButton();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x80.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
