/*
 * Holds typed references to the views of the cell_video_list layout: a container, a margin view,
 * an image and a text view. Inflation goes through one of two inflate methods, which build the
 * layout detached, attach it only on request, and pass the root to bind. bind resolves the four
 * children in order and throws a NullPointerException naming the first absent ID; when all are
 * present it casts the root to LinearLayout and stores every view in final fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellVideoListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout cellContainer;

  /**
   * Plain View type: bind does no cast for it, so any view with this ID is accepted.
   */
  public final View cellMarginView;

  public final ImageView imageView;

  public final TextView text;

  public CellVideoListBinding(LinearLayout rootView,
      LinearLayout cellContainer, View cellMarginView,
      ImageView imageView, TextView text) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellVideoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the view is inflated with the parent's layout
   * params but added only through addView.
   */
  public static CellVideoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellVideoListBinding bind(View rootView) {
    // Declared outside the labeled block so it survives a break; for example, when image_view is
    // absent it holds R.id.image_view for the message.
    int id;
    missingId: {
      id = R.id.cell_container;
      LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every field of the binding is non-null.
      return new CellVideoListBinding((LinearLayout) rootView, cellContainer, cellMarginView,
          imageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
