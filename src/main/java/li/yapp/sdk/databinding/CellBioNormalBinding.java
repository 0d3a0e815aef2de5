/*
 * Gives typed access to the views of the cell_bio_normal layout, including a publish text view.
 * Both inflate methods build the tree from that layout and pass the root to bind. bind resolves
 * nine children by ID, casts each to its declared type and hands them to the constructor. A
 * missing child aborts bind with a NullPointerException naming its resource, so bind never returns
 * a binding with a null field. The root and the border field are one YLBorderLayout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

import androidx.viewbinding.ViewBinding;

public final class CellBioNormalBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind stores the same object in border.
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
   * Alias of root rather than a separate child view, so any change made through it acts on root.
   */
  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final TextView publish;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewStub video;

  /**
   * Only assigns fields and checks nothing, so the NonNull annotations are all that guard direct
   * callers.
   */
  public CellBioNormalBinding(@NonNull YLBorderLayout rootView,
      @NonNull LinearLayout accessoryContainer, @NonNull ImageView accessoryImage,
      @NonNull TextView accessoryText, @NonNull SelectableRoundedImageView backgroundImageOnce,
      @NonNull TextView body, @NonNull YLBorderLayout border, @NonNull TextView publish,
      @NonNull LinearLayout textContainer, @NonNull TextView title, @NonNull ViewStub video) {
    this.root = rootView;
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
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

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // When a parent is given, it only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.cell_bio_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBioNormalBinding bind(@NonNull View rootView) {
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

      // A root that is not a YLBorderLayout throws ClassCastException here, not the missing-ID
      // error.
      YLBorderLayout border = (YLBorderLayout) rootView;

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

      // Reached only when all nine lookups succeeded, so every field is non-null.
      return new CellBioNormalBinding((YLBorderLayout) rootView, accessoryContainer, accessoryImage,
          accessoryText, backgroundImageOnce, body, border, publish, textContainer, title, video);
    }
    // Entered only by a break, with id still holding the failed lookup. For example, if the
    // earlier views are present but publish is missing, the message ends with the publish resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
