/*
 * Connects the views of an authentication screen layout to a YLAuthViewModel held in mViewModel,
 * in both directions. View-model changes arrive as LiveData notifications through onFieldChange,
 * or through setViewModel and invalidateAll, and each sets bits in the shared mDirtyFlags mask.
 * executeBindings later takes and clears that mask, re-reads only the LiveData whose bits are set,
 * re-registers their observers, and pushes text, visibility, alpha, margins and images into the
 * views. Four InverseBindingListener watchers copy text from four views back into the matching
 * MutableLiveData, which sets a dirty bit again. User events go through numbered callback objects
 * to the _internalCallback methods, which route by source number to view-model handlers and do
 * nothing, or return false, while no view model is set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;
import li.yapp.sdk.generated.callback.OnKeyListener;
import li.yapp.sdk.generated.callback.OnTouchListener;

import v4.TextBindingAdapter;

/**
 * One object takes the part of every listener kind. Each callback wrapper is built with this
 * object and a number, and the same numbers are the switch cases in the _internalCallback method
 * for that kind of event. A wrapper number with no matching case would reach the switch and do
 * nothing.
 */
public class FragmentAuthBindingImpl extends FragmentAuthBinding  implements OnFocusChangeListener.Listener, OnTouchListener.Listener, OnClickListener.Listener, OnKeyListener.Listener, OnEditorActionListener.Listener {

    /**
     * Lists views that mapBindings should place by resource id rather than by binding tag. The map
     * is static, built once when the class loads and shared by every instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry puts a view into one of slots 25 to 32 of the 33-slot array. Those slots are
        // only handed to the superclass constructor; nothing in this class reads them afterwards.
        sViewsWithIds.put(R.id.login_button, 25);
        sViewsWithIds.put(R.id.forget_label, 26);
        sViewsWithIds.put(R.id.forget_title, 27);
        sViewsWithIds.put(R.id.forget_email_label, 28);
        sViewsWithIds.put(R.id.forget_email_underline, 29);
        sViewsWithIds.put(R.id.forget_send_mail_button, 30);
        sViewsWithIds.put(R.id.send_mail_complete_title, 31);
        sViewsWithIds.put(R.id.send_mail_complete_body, 32);
    }
    /**
     * Slot 15 of the bindings array is kept here rather than passed to the superclass, so this is
     * the only reference this class holds to that layout. Its only binding is the shared
     * inputAlpha value.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Twelve event wrappers, numbered 1 to 12 in the constructor. These numbers must stay in step
     * with the switch cases in the _internalCallback methods; renumbering one side alone would
     * send an event to another view's handler or to no handler at all.
     */
    @Nullable
    public final OnFocusChangeListener mCallback3;
    @Nullable
    public final OnTouchListener mCallback2;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnFocusChangeListener mCallback9;
    @Nullable
    public final OnClickListener mCallback12;
    @Nullable
    public final OnKeyListener mCallback1;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnKeyListener mCallback10;
    @Nullable
    public final OnEditorActionListener mCallback8;
    @Nullable
    public final OnClickListener mCallback11;
    @Nullable
    public final OnEditorActionListener mCallback5;
    @Nullable
    public final OnFocusChangeListener mCallback6;

    /**
     * Two-way half for forgetEmailInput: when called, it reads that view's current text and stores
     * it in viewModel.inputEmail. The stored value then comes back as a change on local id 1,
     * which sets dirty bit 0x2, and the next executeBindings writes it into the same view with
     * setText. If the view model or its inputEmail is null, the edit is dropped and nothing is
     * stored.
     */
    public final InverseBindingListener forgetEmailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputEmail.getValue().toString()
            //         is viewModel.inputEmail.setValue((java.lang.String) list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputEmail_toString)
            String list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputEmail_toString = TextBindingAdapter.getText(forgetEmailInput);
            // localize variables for thread safety
            // viewModel
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            // viewModel.inputEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputEmail = null;
            // viewModel.inputEmail != null
            boolean viewModelInputEmailJavaLangObjectNull = false;



