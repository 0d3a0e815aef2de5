/*
 * Gives typed access to the views of the cell_bio_pr_divided layout: eleven looked-up children
 * plus the root. Both inflate methods build the tree from that layout and pass its root to bind.
 * bind finds each child by ID, casts it and hands all of them to the constructor in a fixed order.
 * An absent child stops bind with a NullPointerException naming its ID, so bind never returns a
 * partial binding. The border field is the root itself, not a separate child.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

import androidx.viewbinding.ViewBinding;

public final class CellBioPrDividedBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; the same object is stored in border.
   */
  @NonNull
  public final YLBorderLayout root;

  @NonNull
  public final LinearLayout accessoryContainer;

  @NonNull
  public final ImageView accessoryImage;

  @NonNull
  public final TextView accessoryText;

  @NonNull
  public final SelectableRoundedImageView backgroundImageOnce;

  @NonNull
  public final TextView body;

  /**
   * Holds the root cast to YLBorderLayout, so it and root are one view.
   */
  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final ConstraintLayout dividedContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView publish;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * A ViewStub, which shows nothing until it is inflated or made visible; this class does neither.
   */
  @NonNull
  public final ViewStub video;

  /**
   * Parameter order must match the call in bind, where root and border both receive rootView.
   * Several neighbouring parameters share a type, so swapped arguments still compile.
   */
  public CellBioPrDividedBinding(@NonNull YLBorderLayout rootView,
      @NonNull LinearLayout accessoryContainer, @NonNull ImageView accessoryImage,
      @NonNull TextView accessoryText, @NonNull SelectableRoundedImageView backgroundImageOnce,
      @NonNull TextView body, @NonNull YLBorderLayout border,
      @NonNull ConstraintLayout dividedContainer, @NonNull FrameLayout imageContainer,
      @NonNull TextView publish, @NonNull LinearLayout textContainer, @NonNull TextView title,
      @NonNull ViewStub video) {
    this.root = rootView;
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
    this.dividedContainer = dividedContainer;
    this.imageContainer = imageContainer;
    this.publish = publish;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public YLBorderLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root, which bind requires. A given
    // parent only supplies layout params until the view is added below.
    View root = inflater.inflate(R.layout.cell_bio_pr_divided, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBioPrDividedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.accessory_container;
      LinearLayout accessoryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accessoryContainer == null) {
        break missingId;
      }

      id = R.id.accessory_image;
      ImageView accessoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accessoryImage == null) {
        break missingId;
      }

      id = R.id.accessory_text;
      TextView accessoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessoryText == null) {
        break missingId;
      }

      id = R.id.background_image_once;
      SelectableRoundedImageView backgroundImageOnce = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageOnce == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Cast rather than looked up, so a wrong root type throws ClassCastException here instead of
      // the missing-ID error.
      YLBorderLayout border = (YLBorderLayout) rootView;

      id = R.id.divided_container;
      ConstraintLayout dividedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dividedContainer == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      ViewStub video = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new CellBioPrDividedBinding((YLBorderLayout) rootView, accessoryContainer,
          accessoryImage, accessoryText, backgroundImageOnce, body, border, dividedContainer,
          imageContainer, publish, textContainer, title, video);
    }
    // Reached only by a break, with id set to the failing lookup. For example, if every view
    // through image_container is found but publish is not, id is R.id.publish and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
