/*
 * Wraps the views of layout fragment_yappli_review_dialog so callers can reach them as typed
 * fields instead of calling findViewById. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up thirteen child ids in a fixed order and either builds the binding or
 * throws naming the first id it could not find. Every field is final and set once in the
 * constructor, so a binding always refers to the views of the single root it was built from.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentYappliReviewDialogBinding implements ViewBinding {
  /**
   * The very view handed to bind, cast to FrameLayout; getRoot returns this object, so the
   * layout's root element must be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar progress;

  /**
   * rating and thanks are each found by id anywhere under the root, independently of the other
   * fields, so bind does not check which views sit inside which group.
   */
  @NonNull
  public final ConstraintLayout rating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton reviewCancelButton;

  @NonNull
  public final MaterialButton reviewSendButton;

  @NonNull
  public final ConstraintLayout thanks;

  @NonNull
  public final ImageView thanksAppIcon;

  @NonNull
  public final TextView thanksDescriptionText;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references without checking them; bind is the path that guarantees none is null
   * before calling this.
   */
  public FragmentYappliReviewDialogBinding(@NonNull FrameLayout root, @NonNull ImageView appIcon,
      @NonNull MaterialButton closeButton, @NonNull TextView descriptionText,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout rating, @NonNull RatingBar ratingBar,
      @NonNull MaterialButton reviewCancelButton, @NonNull MaterialButton reviewSendButton,
      @NonNull ConstraintLayout thanks, @NonNull ImageView thanksAppIcon,
      @NonNull TextView thanksDescriptionText, @NonNull TextView thanksText,
      @NonNull TextView titleText) {
    this.root = root;
    this.appIcon = appIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.progress = progress;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.reviewCancelButton = reviewCancelButton;
    this.reviewSendButton = reviewSendButton;
    this.thanks = thanks;
    this.thanksAppIcon = thanksAppIcon;
    this.thanksDescriptionText = thanksDescriptionText;
    this.thanksText = thanksText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no layout params from a
   * parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater even when not attaching so it can build layout params for
   * the root; attaching is then done by addView. With attachToParent true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_yappli_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the thirteen ids one after another; the first lookup that returns null stops the
   * rest, and the exception names that id.
   */
  @NonNull
  public static FragmentYappliReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the id that failed. Example: if app_icon and close_button are found but description_text is
    // not, control leaves here with id equal to R.id.description_text and the nine later lookups
    // never run.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rating;
      ConstraintLayout rating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_cancel_button;
      MaterialButton reviewCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewCancelButton == null) {
        break missingId;
      }

      id = R.id.review_send_button;
      MaterialButton reviewSendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewSendButton == null) {
        break missingId;
      }

      id = R.id.thanks;
      ConstraintLayout thanks = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thanks == null) {
        break missingId;
      }

      id = R.id.thanks_app_icon;
      ImageView thanksAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thanksAppIcon == null) {
        break missingId;
      }

      id = R.id.thanks_description_text;
      TextView thanksDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thanksDescriptionText == null) {
        break missingId;
      }

      id = R.id.thanks_text;
      TextView thanksText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentYappliReviewDialogBinding((FrameLayout) rootView, appIcon, closeButton,
          descriptionText, progress, rating, ratingBar, reviewCancelButton, reviewSendButton, thanks,
          thanksAppIcon, thanksDescriptionText, thanksText, titleText);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/entry, which
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
