/*
 * Gives typed access to the views of the cell_bio_divided layout, so callers reach them without
 * repeated lookups. Both inflate methods build the view tree from that layout and hand its root to
 * bind. bind finds each required child by ID, casts it to its declared type and passes them all to
 * the constructor. If any child is absent, bind throws a NullPointerException naming that ID
 * rather than returning a partly filled object. The root doubles as the border field, so root and
 * border point at one YLBorderLayout.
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

public final class CellBioDividedBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value returned by getRoot; bind passes this same object as
   * border.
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
   * Not a looked-up child: bind casts the root itself into this field, so changes made through
   * border act on root.
   */
  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final ConstraintLayout dividedContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * A ViewStub draws nothing until it is inflated or made visible; nothing in this class does
   * either, so callers own that step.
   */
  @NonNull
  public final ViewStub video;

  /**
   * Stores the views as given, with no checks. The NonNull annotations are only hints, so direct
   * callers must supply every view themselves.
   */
  public CellBioDividedBinding(@NonNull YLBorderLayout rootView,
      @NonNull LinearLayout accessoryContainer, @NonNull ImageView accessoryImage,
      @NonNull TextView accessoryText, @NonNull SelectableRoundedImageView backgroundImageOnce,
      @NonNull TextView body, @NonNull YLBorderLayout border,
      @NonNull ConstraintLayout dividedContainer, @NonNull FrameLayout imageContainer,
      @NonNull LinearLayout textContainer, @NonNull TextView title, @NonNull ViewStub video) {
    this.root = rootView;
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
    this.dividedContainer = dividedContainer;
    this.imageContainer = imageContainer;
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
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, so the parent only supplies
    // layout params and inflate returns the layout's own root. With true, inflate would return the
    // parent and bind would receive that instead.
    View root = inflater.inflate(R.layout.cell_bio_divided, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBioDividedBinding bind(@NonNull View rootView) {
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

      // Cast rather than looked up, so it never reaches the missing-ID path; a root of another
      // type fails here with ClassCastException.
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

      // Reached only when all ten child lookups found a view.
      return new CellBioDividedBinding((YLBorderLayout) rootView, accessoryContainer, accessoryImage,
          accessoryText, backgroundImageOnce, body, border, dividedContainer, imageContainer,
          textContainer, title, video);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if
    // accessory_container is found but accessory_image is not, id is R.id.accessory_image and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
