/*
 * Builds typed references to the views of the fragment_point_card_portrait layout: a root
 * ConstraintLayout and eleven required children, among them both a barcode and a qrCode image and
 * three Space views. inflate produces the view tree and delegates to bind. bind finds each child
 * by id, casts it and passes the complete set to the constructor. It throws, naming the id, as
 * soon as one child is absent. The references are final and point into the one tree the binding
 * was made from.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPointCardPortraitBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's cast fails with ClassCastException if the layout's top
   * element is any other class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YLPointCardGlitterImageView backgroundImage;

  @NonNull
  public final ImageView barcode;

  /**
   * Space views draw nothing, yet each of the three is still a required lookup, so removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space codeAreaSpaceBottom;

  @NonNull
  public final Space codeAreaSpaceCenter;

  @NonNull
  public final Space codeAreaSpaceTop;

  @NonNull
  public final CardView codeCard;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView pincode;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  /**
   * Takes the views as given with no null checks; bind is the path that ensures all of them exist.
   */
  public FragmentPointCardPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull YLPointCardGlitterImageView backgroundImage, @NonNull ImageView barcode,
      @NonNull Space codeAreaSpaceBottom, @NonNull Space codeAreaSpaceCenter,
      @NonNull Space codeAreaSpaceTop, @NonNull CardView codeCard,
      @NonNull LinearLayout firstContainer, @NonNull TextView pincode, @NonNull ImageView qrCode,
      @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.barcode = barcode;
    this.codeAreaSpaceBottom = codeAreaSpaceBottom;
    this.codeAreaSpaceCenter = codeAreaSpaceCenter;
    this.codeAreaSpaceTop = codeAreaSpaceTop;
    this.codeCard = codeCard;
    this.firstContainer = firstContainer;
    this.pincode = pincode;
    this.qrCode = qrCode;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent, so bind receives the
    // tree it searches.
    View root = inflater.inflate(R.layout.fragment_point_card_portrait, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardPortraitBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow alphabetical order of the id names. That places code_area_space_bottom before
    // code_area_space_center and code_area_space_top, and the first one missing in that order is
    // the one reported.
    missingId: {
      id = R.id.background_image;
      // The cast to the custom glitter image view requires the layout to declare that exact class,
      // or a subclass, under background_image.
      YLPointCardGlitterImageView backgroundImage = (YLPointCardGlitterImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.code_area_space_bottom;
      Space codeAreaSpaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (codeAreaSpaceBottom == null) {
        break missingId;
      }

      id = R.id.code_area_space_center;
      Space codeAreaSpaceCenter = (Space) ViewBindings.findChildViewById(rootView, id);
      if (codeAreaSpaceCenter == null) {
        break missingId;
      }

      id = R.id.code_area_space_top;
      Space codeAreaSpaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (codeAreaSpaceTop == null) {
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

      id = R.id.qr_code;
      // qr_code is required here even though this layout also binds barcode; both ids must be
      // present.
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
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

      // Reached only after all eleven lookups succeed; the root is cast only at this point.
      return new FragmentPointCardPortraitBinding((ConstraintLayout) rootView, backgroundImage,
          barcode, codeAreaSpaceBottom, codeAreaSpaceCenter, codeAreaSpaceTop, codeCard,
          firstContainer, pincode, qrCode, secondContainer, thirdContainer);
    }
    // Reached only through a break; id still holds the failed lookup's value at this point,
    // because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the resource's full package:id/entry name, e.g. id/qr_code when that
    // image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
