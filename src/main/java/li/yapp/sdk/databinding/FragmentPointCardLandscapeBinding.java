/*
 * Builds typed references to the views of the fragment_point_card_landscape layout: a root
 * FrameLayout and nine required children. Either inflate overload inflates the layout and passes
 * the new root to bind. bind looks up each child by id, casts it to its widget type and hands all
 * of them to the constructor. Callers can also use bind on a view inflated elsewhere. The fields
 * are final, so a binding always refers to the tree it was built from. A missing child makes bind
 * throw instead of returning a partial binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import androidx.viewbinding.ViewBinding;

public final class FragmentPointCardLandscapeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot needs no cast; bind's cast of the inflated root is what
   * guarantees this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YLPointCardGlitterImageView backgroundImage;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ConstraintLayout barcodeContainer;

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

  @NonNull
  public final LinearLayout topContainer;

  public FragmentPointCardLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull YLPointCardGlitterImageView backgroundImage, @NonNull ImageView barcode,
      @NonNull ConstraintLayout barcodeContainer, @NonNull CardView codeCard,
      @NonNull LinearLayout firstContainer, @NonNull TextView pincode,
      @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.barcode = barcode;
    this.barcodeContainer = barcodeContainer;
    this.codeCard = codeCard;
    this.firstContainer = firstContainer;
    this.pincode = pincode;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so its layout_ attributes are not turned
    // into LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind has to receive. A non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_point_card_landscape, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked in alphabetical order of their names. When several views are absent, the one
    // reported is the first in that order, e.g. background_image before barcode.
    missingId: {
      id = R.id.background_image;
      // Each cast assumes the layout declares this widget type under the id; any other type throws
      // ClassCastException instead of the missing-view error.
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
      ConstraintLayout barcodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.top_container;
      LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentPointCardLandscapeBinding((FrameLayout) rootView, backgroundImage, barcode,
          barcodeContainer, codeCard, firstContainer, pincode, secondContainer, thirdContainer,
          topContainer);
    }
    // Runs only after a break, since every path that completes the block returns. The label and
    // this local share a name without conflict because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in the form package:id/entry, so a missing pincode view
    // yields a message ending in id/pincode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
