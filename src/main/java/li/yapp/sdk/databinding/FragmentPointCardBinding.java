/*
 * Gives typed access to the point card fragment layout, whose root is a
 * YLPointCardBackgroundLayout. The inflate overloads create the layout and delegate to bind. bind
 * looks up eight children by id in field order and throws on the first one absent. The remaining
 * field, root, is not looked up but taken from the root view itself, so the binding holds that
 * view under two names.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPointCardBinding implements ViewBinding {
  @NonNull
  public final YLPointCardBackgroundLayout rootView;

  @NonNull
  public final ViewPager2 backgroundImagePager;

  @NonNull
  public final PlayerView backgroundPlayer;

  @NonNull
  public final CardView card;

  @NonNull
  public final FragmentContainerView cardContentContainer;

  @NonNull
  public final Space cardSpace;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView designConfigImage;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * When built by bind, this is the same object as rootView, since bind passes the root view for
   * both arguments.
   */
  @NonNull
  public final YLPointCardBackgroundLayout root;

  public FragmentPointCardBinding(@NonNull YLPointCardBackgroundLayout rootView,
      @NonNull ViewPager2 backgroundImagePager, @NonNull PlayerView backgroundPlayer,
      @NonNull CardView card, @NonNull FragmentContainerView cardContentContainer,
      @NonNull Space cardSpace, @NonNull ImageView close, @NonNull ImageView designConfigImage,
      @NonNull FrameLayout loadingContainer, @NonNull YLPointCardBackgroundLayout root) {
    this.rootView = rootView;
    this.backgroundImagePager = backgroundImagePager;
    this.backgroundPlayer = backgroundPlayer;
    this.card = card;
    this.cardContentContainer = cardContentContainer;
    this.cardSpace = cardSpace;
    this.close = close;
    this.designConfigImage = designConfigImage;
    this.loadingContainer = loadingContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public YLPointCardBackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container's layout params are applied to the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself rather than the parent, which is what
    // bind must receive. Attaching, if asked, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_point_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Because lookups stop at the first failure, if both card and close are missing the message
    // names card, and close is never searched.
    missingId: {
      id = R.id.background_image_pager;
      ViewPager2 backgroundImagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImagePager == null) {
        break missingId;
      }

      id = R.id.background_player;
      PlayerView backgroundPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlayer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_content_container;
      FragmentContainerView cardContentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (cardContentContainer == null) {
        break missingId;
      }

      id = R.id.card_space;
      Space cardSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (cardSpace == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.design_config_image;
      ImageView designConfigImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (designConfigImage == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // root needs no lookup and can never take the missing-view path. If the layout root is
      // another type, this cast throws ClassCastException instead.
      YLPointCardBackgroundLayout root = (YLPointCardBackgroundLayout) rootView;

      // This cast repeats the one above on the same object, so rootView and root end up identical.
      return new FragmentPointCardBinding((YLPointCardBackgroundLayout) rootView,
          backgroundImagePager, backgroundPlayer, card, cardContentContainer, cardSpace, close,
          designConfigImage, loadingContainer, root);
    }
    // getResourceName gives the full package:type/entry name, so a missing loading container is
    // reported as "Missing required view with ID: <package>:id/loading_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
