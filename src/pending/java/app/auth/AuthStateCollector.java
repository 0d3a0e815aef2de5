/*
 * Applies each UiState emitted by a flow to the auth fragment's views: the three text inputs,
 * password masking, visibility and alpha of the splash, input, forgot-password and send-mail
 * containers, the logo text and images, top margins and the progress indicator. The binding is
 * read from the fragment on every emission, and when it is null the state is dropped without
 * touching any view. emit never suspends; it does all the work at once and returns Unit.
 */
package app.auth;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.presentation.extension.ImageViewExtKt;
import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import kotlinx.coroutines.flow.FlowCollector;

public final class AuthStateCollector implements FlowCollector {
    /**
     * Read for its binding field on each emission, so whichever binding the fragment holds at that
     * moment receives the state.
     */
    public final YLAuthFragment fragment;

    public AuthStateCollector(YLAuthFragment yLAuthFragment) {
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // An emitted value that is not a UiState throws ClassCastException here.
        YLAuthViewModel.UiState uiState = (YLAuthViewModel.UiState) obj;
        FragmentAuthBinding fragmentAuthBinding = this.fragment.binding;
        if (fragmentAuthBinding != null) {
            // Text is written only when the shown string differs, so an emission that echoes what
            // the user just typed does not call setText, which would notify the field's text
            // listeners again. areEqual is null-safe: a null input id differs from any shown
            // string and is passed on to setText.
            if (!Intrinsics.areEqual(fragmentAuthBinding.idInput.getText().toString(), uiState.getInputId())) {
                fragmentAuthBinding.idInput.setText(uiState.getInputId());
            }
            if (!Intrinsics.areEqual(fragmentAuthBinding.passwordInput.getText().toString(), uiState.getInputPassword())) {
                fragmentAuthBinding.passwordInput.setText(uiState.getInputPassword());
            }
            if (!Intrinsics.areEqual(fragmentAuthBinding.forgetEmailInput.getText().toString(), uiState.getInputEmail())) {
                fragmentAuthBinding.forgetEmailInput.setText(uiState.getInputEmail());
            }
            // Shown passwords use HideReturnsTransformationMethod, which displays the characters;
            // otherwise PasswordTransformationMethod masks them. The method is set on every
            // emission, even when the flag did not change.
            fragmentAuthBinding.passwordInput.setTransformationMethod(uiState.isShowPassword() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            fragmentAuthBinding.splashContainer.setVisibility(uiState.getSplashContainerVisibility());
            fragmentAuthBinding.splashContainer.setAlpha(uiState.getSplashContainerAlpha());
            fragmentAuthBinding.inputContainer.setVisibility(uiState.getInputContainerVisibility());
            fragmentAuthBinding.inputContainer.setAlpha(uiState.getInputContainerAlpha());
            fragmentAuthBinding.logoText.setText(uiState.getLogoText());
            ImageView imageView = fragmentAuthBinding.splashLogoImage;
            // Throws NullPointerException naming the view if the binding's field is null, before
            // any image load starts.
            Intrinsics.checkNotNullExpressionValue(imageView, "splashLogoImage");
            // The same logo URL goes to both the splash logo and the regular logo, so the two
            // images always match.
            ImageViewExtKt.loadImage(imageView, uiState.getLogoImageUrl());
            ImageView imageView2 = fragmentAuthBinding.logoImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "logoImage");
            ImageViewExtKt.loadImage(imageView2, uiState.getLogoImageUrl());
            fragmentAuthBinding.idDelete.setVisibility(uiState.getIdDeleteVisibility());
            fragmentAuthBinding.passwordShow.setVisibility(uiState.getPasswordShowIconVisibility());
            fragmentAuthBinding.passwordShow.setImageResource(uiState.getPasswordShowIcon());
            fragmentAuthBinding.forgetContainer.setVisibility(uiState.getForgetContainerVisibility());
            fragmentAuthBinding.forgetContainer.setAlpha(uiState.getForgetContainerAlpha());
            fragmentAuthBinding.forgetEmailDelete.setVisibility(uiState.getEmailDeleteVisibility());
            fragmentAuthBinding.sendMailContainer.setVisibility(uiState.getSendMailContainerVisibility());
            fragmentAuthBinding.sendMailContainer.setAlpha(uiState.getSendMailContainerAlpha());
            fragmentAuthBinding.sendMailCompleteContainer.setVisibility(uiState.getSendMailCompleteContainerVisibility());
            fragmentAuthBinding.sendMailCompleteContainer.setAlpha(uiState.getSendMailCompleteContainerAlpha());
            fragmentAuthBinding.forgetPasswordOptionMessage.setText(uiState.getForgetPasswordOptionText());
            // One input alpha is applied to every id and password view and the login button, so
            // the whole form fades as one.
            fragmentAuthBinding.idLabel.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.idInput.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.idDelete.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.idUnderline.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.passwordLabel.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.passwordInput.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.passwordShow.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.passwordUnderline.setAlpha(uiState.getInputAlpha());
            fragmentAuthBinding.loginButtonContainer.setAlpha(uiState.getInputAlpha());
            YLAuthFragment yLAuthFragment = this.fragment;
            FragmentAuthBinding fragmentAuthBinding2 = yLAuthFragment.binding;
            // This margin and the two underline margins below read the binding from the fragment
            // again and pass null if it is absent, while the other margins use the binding checked
            // above.
            YLAuthFragment._access$setTopMargin(yLAuthFragment, fragmentAuthBinding2 != null ? fragmentAuthBinding2.passwordLabel : null, uiState.getPasswordLabelMarginTop());
            YLAuthFragment yLAuthFragment2 = this.fragment;
            // Logo image and logo text share one top margin; below, the id input and its delete
            // icon share one, as do the password input and its show icon.
            YLAuthFragment._access$setTopMargin(yLAuthFragment2, fragmentAuthBinding.logoImage, uiState.getLogoMarginTop());
            YLAuthFragment yLAuthFragment3 = this.fragment;
            YLAuthFragment._access$setTopMargin(yLAuthFragment3, fragmentAuthBinding.logoText, uiState.getLogoMarginTop());
            YLAuthFragment yLAuthFragment4 = this.fragment;
            YLAuthFragment._access$setTopMargin(yLAuthFragment4, fragmentAuthBinding.idLabel, uiState.getIdLabelMarginTop());
            YLAuthFragment yLAuthFragment5 = this.fragment;
            YLAuthFragment._access$setTopMargin(yLAuthFragment5, fragmentAuthBinding.idInput, uiState.getIdInputMarginTop());
            YLAuthFragment yLAuthFragment6 = this.fragment;
            YLAuthFragment._access$setTopMargin(yLAuthFragment6, fragmentAuthBinding.idDelete, uiState.getIdInputMarginTop());
            YLAuthFragment yLAuthFragment7 = this.fragment;
            FragmentAuthBinding fragmentAuthBinding3 = yLAuthFragment7.binding;
            YLAuthFragment._access$setTopMargin(yLAuthFragment7, fragmentAuthBinding3 != null ? fragmentAuthBinding3.idUnderline : null, uiState.getIdUnderlineMarginTop());
            YLAuthFragment yLAuthFragment8 = this.fragment;
            YLAuthFragment._access$setTopMargin(yLAuthFragment8, fragmentAuthBinding.passwordInput, uiState.getPasswordInputMarginTop());
            YLAuthFragment yLAuthFragment9 = this.fragment;
            YLAuthFragment._access$setTopMargin(yLAuthFragment9, fragmentAuthBinding.passwordShow, uiState.getPasswordInputMarginTop());
            YLAuthFragment yLAuthFragment10 = this.fragment;
            FragmentAuthBinding fragmentAuthBinding4 = yLAuthFragment10.binding;
            YLAuthFragment._access$setTopMargin(yLAuthFragment10, fragmentAuthBinding4 != null ? fragmentAuthBinding4.passwordUnderline : null, uiState.getPasswordUnderlineMarginTop());
            // The progress indicator is updated after all layout changes of this emission.
            fragmentAuthBinding.progress.setVisibility(uiState.getLoadingVisibility());
        }
        return Unit.INSTANCE;
    }
}
