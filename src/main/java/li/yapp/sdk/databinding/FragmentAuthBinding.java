/*
 * Holds typed references to the views of the fragment_auth layout: its FrameLayout root, exposed
 * twice as rootView and container, and thirty-two descendants found by id. These include EditText
 * inputs, ComposeView slots, a LottieAnimationView and a YLAnimationImageButton. Callers use
 * either inflate overload, which passes the new tree to bind; bind looks up every id in a fixed
 * order, stops at the first one absent and throws naming it, so bind only returns a binding when
 * all views were found. Every field is final and set once by the constructor, so a binding refers
 * to one view tree for its whole life.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentAuthBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns this one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so it can never be the missing view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView forgetBody;

  /**
   * Must be a YLAnimationImageButton in the layout; a view of any other class at forget_close
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final YLAnimationImageButton forgetClose;

  @NonNull
  public final FrameLayout forgetContainer;

  @NonNull
  public final ImageView forgetEmailDelete;

  @NonNull
  public final EditText forgetEmailInput;

  @NonNull
  public final TextView forgetEmailLabel;

  @NonNull
  public final FrameLayout forgetEmailUnderline;

  /**
   * A ComposeView, so what it shows is set from code through Compose rather than declared in the
   * layout XML.
   */
  @NonNull
  public final ComposeView forgetLabel;

  @NonNull
  public final TextView forgetPasswordOptionMessage;

  @NonNull
  public final ComposeView forgetSendMailButton;

  @NonNull
  public final TextView forgetTitle;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final FrameLayout idUnderline;

  /**
   * Found anywhere below the root by ViewBindings.findChildViewById, so it need not be a direct
   * child of rootView.
   */
  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ComposeView loginButton;

  @NonNull
  public final ConstraintLayout loginButtonContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView logoText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ImageView passwordShow;

  @NonNull
  public final FrameLayout passwordUnderline;

  /**
   * Bound as a LottieAnimationView, while the same R.id.progress is read as a ComposeView in
   * FragmentBioBinding; each cast follows its own layout, not the id.
   */
  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView sendMailCompleteBody;

  @NonNull
  public final FrameLayout sendMailCompleteContainer;

  @NonNull
  public final TextView sendMailCompleteTitle;

  @NonNull
  public final ConstraintLayout sendMailContainer;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashLogoImage;

  @NonNull
  public final AppCompatTextView splashLogoText;

  public FragmentAuthBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView forgetBody, @NonNull YLAnimationImageButton forgetClose,
      @NonNull FrameLayout forgetContainer, @NonNull ImageView forgetEmailDelete,
      @NonNull EditText forgetEmailInput, @NonNull TextView forgetEmailLabel,
      @NonNull FrameLayout forgetEmailUnderline, @NonNull ComposeView forgetLabel,
      @NonNull TextView forgetPasswordOptionMessage, @NonNull ComposeView forgetSendMailButton,
      @NonNull TextView forgetTitle, @NonNull ImageView idDelete, @NonNull EditText idInput,
      @NonNull TextView idLabel, @NonNull FrameLayout idUnderline,
      @NonNull FrameLayout inputContainer, @NonNull ComposeView loginButton,
      @NonNull ConstraintLayout loginButtonContainer, @NonNull ImageView logoImage,
      @NonNull AppCompatTextView logoText, @NonNull EditText passwordInput,
      @NonNull TextView passwordLabel, @NonNull ImageView passwordShow,
      @NonNull FrameLayout passwordUnderline, @NonNull LottieAnimationView progress,
      @NonNull TextView sendMailCompleteBody, @NonNull FrameLayout sendMailCompleteContainer,
      @NonNull TextView sendMailCompleteTitle, @NonNull ConstraintLayout sendMailContainer,
      @NonNull FrameLayout splashContainer, @NonNull ImageView splashLogoImage,
      @NonNull AppCompatTextView splashLogoText) {
    this.rootView = rootView;
    this.container = container;
    this.forgetBody = forgetBody;
    this.forgetClose = forgetClose;
    this.forgetContainer = forgetContainer;
    this.forgetEmailDelete = forgetEmailDelete;
    this.forgetEmailInput = forgetEmailInput;
    this.forgetEmailLabel = forgetEmailLabel;
    this.forgetEmailUnderline = forgetEmailUnderline;
    this.forgetLabel = forgetLabel;
    this.forgetPasswordOptionMessage = forgetPasswordOptionMessage;
    this.forgetSendMailButton = forgetSendMailButton;
    this.forgetTitle = forgetTitle;
    this.idDelete = idDelete;
    this.idInput = idInput;
    this.idLabel = idLabel;
    this.idUnderline = idUnderline;
    this.inputContainer = inputContainer;
    this.loginButton = loginButton;
    this.loginButtonContainer = loginButtonContainer;
    this.logoImage = logoImage;
    this.logoText = logoText;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordShow = passwordShow;
    this.passwordUnderline = passwordUnderline;
    this.progress = progress;
    this.sendMailCompleteBody = sendMailCompleteBody;
    this.sendMailCompleteContainer = sendMailCompleteContainer;
    this.sendMailCompleteTitle = sendMailCompleteTitle;
    this.sendMailContainer = sendMailContainer;
    this.splashContainer = splashContainer;
    this.splashLogoImage = splashLogoImage;
    this.splashLogoText = splashLogoText;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's LayoutParams are not built for any parent, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. Attaching stays
    // false here and is done by addView below, so a caller asking for attachment must pass a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the tree then goes through the same id checks.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the labelled block, it names
    // the first absent view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout container = (FrameLayout) rootView;

      // Lookups run in this fixed order. If forget_body and splash_logo_text were both absent, the
      // break here leaves id at forget_body, and only that name reaches the exception.
      id = R.id.forget_body;
      TextView forgetBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetBody == null) {
        break missingId;
      }

      id = R.id.forget_close;
      // If a view with this id exists but is of another class, the cast throws ClassCastException,
      // not the missing-view exception.
      YLAnimationImageButton forgetClose = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
      if (forgetClose == null) {
        break missingId;
      }

      id = R.id.forget_container;
      FrameLayout forgetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (forgetContainer == null) {
        break missingId;
      }

      id = R.id.forget_email_delete;
      ImageView forgetEmailDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forgetEmailDelete == null) {
        break missingId;
      }

      id = R.id.forget_email_input;
      EditText forgetEmailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (forgetEmailInput == null) {
        break missingId;
      }

      id = R.id.forget_email_label;
      TextView forgetEmailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetEmailLabel == null) {
        break missingId;
      }

      id = R.id.forget_email_underline;
      FrameLayout forgetEmailUnderline = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (forgetEmailUnderline == null) {
        break missingId;
      }

      id = R.id.forget_label;
      ComposeView forgetLabel = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (forgetLabel == null) {
        break missingId;
      }

      id = R.id.forget_password_option_message;
      TextView forgetPasswordOptionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordOptionMessage == null) {
        break missingId;
      }

      id = R.id.forget_send_mail_button;
      ComposeView forgetSendMailButton = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (forgetSendMailButton == null) {
        break missingId;
      }

      id = R.id.forget_title;
      TextView forgetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetTitle == null) {
        break missingId;
      }

      id = R.id.id_delete;
      ImageView idDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      // The resource id_input is unrelated to the local variable id; the variable is just
      // overwritten with its value, as at every other step.
      id = R.id.id_input;
      EditText idInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.id_label;
      TextView idLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.id_underline;
      FrameLayout idUnderline = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (idUnderline == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.login_button;
      // login_button and login_button_container are separate lookups; even if one sits inside the
      // other in the layout, both ids must be present.
      ComposeView loginButton = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button_container;
      ConstraintLayout loginButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginButtonContainer == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_text;
      // Cast to AppCompatTextView, narrower than the TextView fields, so the layout must produce
      // this class or a subclass here and at splash_logo_text.
      AppCompatTextView logoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.password_show;
      ImageView passwordShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (passwordShow == null) {
        break missingId;
      }

      id = R.id.password_underline;
      FrameLayout passwordUnderline = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordUnderline == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.send_mail_complete_body;
      TextView sendMailCompleteBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendMailCompleteBody == null) {
        break missingId;
      }

      id = R.id.send_mail_complete_container;
      FrameLayout sendMailCompleteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendMailCompleteContainer == null) {
        break missingId;
      }

      id = R.id.send_mail_complete_title;
      TextView sendMailCompleteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendMailCompleteTitle == null) {
        break missingId;
      }

      id = R.id.send_mail_container;
      // send_mail_container is a ConstraintLayout while send_mail_complete_container is a
      // FrameLayout; each cast matches its own id, so changing either container's type in the
      // layout breaks bind.
      ConstraintLayout sendMailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendMailContainer == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_logo_image;
      ImageView splashLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashLogoImage == null) {
        break missingId;
      }

      id = R.id.splash_logo_text;
      AppCompatTextView splashLogoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      // This is the last check; passing it means all thirty-two ids resolved, and control falls
      // through to the return below.
      if (splashLogoText == null) {
        break missingId;
      }

      // rootView and container receive the same FrameLayout; argument order must match the
      // constructor exactly, and the compiler checks it only by type.
      return new FragmentAuthBinding((FrameLayout) rootView, container, forgetBody, forgetClose,
          forgetContainer, forgetEmailDelete, forgetEmailInput, forgetEmailLabel,
          forgetEmailUnderline, forgetLabel, forgetPasswordOptionMessage, forgetSendMailButton,
          forgetTitle, idDelete, idInput, idLabel, idUnderline, inputContainer, loginButton,
          loginButtonContainer, logoImage, logoText, passwordInput, passwordLabel, passwordShow,
          passwordUnderline, progress, sendMailCompleteBody, sendMailCompleteContainer, sendMailCompleteTitle,
          sendMailContainer, splashContainer, splashLogoImage, splashLogoText);
    }
    // Reached only by a break; getResourceName turns the numeric id into the full
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required id; callers never get a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