            // The same boolean first holds the view-model null check and is then overwritten with
            // the LiveData null check. Only when both pass is anything written.
            viewModelInputEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputEmailJavaLangObjectNull) {


                viewModelInputEmail = viewModel.getInputEmail();

                viewModelInputEmailJavaLangObjectNull = (viewModelInputEmail) != (null);
                if (viewModelInputEmailJavaLangObjectNull) {




                    // The String is stored as getText returned it, with no trimming or validation.
                    // LiveData.setValue throws when it is called off the main thread, so this
                    // watcher must only be invoked from the UI thread.
                    viewModelInputEmail.setValue(((java.lang.String) (list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputEmail_toString)));
                }
            }
        }
    };
    /**
     * Same round trip as the email watcher, but from forgetPasswordOptionMessage into
     * viewModel.forgetPasswordOptionText. The change returns through local id 26 and dirty bit
     * 0x4000000, which also guards the setText that writes this text back.
     */
    public final InverseBindingListener forgetPasswordOptionTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.forgetPasswordOptionText.getValue().toString()
            //         is viewModel.forgetPasswordOptionText.setValue((java.lang.String) list_liFeatureYlAuthPresentationViewModelYLAuthViewModelForgetPasswordOptionText_toString)
            String list_liFeatureYlAuthPresentationViewModelYLAuthViewModelForgetPasswordOptionText_toString = TextBindingAdapter.getText(forgetPasswordOptionMessage);
            // localize variables for thread safety
            // viewModel.forgetPasswordOptionText != null
            boolean viewModelForgetPasswordOptionTextJavaLangObjectNull = false;
            // viewModel.forgetPasswordOptionText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForgetPasswordOptionText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If getForgetPasswordOptionText returns null, the inner check fails and the text
                // read above is discarded without error.
                viewModelForgetPasswordOptionText = viewModel.getForgetPasswordOptionText();

                viewModelForgetPasswordOptionTextJavaLangObjectNull = (viewModelForgetPasswordOptionText) != (null);
                if (viewModelForgetPasswordOptionTextJavaLangObjectNull) {




                    viewModelForgetPasswordOptionText.setValue(((java.lang.String) (list_liFeatureYlAuthPresentationViewModelYLAuthViewModelForgetPasswordOptionText_toString)));
                }
            }
        }
    };
    /**
     * Copies idInput's text into viewModel.inputId. The write comes back through local id 7 and
     * bit 0x80, and the next rebind pushes the value into idInput again.
     */
    public final InverseBindingListener idTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputId.getValue().toString()
            //         is viewModel.inputId.setValue((java.lang.String) list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputId_toString)
            String list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputId_toString = TextBindingAdapter.getText(idInput);
            // localize variables for thread safety
            // viewModel.inputId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputId = null;
            // viewModel
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            // viewModel.inputId != null
            boolean viewModelInputIdJavaLangObjectNull = false;



            viewModelInputIdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputIdJavaLangObjectNull) {


                viewModelInputId = viewModel.getInputId();

                viewModelInputIdJavaLangObjectNull = (viewModelInputId) != (null);
                if (viewModelInputIdJavaLangObjectNull) {




                    viewModelInputId.setValue(((java.lang.String) (list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputId_toString)));
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into viewModel.inputPassword. The write comes back through local
     * id 11 and bit 0x800; the plain String is then handed back to the view by setText in
     * executeBindings.
     */
    public final InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPassword.getValue().toString()
            //         is viewModel.inputPassword.setValue((java.lang.String) list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputPassword_toString)
            String list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputPassword_toString = TextBindingAdapter.getText(passwordInput);
            // localize variables for thread safety
            // viewModel.inputPassword != null
            boolean viewModelInputPasswordJavaLangObjectNull = false;
            // viewModel
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            // viewModel.inputPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPassword = viewModel.getInputPassword();

                viewModelInputPasswordJavaLangObjectNull = (viewModelInputPassword) != (null);
                if (viewModelInputPasswordJavaLangObjectNull) {




                    // The password is stored exactly as typed. Nothing here masks, trims or clears
                    // it.
                    viewModelInputPassword.setValue(((java.lang.String) (list_liFeatureYlAuthPresentationViewModelYLAuthViewModelInputPassword_toString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an array of 33 slots, 0 to 32. Tagged views
     * and the views listed in sViewsWithIds each land in their slot, and the private constructor
     * then unpacks that array.
     */
    public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the number of local observable ids, 0 to 31. It bounds the ids used by
        // updateLiveDataRegistration and onFieldChange. The remaining arguments give the
        // superclass its views by slot position, and slot 15 is left out for mboundView0.
        super(bindingComponent, root, 32
            , (FrameLayout) bindings[0]
            , (TextView) bindings[18]
            , (YLAnimationImageButton) bindings[23]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[21]
            , (EditText) bindings[20]
            , (TextView) bindings[28]
            , (FrameLayout) bindings[29]
            , (ComposeView) bindings[26]
            , (TextView) bindings[19]
            , (ComposeView) bindings[30]
            , (TextView) bindings[27]
            , (ImageView) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[4]
            , (ComposeView) bindings[25]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (EditText) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[14]
            , (LottieAnimationView) bindings[24]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[17]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Resets the tag of each view that has a binding expression, now that mapBindings has used
        // those tags to fill its slots. mboundView0 is cleared the same way below.
        this.container.setTag(null);
        this.forgetBody.setTag(null);
        this.forgetClose.setTag(null);
        this.forgetContainer.setTag(null);
        this.forgetEmailDelete.setTag(null);
        this.forgetEmailInput.setTag(null);
        this.forgetPasswordOptionMessage.setTag(null);
        this.idDelete.setTag(null);
        this.idInput.setTag(null);
        this.idLabel.setTag(null);
        this.idUnderline.setTag(null);
        this.inputContainer.setTag(null);
        this.logoImage.setTag(null);
        this.logoText.setTag(null);
        // mboundView0 is assigned here, between the tag resets, because it is the one tagged slot
        // the superclass constructor did not receive.
        this.mboundView0 = (ConstraintLayout) bindings[15];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordShow.setTag(null);
        this.passwordUnderline.setTag(null);
        this.progress.setTag(null);
        this.sendMailCompleteContainer.setTag(null);
        this.sendMailContainer.setTag(null);
        this.splashContainer.setTag(null);
        this.splashLogoImage.setTag(null);
        this.splashLogoText.setTag(null);
        // Records this binding on the root view, which is how the binding library later finds the
        // existing binding for that root.
        setRootTag(root);
        // The wrappers are created before invalidateAll below, because the rebind it requests
        // attaches them to the views in the bit-33 block of executeBindings.
        mCallback3 = new OnFocusChangeListener(this, 3);
        mCallback2 = new OnTouchListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback9 = new OnFocusChangeListener(this, 9);
        mCallback12 = new OnClickListener(this, 12);
        mCallback1 = new OnKeyListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback10 = new OnKeyListener(this, 10);
        mCallback8 = new OnEditorActionListener(this, 8);
        mCallback11 = new OnClickListener(this, 11);
        mCallback5 = new OnEditorActionListener(this, 5);
        mCallback6 = new OnFocusChangeListener(this, 6);
        // Replaces the initial -1 mask with bit 33 alone. Every block in executeBindings also
        // tests bit 33, so the first pass reads all 32 LiveData values, registers their observers
        // and attaches all listeners and watchers.
        invalidateAll();
    }

    /**
     * Assigns bit 33 (0x200000000) instead of OR-ing it, so any pending bits are dropped. Nothing
     * is lost, because every read and write block in executeBindings also runs when bit 33 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // The pass is scheduled, not run here; hasPendingBindings reports true until it runs.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, even bit 32 alone from setViewModel. Reading under the same
     * monitor that writers use to OR in bits keeps the check consistent with them.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * The cast makes a value of the wrong type throw ClassCastException. A null value is accepted
     * and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model is stored before bit 32 is set, so the pass that bit schedules reads
     * every LiveData from it. Each read block tests bit 32, and its updateLiveDataRegistration
     * call moves that local id's observer to the new view model's LiveData, or removes it when the
     * getter returns null or the view model is null.
     */
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Listeners on this binding's viewModel property are told first. The rebind itself is only
        // requested and runs later, so the views still show old values directly after this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the local id that a LiveData was registered under in executeBindings. Each case
     * turns that id into the single dirty bit 1 << localFieldId; for example, id 7 (inputId)
     * becomes 0x80 and id 26 becomes 0x4000000. A true result means a rebind is needed. An id
     * outside 0 to 31 falls through and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // The casts must match the LiveData element types that executeBindings reads for the same
        // id: Integer for visibilities, margins and the icon, Float for alphas, and String for
        // texts and the image URL.
        case 0 :
            return onChangeViewModelPasswordUnderlineMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelInputEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelPasswordShowIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeViewModelLogoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelLogoMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeViewModelForgetPasswordOptionTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 6 :
            return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 7 :
            return onChangeViewModelInputId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeViewModelSendMailContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        case 9 :
            return onChangeViewModelInputContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 10 :
            return onChangeViewModelSplashContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        case 11 :
            return onChangeViewModelInputPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 12 :
            return onChangeViewModelSplashContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 13 :
            return onChangeViewModelInputAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        case 14 :
            return onChangeViewModelIdUnderlineMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 15 :
            return onChangeViewModelForgetContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 16 :
            return onChangeViewModelSendMailCompleteContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        case 17 :
            return onChangeViewModelPasswordLabelMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 18 :
            return onChangeViewModelSendMailContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 19 :
            return onChangeViewModelPasswordVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 20 :
            return onChangeViewModelIdInputMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 21 :
            return onChangeViewModelInputContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        case 22 :
            return onChangeViewModelLogoImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 23 :
            return onChangeViewModelPasswordInputMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 24 :
            return onChangeViewModelSendMailCompleteContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 25 :
            return onChangeViewModelIdVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 26 :
            return onChangeViewModelForgetPasswordOptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 27 :
            return onChangeViewModelPasswordShowIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 28 :
            return onChangeViewModelEmailDeleteVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 29 :
            return onChangeViewModelForgetContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        case 30 :
            return onChangeViewModelIdLabelMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 31 :
            return onChangeViewModelIdDeleteVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are acted on only when they arrive with fieldId BR._all; any other fieldId
     * leaves the mask untouched and returns false. Local id 0 sets bit 0x1.
     */
    private boolean onChangeViewModelPasswordUnderlineMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordUnderlineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 sets bit 0x4. Unlike its neighbours, it is cast to plain LiveData, and no inverse
     * watcher writes into it.
     */
    private boolean onChangeViewModelPasswordShowIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordShowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogoMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetPasswordOptionTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForgetPasswordOptionTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 sets bit 0x80. Every edit that idTextWatcher stores also ends here, so each
     * stored edit triggers a setText back into idInput on the next pass.
     */
    private boolean onChangeViewModelInputId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSendMailContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInputContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplashContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSplashContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 sets bit 0x800. It is reached both by view-model changes and by
     * passwordTextWatcher's own writes.
     */
    private boolean onChangeViewModelInputPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplashContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSplashContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelInputAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdUnderlineMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdUnderlineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForgetContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailCompleteContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSendMailCompleteContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLabelMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordLabelMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendMailContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdInputMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdInputMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelInputContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordInputMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailCompleteContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendMailCompleteContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26 sets bit 0x4000000. The forgetPasswordOptionMessage watcher sends its writes
     * here as well.
     */
    private boolean onChangeViewModelForgetPasswordOptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForgetPasswordOptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordShowIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordShowIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailDeleteVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmailDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelForgetContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdLabelMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdLabelMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31 takes 0x80000000, the highest of the low 32 bits. Bits 32 and 33 above it belong
     * to setViewModel and invalidateAll, so another observable would have to move those two bits
     * and every mask that tests them.
     */
    private boolean onChangeViewModelIdDeleteVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty mask and clears it under the lock, then works only from the copy. Bits set
     * by other threads during the pass stay in mDirtyFlags for the next rebind and are not lost.
     * Each local keeps its default of 0, 0f or null unless the block for its bit runs. The
     * matching view setter uses the same mask, so a default is never pushed for a bit that was
     * clear.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value stays at its default. A full pass then sets each
        // visibility to 0, which is View.VISIBLE, each alpha to 0f, each margin to 0, and each
        // text and the image URL to null.
        YLAuthViewModel viewModel = mViewModel;
        int viewModelPasswordUnderlineMarginTop = 0;
        String viewModelInputEmail = null;
        int viewModelPasswordShowIcon = 0;
        String viewModelLogoText = null;
        int viewModelLogoMarginTop = 0;
        int viewModelForgetPasswordOptionTextVisibility = 0;
        int viewModelLoadingVisibility = 0;
        String viewModelInputId = null;
        float viewModelSendMailContainerAlpha = 0f;
        int viewModelInputContainerVisibility = 0;
        float viewModelSplashContainerAlpha = 0f;
        String viewModelInputPassword = null;
        int viewModelSplashContainerVisibility = 0;
        float viewModelInputAlpha = 0f;
        int viewModelIdUnderlineMarginTop = 0;
        int viewModelForgetContainerVisibility = 0;
        float viewModelSendMailCompleteContainerAlpha = 0f;
        int viewModelPasswordLabelMarginTop = 0;
        int viewModelSendMailContainerVisibility = 0;
        int viewModelPasswordVisibility = 0;
        int viewModelIdInputMarginTop = 0;
        float viewModelInputContainerAlpha = 0f;
        String viewModelLogoImageUrl = null;
        int viewModelPasswordInputMarginTop = 0;
        int viewModelSendMailCompleteContainerVisibility = 0;
        int viewModelIdVisibility = 0;
        String viewModelForgetPasswordOptionText = null;
        int viewModelPasswordShowIconVisibility = 0;
        int viewModelEmailDeleteVisibility = 0;
        float viewModelForgetContainerAlpha = 0f;
        int viewModelIdLabelMarginTop = 0;
        int viewModelIdDeleteVisibility = 0;

        // 0x3ffffffff covers all 34 bits in use, so a copy of 0 skips every read, and the writes
        // below are skipped as well.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Each read block fires on its own bit or on bits 32 and 33 (the 0x300000000 part).
            // For example, a mask of 0x80 alone enters only the inputId block, while 0x100000000
            // from setViewModel enters all 32 blocks.
            if ((dirtyFlags & 0x300000001L) != 0) {
                    LiveData<Integer> passwordUnderlineMarginTopData = null;
                    if (viewModel != null) {
                        // read viewModel.passwordUnderlineMarginTop
                        passwordUnderlineMarginTopData = viewModel.getPasswordUnderlineMarginTop();
                    }
                    // Registration runs even when the LiveData is null. That drops any observer
                    // still left on local id 0 from a previous view model.
                    updateLiveDataRegistration(0, passwordUnderlineMarginTopData);

                    // safeUnbox turns a missing LiveData or a null value into 0, so an unset
                    // margin is applied as 0.
                    viewModelPasswordUnderlineMarginTop = ViewDataBinding.safeUnbox(passwordUnderlineMarginTopData != null ? passwordUnderlineMarginTopData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                    LiveData<String> inputEmailData = null;
                    if (viewModel != null) {
                        // read viewModel.inputEmail
                        inputEmailData = viewModel.getInputEmail();
                    }
                    updateLiveDataRegistration(1, inputEmailData);

                    // Strings are not unboxed. A null LiveData or null value leaves the local at
                    // null, and setText receives that null.
                    if (inputEmailData != null) {
                        viewModelInputEmail = inputEmailData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                    LiveData<Integer> passwordShowIconData = null;
                    if (viewModel != null) {
                        // read viewModel.passwordShowIcon
                        passwordShowIconData = viewModel.getPasswordShowIcon();
                    }
                    updateLiveDataRegistration(2, passwordShowIconData);

                    viewModelPasswordShowIcon = ViewDataBinding.safeUnbox(passwordShowIconData != null ? passwordShowIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                    LiveData<String> logoTextData = null;
                    if (viewModel != null) {
                        // read viewModel.logoText
                        logoTextData = viewModel.getLogoText();
                    }
                    updateLiveDataRegistration(3, logoTextData);

                    if (logoTextData != null) {
                        viewModelLogoText = logoTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                    LiveData<Integer> logoMarginTopData = null;
                    if (viewModel != null) {
                        // read viewModel.logoMarginTop
                        logoMarginTopData = viewModel.getLogoMarginTop();
                    }
                    updateLiveDataRegistration(4, logoMarginTopData);

                    viewModelLogoMarginTop = ViewDataBinding.safeUnbox(logoMarginTopData != null ? logoMarginTopData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                    LiveData<Integer> forgetPasswordOptionTextVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.forgetPasswordOptionTextVisibility
                        forgetPasswordOptionTextVisibilityData = viewModel.getForgetPasswordOptionTextVisibility();
                    }
                    updateLiveDataRegistration(5, forgetPasswordOptionTextVisibilityData);

                    viewModelForgetPasswordOptionTextVisibility = ViewDataBinding.safeUnbox(forgetPasswordOptionTextVisibilityData != null ? forgetPasswordOptionTextVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                    LiveData<Integer> loadingVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        loadingVisibilityData = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(6, loadingVisibilityData);

                    viewModelLoadingVisibility = ViewDataBinding.safeUnbox(loadingVisibilityData != null ? loadingVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                    LiveData<String> inputIdData = null;
                    if (viewModel != null) {
                        // read viewModel.inputId
                        inputIdData = viewModel.getInputId();
                    }
                    updateLiveDataRegistration(7, inputIdData);

                    if (inputIdData != null) {
                        viewModelInputId = inputIdData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                    LiveData<Float> sendMailContainerAlphaData = null;
                    if (viewModel != null) {
                        // read viewModel.sendMailContainerAlpha
                        sendMailContainerAlphaData = viewModel.getSendMailContainerAlpha();
                    }
                    updateLiveDataRegistration(8, sendMailContainerAlphaData);

                    viewModelSendMailContainerAlpha = ViewDataBinding.safeUnbox(sendMailContainerAlphaData != null ? sendMailContainerAlphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                    LiveData<Integer> inputContainerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.inputContainerVisibility
                        inputContainerVisibilityData = viewModel.getInputContainerVisibility();
                    }
                    updateLiveDataRegistration(9, inputContainerVisibilityData);

                    viewModelInputContainerVisibility = ViewDataBinding.safeUnbox(inputContainerVisibilityData != null ? inputContainerVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                    LiveData<Float> splashContainerAlphaData = null;
                    if (viewModel != null) {
                        // read viewModel.splashContainerAlpha
                        splashContainerAlphaData = viewModel.getSplashContainerAlpha();
                    }
                    updateLiveDataRegistration(10, splashContainerAlphaData);

                    viewModelSplashContainerAlpha = ViewDataBinding.safeUnbox(splashContainerAlphaData != null ? splashContainerAlphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                    LiveData<String> inputPasswordData = null;
                    if (viewModel != null) {
                        // read viewModel.inputPassword
                        inputPasswordData = viewModel.getInputPassword();
                    }
                    updateLiveDataRegistration(11, inputPasswordData);

                    if (inputPasswordData != null) {
                        viewModelInputPassword = inputPasswordData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                    LiveData<Integer> splashContainerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.splashContainerVisibility
                        splashContainerVisibilityData = viewModel.getSplashContainerVisibility();
                    }
                    updateLiveDataRegistration(12, splashContainerVisibilityData);

                    viewModelSplashContainerVisibility = ViewDataBinding.safeUnbox(splashContainerVisibilityData != null ? splashContainerVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                    LiveData<Float> inputAlphaData = null;
                    if (viewModel != null) {
                        // read viewModel.inputAlpha
                        inputAlphaData = viewModel.getInputAlpha();
                    }
                    updateLiveDataRegistration(13, inputAlphaData);

                    viewModelInputAlpha = ViewDataBinding.safeUnbox(inputAlphaData != null ? inputAlphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                    LiveData<Integer> idUnderlineMarginTopData = null;
                    if (viewModel != null) {
                        // read viewModel.idUnderlineMarginTop
                        idUnderlineMarginTopData = viewModel.getIdUnderlineMarginTop();
                    }
                    updateLiveDataRegistration(14, idUnderlineMarginTopData);

                    viewModelIdUnderlineMarginTop = ViewDataBinding.safeUnbox(idUnderlineMarginTopData != null ? idUnderlineMarginTopData.getValue() : null);
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                    LiveData<Integer> forgetContainerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.forgetContainerVisibility
                        forgetContainerVisibilityData = viewModel.getForgetContainerVisibility();
                    }
                    updateLiveDataRegistration(15, forgetContainerVisibilityData);

                    viewModelForgetContainerVisibility = ViewDataBinding.safeUnbox(forgetContainerVisibilityData != null ? forgetContainerVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                    LiveData<Float> sendMailCompleteContainerAlphaData = null;
                    if (viewModel != null) {
                        // read viewModel.sendMailCompleteContainerAlpha
                        sendMailCompleteContainerAlphaData = viewModel.getSendMailCompleteContainerAlpha();
                    }
                    updateLiveDataRegistration(16, sendMailCompleteContainerAlphaData);

                    viewModelSendMailCompleteContainerAlpha = ViewDataBinding.safeUnbox(sendMailCompleteContainerAlphaData != null ? sendMailCompleteContainerAlphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                    LiveData<Integer> passwordLabelMarginTopData = null;
                    if (viewModel != null) {
                        // read viewModel.passwordLabelMarginTop
                        passwordLabelMarginTopData = viewModel.getPasswordLabelMarginTop();
                    }
                    updateLiveDataRegistration(17, passwordLabelMarginTopData);

                    viewModelPasswordLabelMarginTop = ViewDataBinding.safeUnbox(passwordLabelMarginTopData != null ? passwordLabelMarginTopData.getValue() : null);
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                    LiveData<Integer> sendMailContainerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.sendMailContainerVisibility
                        sendMailContainerVisibilityData = viewModel.getSendMailContainerVisibility();
                    }
                    updateLiveDataRegistration(18, sendMailContainerVisibilityData);

                    viewModelSendMailContainerVisibility = ViewDataBinding.safeUnbox(sendMailContainerVisibilityData != null ? sendMailContainerVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                    LiveData<Integer> passwordVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.passwordVisibility
                        passwordVisibilityData = viewModel.getPasswordVisibility();
                    }
                    updateLiveDataRegistration(19, passwordVisibilityData);

                    viewModelPasswordVisibility = ViewDataBinding.safeUnbox(passwordVisibilityData != null ? passwordVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                    LiveData<Integer> idInputMarginTopData = null;
                    if (viewModel != null) {
                        // read viewModel.idInputMarginTop
                        idInputMarginTopData = viewModel.getIdInputMarginTop();
                    }
                    updateLiveDataRegistration(20, idInputMarginTopData);

                    viewModelIdInputMarginTop = ViewDataBinding.safeUnbox(idInputMarginTopData != null ? idInputMarginTopData.getValue() : null);
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                    LiveData<Float> inputContainerAlphaData = null;
                    if (viewModel != null) {
                        // read viewModel.inputContainerAlpha
                        inputContainerAlphaData = viewModel.getInputContainerAlpha();
                    }
                    updateLiveDataRegistration(21, inputContainerAlphaData);

                    viewModelInputContainerAlpha = ViewDataBinding.safeUnbox(inputContainerAlphaData != null ? inputContainerAlphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                    LiveData<String> logoImageUrlData = null;
                    if (viewModel != null) {
                        // read viewModel.logoImageUrl
                        logoImageUrlData = viewModel.getLogoImageUrl();
                    }
                    updateLiveDataRegistration(22, logoImageUrlData);

                    if (logoImageUrlData != null) {
                        viewModelLogoImageUrl = logoImageUrlData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                    LiveData<Integer> passwordInputMarginTopData = null;
                    if (viewModel != null) {
                        // read viewModel.passwordInputMarginTop
                        passwordInputMarginTopData = viewModel.getPasswordInputMarginTop();
                    }
                    updateLiveDataRegistration(23, passwordInputMarginTopData);

                    viewModelPasswordInputMarginTop = ViewDataBinding.safeUnbox(passwordInputMarginTopData != null ? passwordInputMarginTopData.getValue() : null);
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                    LiveData<Integer> sendMailCompleteContainerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.sendMailCompleteContainerVisibility
                        sendMailCompleteContainerVisibilityData = viewModel.getSendMailCompleteContainerVisibility();
                    }
                    updateLiveDataRegistration(24, sendMailCompleteContainerVisibilityData);

                    viewModelSendMailCompleteContainerVisibility = ViewDataBinding.safeUnbox(sendMailCompleteContainerVisibilityData != null ? sendMailCompleteContainerVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                    LiveData<Integer> idVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.idVisibility
                        idVisibilityData = viewModel.getIdVisibility();
                    }
                    updateLiveDataRegistration(25, idVisibilityData);

                    viewModelIdVisibility = ViewDataBinding.safeUnbox(idVisibilityData != null ? idVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                    LiveData<String> forgetPasswordOptionTextData = null;
                    if (viewModel != null) {
                        // read viewModel.forgetPasswordOptionText
                        forgetPasswordOptionTextData = viewModel.getForgetPasswordOptionText();
                    }
                    updateLiveDataRegistration(26, forgetPasswordOptionTextData);

                    if (forgetPasswordOptionTextData != null) {
                        viewModelForgetPasswordOptionText = forgetPasswordOptionTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                    LiveData<Integer> passwordShowIconVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.passwordShowIconVisibility
                        passwordShowIconVisibilityData = viewModel.getPasswordShowIconVisibility();
                    }
                    updateLiveDataRegistration(27, passwordShowIconVisibilityData);

                    viewModelPasswordShowIconVisibility = ViewDataBinding.safeUnbox(passwordShowIconVisibilityData != null ? passwordShowIconVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                    LiveData<Integer> emailDeleteVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.emailDeleteVisibility
                        emailDeleteVisibilityData = viewModel.getEmailDeleteVisibility();
                    }
                    updateLiveDataRegistration(28, emailDeleteVisibilityData);

                    viewModelEmailDeleteVisibility = ViewDataBinding.safeUnbox(emailDeleteVisibilityData != null ? emailDeleteVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                    LiveData<Float> forgetContainerAlphaData = null;
                    if (viewModel != null) {
                        // read viewModel.forgetContainerAlpha
                        forgetContainerAlphaData = viewModel.getForgetContainerAlpha();
                    }
                    updateLiveDataRegistration(29, forgetContainerAlphaData);

                    viewModelForgetContainerAlpha = ViewDataBinding.safeUnbox(forgetContainerAlphaData != null ? forgetContainerAlphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                    LiveData<Integer> idLabelMarginTopData = null;
                    if (viewModel != null) {
                        // read viewModel.idLabelMarginTop
                        idLabelMarginTopData = viewModel.getIdLabelMarginTop();
                    }
                    updateLiveDataRegistration(30, idLabelMarginTopData);

                    viewModelIdLabelMarginTop = ViewDataBinding.safeUnbox(idLabelMarginTopData != null ? idLabelMarginTopData.getValue() : null);
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                    LiveData<Integer> idDeleteVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.idDeleteVisibility
                        idDeleteVisibilityData = viewModel.getIdDeleteVisibility();
                    }
                    updateLiveDataRegistration(31, idDeleteVisibilityData);

                    viewModelIdDeleteVisibility = ViewDataBinding.safeUnbox(idDeleteVisibilityData != null ? idDeleteVisibilityData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // listeners and watchers are attached once, on the first full rebind
            ViewBindingAdapterKt.setKeyListener(this.container, mCallback1);
            ViewBindingAdapterKt.setTouchListener(this.container, mCallback2);
            // getDimension returns the resource value in pixels as a float. The line height comes
            // from resources and not from the view model, so it is set only in this bit-33 block.
            TextViewBindingAdapterKt.setCompatLineHeight(this.forgetBody, this.forgetBody.getResources().getDimension(R.dimen.auth_password_forget_text_line_height));
            YLAnimationImageButtonKt.setOnAnimationClick(this.forgetClose, mCallback12);
            this.forgetEmailDelete.setOnClickListener(mCallback11);
            EditTextBindingAdapterKt.setEditorActionListener(this.forgetEmailInput, mCallback8);
            ViewBindingAdapterKt.setFocusChanedListener(this.forgetEmailInput, mCallback9);
            ViewBindingAdapterKt.setKeyListener(this.forgetEmailInput, mCallback10);
            // Until this block has run once, text typed into forgetEmailInput is not copied into
            // inputEmail, because the watcher is not yet attached.
            TextBindingAdapter.setTextWatcher(this.forgetEmailInput, forgetEmailTextWatcher);
            TextViewBindingAdapterKt.setCompatLineHeight(this.forgetPasswordOptionMessage, this.forgetPasswordOptionMessage.getResources().getDimension(R.dimen.auth_password_forget_text_line_height));
            TextBindingAdapter.setTextWatcher(this.forgetPasswordOptionMessage, forgetPasswordOptionTextWatcher);
            this.idDelete.setOnClickListener(mCallback4);
            ViewBindingAdapterKt.setFocusChanedListener(this.idInput, mCallback3);
            TextBindingAdapter.setTextWatcher(this.idInput, idTextWatcher);
            EditTextBindingAdapterKt.setEditorActionListener(this.passwordInput, mCallback5);
            ViewBindingAdapterKt.setFocusChanedListener(this.passwordInput, mCallback6);
            TextBindingAdapter.setTextWatcher(this.passwordInput, passwordTextWatcher);
            this.passwordShow.setOnClickListener(mCallback7);
        }
        // Alpha is applied only when getBuildSdkInt() is at least 11. Below that, the value is
        // still read and its observer registered, but it is dropped.
        if ((dirtyFlags & 0x320000000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.forgetContainer.setAlpha(viewModelForgetContainerAlpha);
            }
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            // The Integer goes straight to setVisibility, so the view model must supply
            // View.VISIBLE, INVISIBLE or GONE. A missing value becomes 0 and shows the container.
            this.forgetContainer.setVisibility(viewModelForgetContainerVisibility);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {
            this.forgetEmailDelete.setVisibility(viewModelEmailDeleteVisibility);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {
            // This also runs after each edit stored by forgetEmailTextWatcher, because that write
            // sets bit 0x2 again.
            TextBindingAdapter.setText(this.forgetEmailInput, viewModelInputEmail);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            TextBindingAdapter.setText(this.forgetPasswordOptionMessage, viewModelForgetPasswordOptionText);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            this.forgetPasswordOptionMessage.setVisibility(viewModelForgetPasswordOptionTextVisibility);
        }
        // One inputAlpha value fades nine views together. mboundView0 is among them, and this is
        // its only binding.
        if ((dirtyFlags & 0x300002000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.idDelete.setAlpha(viewModelInputAlpha);
                this.idInput.setAlpha(viewModelInputAlpha);
                this.idLabel.setAlpha(viewModelInputAlpha);
                this.idUnderline.setAlpha(viewModelInputAlpha);
                this.mboundView0.setAlpha(viewModelInputAlpha);
                this.passwordInput.setAlpha(viewModelInputAlpha);
                this.passwordLabel.setAlpha(viewModelInputAlpha);
                this.passwordShow.setAlpha(viewModelInputAlpha);
                this.passwordUnderline.setAlpha(viewModelInputAlpha);
            }
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            this.idDelete.setVisibility(viewModelIdDeleteVisibility);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            // idInputMarginTop is shared by idDelete and idInput. The value goes in the second of
            // the four margin arguments, and the other three are null.
            ViewBindingAdapterKt.setMarginRelative(this.idDelete, null, viewModelIdInputMarginTop, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.idInput, null, viewModelIdInputMarginTop, null, null);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            TextBindingAdapter.setText(this.idInput, viewModelInputId);
        }
        // idVisibility shows or hides the id field, its label and its underline as one group.
        if ((dirtyFlags & 0x302000000L) != 0) {
            this.idInput.setVisibility(viewModelIdVisibility);
            this.idLabel.setVisibility(viewModelIdVisibility);
            this.idUnderline.setVisibility(viewModelIdVisibility);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.idLabel, null, viewModelIdLabelMarginTop, null, null);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.idUnderline, null, viewModelIdUnderlineMarginTop, null, null);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.inputContainer.setAlpha(viewModelInputContainerAlpha);
            }
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            this.inputContainer.setVisibility(viewModelInputContainerVisibility);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            // One logoImageUrl feeds both logoImage and splashLogoImage. A null URL is passed to
            // loadImage unchanged.
            ImageViewBindingAdapterKt.loadImage(this.logoImage, viewModelLogoImageUrl);
            ImageViewBindingAdapterKt.loadImage(this.splashLogoImage, viewModelLogoImageUrl);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.logoImage, null, viewModelLogoMarginTop, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.logoText, null, viewModelLogoMarginTop, null, null);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            // logoText is shown in two places, the logo next to the input form and the splash
            // logo, and both follow the same value.
            TextBindingAdapter.setText(this.logoText, viewModelLogoText);
            TextBindingAdapter.setText(this.splashLogoText, viewModelLogoText);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            TextBindingAdapter.setText(this.passwordInput, viewModelInputPassword);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            // passwordVisibility hides the password field, its label and its underline together.
            // passwordShow keeps its own visibility, set from passwordShowIconVisibility below.
            this.passwordInput.setVisibility(viewModelPasswordVisibility);
            this.passwordLabel.setVisibility(viewModelPasswordVisibility);
            this.passwordUnderline.setVisibility(viewModelPasswordVisibility);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.passwordInput, null, viewModelPasswordInputMarginTop, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.passwordShow, null, viewModelPasswordInputMarginTop, null, null);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.passwordLabel, null, viewModelPasswordLabelMarginTop, null, null);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            // The icon is an int handed to setImageResourceId. With no value, safeUnbox makes it
            // 0.
            ImageViewBindingAdapterKt.setImageResourceId(this.passwordShow, viewModelPasswordShowIcon);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            this.passwordShow.setVisibility(viewModelPasswordShowIconVisibility);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.passwordUnderline, null, viewModelPasswordUnderlineMarginTop, null, null);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            // loadingVisibility drives the progress view alone. No other view here reads it.
            this.progress.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.sendMailCompleteContainer.setAlpha(viewModelSendMailCompleteContainerAlpha);
            }
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            this.sendMailCompleteContainer.setVisibility(viewModelSendMailCompleteContainerVisibility);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.sendMailContainer.setAlpha(viewModelSendMailContainerAlpha);
            }
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            this.sendMailContainer.setVisibility(viewModelSendMailContainerVisibility);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.splashContainer.setAlpha(viewModelSplashContainerAlpha);
            }
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            this.splashContainer.setVisibility(viewModelSplashContainerVisibility);
        }
    }
    /**
     * Routes clicks by wrapper number: 7 passwordShow, 4 idDelete, 11 forgetEmailDelete and 12
     * forgetClose. An unknown number or a null view model does nothing. The clicked view is not
     * passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasswordShowClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIdDeleteClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailDeleteClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgetCloseClick();
                }
                break;
            }
        }
    }
    /**
     * Only wrapper 2, set on container, is a touch wrapper, so sourceId is not checked. The result
     * is whatever onBackgroundTouch returns, and false when there is no view model, which leaves
     * the touch unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onBackgroundTouch(motionEvent)
        boolean viewModelOnBackgroundTouchMotionEvent = false;
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        MotionEvent motionEvent = callbackArg_1;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnBackgroundTouchMotionEvent = viewModel.onBackgroundTouch(motionEvent);
        }
        return viewModelOnBackgroundTouchMotionEvent;
    }
    /**
     * Wrapper 9 is on forgetEmailInput, 3 on idInput and 6 on passwordInput. The new focus state
     * goes to the view model as is: true on gaining focus, false on losing it.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        boolean flag = callbackArg_1;



        switch(sourceId) {
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailFocusChanged(flag);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIdFocusChanged(flag);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasswordFocusChanged(flag);
                }
                break;
            }
        }
    }
    /**
     * Wrapper 1 on container and wrapper 10 on forgetEmailInput both call the same onKey. The view
     * argument is dropped, so the view model cannot tell the two sources apart.
     */
    @Override
    public final boolean _internalCallbackOnKey(int sourceId , android.view.View callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel.onKey(keyCode, keyEvent)
        boolean viewModelOnKeyKeyCodeKeyEvent = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onKey(keyCode, keyEvent)
        boolean viewModelOnKeyKeyCodeKeyEvent1 = false;
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        int keyCode = callbackArg_1;
        KeyEvent keyEvent = callbackArg_2;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnKeyKeyCodeKeyEvent1 = viewModel.onKey(keyCode, keyEvent);
                }
                // The returned value decides whether the key counts as handled. Without a view
                // model it is false, and the key passes on to other handlers.
                return viewModelOnKeyKeyCodeKeyEvent1;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnKeyKeyCodeKeyEvent = viewModel.onKey(keyCode, keyEvent);
                }
                return viewModelOnKeyKeyCodeKeyEvent;
            }
        }
        // Reached only for a number with no key case. The key is then reported as not handled.
        return false;
    }
    /**
     * Wrapper 5 on passwordInput calls onPasswordEditorAction, and wrapper 8 on forgetEmailInput
     * calls onEmailEditorAction. Only the action id is forwarded, not the TextView or the
     * KeyEvent.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEmailEditorAction(actionId)
        boolean viewModelOnEmailEditorActionActionId = false;
        // viewModel.onPasswordEditorAction(actionId)
        boolean viewModelOnPasswordEditorActionActionId = false;
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        int actionId = callbackArg_1;



        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnPasswordEditorActionActionId = viewModel.onPasswordEditorAction(actionId);
                }
                // A true result tells the text view that the action was handled; false lets its
                // default action run.
                return viewModelOnPasswordEditorActionActionId;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnEmailEditorActionActionId = viewModel.onEmailEditorAction(actionId);
                }
                return viewModelOnEmailEditorActionActionId;
            }
        }
        // An unknown wrapper number also returns false, so the editor action is left to the view.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordUnderlineMarginTop
        flag 1 (0x2L): viewModel.inputEmail
        flag 2 (0x4L): viewModel.passwordShowIcon
        flag 3 (0x8L): viewModel.logoText
        flag 4 (0x10L): viewModel.logoMarginTop
        flag 5 (0x20L): viewModel.forgetPasswordOptionTextVisibility
        flag 6 (0x40L): viewModel.loadingVisibility
        flag 7 (0x80L): viewModel.inputId
        flag 8 (0x100L): viewModel.sendMailContainerAlpha
        flag 9 (0x200L): viewModel.inputContainerVisibility
        flag 10 (0x400L): viewModel.splashContainerAlpha
        flag 11 (0x800L): viewModel.inputPassword
        flag 12 (0x1000L): viewModel.splashContainerVisibility
        flag 13 (0x2000L): viewModel.inputAlpha
        flag 14 (0x4000L): viewModel.idUnderlineMarginTop
        flag 15 (0x8000L): viewModel.forgetContainerVisibility
        flag 16 (0x10000L): viewModel.sendMailCompleteContainerAlpha
        flag 17 (0x20000L): viewModel.passwordLabelMarginTop
        flag 18 (0x40000L): viewModel.sendMailContainerVisibility
        flag 19 (0x80000L): viewModel.passwordVisibility
        flag 20 (0x100000L): viewModel.idInputMarginTop
        flag 21 (0x200000L): viewModel.inputContainerAlpha
        flag 22 (0x400000L): viewModel.logoImageUrl
        flag 23 (0x800000L): viewModel.passwordInputMarginTop
        flag 24 (0x1000000L): viewModel.sendMailCompleteContainerVisibility
        flag 25 (0x2000000L): viewModel.idVisibility
        flag 26 (0x4000000L): viewModel.forgetPasswordOptionText
        flag 27 (0x8000000L): viewModel.passwordShowIconVisibility
        flag 28 (0x10000000L): viewModel.emailDeleteVisibility
        flag 29 (0x20000000L): viewModel.forgetContainerAlpha
        flag 30 (0x40000000L): viewModel.idLabelMarginTop
        flag 31 (0x80000000L): viewModel.idDeleteVisibility
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): null
    flag mapping end*/
}
