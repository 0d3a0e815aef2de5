/*
 * Gives typed access to the views of the cell_bio_like layout, including a LottieLikeView. The
 * inflate methods build the tree and call bind, which resolves six children by ID before the
 * constructor stores them. A missing child makes bind throw a NullPointerException naming its ID.
 * The root field rootView and the border field hold the same YLBorderLayout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

import androidx.viewbinding.ViewBinding;

public final class CellBioLikeBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as border, since bind passes the root for both.
   */
  @NonNull
  public final YLBorderLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LottieLikeView likeImage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewStub video;

  public CellBioLikeBinding(@NonNull YLBorderLayout rootView, @NonNull TextView body,
      @NonNull YLBorderLayout border, @NonNull ConstraintLayout contentContainer,
      @NonNull LottieLikeView likeImage, @NonNull LinearLayout textContainer,
      @NonNull TextView title, @NonNull ViewStub video) {
    this.rootView = rootView;
    this.body = body;
    this.border = border;
    this.contentContainer = contentContainer;
    this.likeImage = likeImage;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public YLBorderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than the parent. The
    // parent, if any, only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.cell_bio_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBioLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root is cast, not looked up, so border never triggers the missing-ID path; a root that
      // is not a YLBorderLayout throws ClassCastException here.
      YLBorderLayout border = (YLBorderLayout) rootView;

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.like_image;
      LottieLikeView likeImage = (LottieLikeView) ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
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

      // Reached only after body, content_container, like_image, text_container, title and video
      // were all found.
      return new CellBioLikeBinding((YLBorderLayout) rootView, body, border, contentContainer,
          likeImage, textContainer, title, video);
    }
    // Only reachable through a break, and id names the first failed lookup. For example, a layout
    // that has body and content_container but lacks like_image yields a message with the
    // like_image resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
