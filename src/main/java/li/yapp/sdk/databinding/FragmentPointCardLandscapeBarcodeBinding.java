/*
 * Gives typed access to the views of the landscape barcode point card layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and calls bind. bind looks up all
 * eight children by id in field order and constructs the binding only when each one is found;
 * otherwise it throws with the name of the first absent id. The fields are final and set once in
 * the constructor, so a binding never changes which views it refers to.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardLandscapeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPointCardLandscapeBarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YLPointCardGlitterImageView backgroundImage;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final YLPointCardLandscapeLayout barcodeContainer;

  @NonNull
  public final CardView codeCard;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView pincode;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  /**
   * Assigns the views without validation. Presence and types are enforced only in bind.
   */
  public FragmentPointCardLandscapeBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YLPointCardGlitterImageView backgroundImage, @NonNull ImageView barcode,
      @NonNull YLPointCardLandscapeLayout barcodeContainer, @NonNull CardView codeCard,
      @NonNull LinearLayout firstContainer, @NonNull TextView pincode,
      @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.barcode = barcode;
    this.barcodeContainer = barcodeContainer;
    this.codeCard = codeCard;
    this.firstContainer = firstContainer;
    this.pincode = pincode;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container's layout params are applied to the root, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root, not the parent, so bind receives the
    // layout's own root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_point_card_landscape_barcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardLandscapeBarcodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups stop at the first null. For example, if both pincode and third_container are absent,
    // the error names pincode and third_container is never searched.
    missingId: {
      id = R.id.background_image;
      // The cast assumes the layout declares this id with this custom class. Any other class under
      // the id throws ClassCastException rather than the missing-view error.
      YLPointCardGlitterImageView backgroundImage = (YLPointCardGlitterImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_container;
      YLPointCardLandscapeLayout barcodeContainer = (YLPointCardLandscapeLayout) ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.code_card;
      CardView codeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextView pincode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayout thirdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed, so a wrong root
      // type surfaces last.
      return new FragmentPointCardLandscapeBarcodeBinding((ConstraintLayout) rootView,
          backgroundImage, barcode, barcodeContainer, codeCard, firstContainer, pincode,
          secondContainer, thirdContainer);
    }
    // getResourceName gives the full package:type/entry name of the failed id. A missing barcode
    // is reported as "Missing required view with ID: <package>:id/barcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
