/*
 * Binds the coupon detail layout, rooted at a LinearLayout, to forty-three typed child fields so
 * callers can reach each view directly. Either inflate overload inflates the layout and hands the
 * root to bind; callers can also call bind on an existing root. bind looks up each id in a fixed
 * order and casts each view to its declared type. The first id that cannot be found ends the
 * lookup with a NullPointerException naming that id, so an instance only comes back when every
 * view is present. The binding holds no other state, and getRoot returns the bound root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCouponDetailBinding implements ViewBinding {
  /**
   * Unlike the other two bindings in this package, the root is a LinearLayout. bind casts the view
   * it receives to that type.
   */
  public final LinearLayout rootView;

  public final ImageView barcode;

  /**
   * codeContainer, composableContainer, confirmationNotUse and webLinkButtonsContainer are
   * resolved as ComposeView. The layout must declare that class at each of these ids, or the cast
   * in bind throws ClassCastException.
   */
  public final ComposeView codeContainer;

  public final FrameLayout codeImageDivider;

  public final TextView codeLabel;

  public final ComposeView composableContainer;

  public final FrameLayout confirmationContainer;

  public final LinearLayout confirmationContents;

  public final TextView confirmationDescription;

  public final ComposeView confirmationNotUse;

  public final TextView confirmationNotice;

  public final TextView confirmationTitle;

  public final FrameLayout confirmationTitleContainer;

  /**
   * confirmationUse, countdownContainer, useButton and useContainer are androidx CardView
   * instances. A layout change to another container type breaks their casts in bind.
   */
  public final CardView confirmationUse;

  public final TextView confirmationUseButtonText;

  public final RelativeLayout container;

  public final CardView countdownContainer;

  public final RelativeLayout couponContainer;

  public final RelativeLayout expirationContainer;

  public final TextView expirationDate;

  public final TextView expirationDateLabel;

  public final TextView expirationUsedDate;

  public final TextView expirationUsedLabel;

  /**
   * favorite is typed as the app's YLLottieSwitchView, so the layout must declare that class or a
   * subclass at R.id.favorite.
   */
  public final YLLottieSwitchView favorite;

  public final FrameLayout favoriteContainer;

  public final ImageView image;

  public final FrameLayout imageContainer;

  public final TextView imageTitle;

  public final ImageView imageTitleBackground;

  public final ConstraintLayout imageTitleContainer;

  public final LinearLayout imageTitleText;

  public final RecyclerView information;

  public final LinearLayout restContainer;

  public final TextView restLabel;

  public final TextView restTime;

  public final ScrollView scroll;

  public final TextView startDateWaitText;

  /**
   * statusBarSpacer is kept as a plain View. bind stores whatever view it finds at that id without
   * a cast, so any view class satisfies it.
   */
  public final View statusBarSpacer;

  public final TextView title;

  public final CardView useButton;

  public final TextView useButtonText;

  public final CardView useContainer;

  public final TextView useCouponButtonText;

  public final ComposeView webLinkButtonsContainer;

  /**
   * Parameters follow the same order as the field declarations. The views are stored without null
   * checks, so non-null fields are guaranteed only for instances that come from bind.
   */
  public FragmentCouponDetailBinding(LinearLayout rootView, ImageView barcode,
      ComposeView codeContainer, FrameLayout codeImageDivider,
      TextView codeLabel, ComposeView composableContainer,
      FrameLayout confirmationContainer, LinearLayout confirmationContents,
      TextView confirmationDescription, ComposeView confirmationNotUse,
      TextView confirmationNotice, TextView confirmationTitle,
      FrameLayout confirmationTitleContainer, CardView confirmationUse,
      TextView confirmationUseButtonText, RelativeLayout container,
      CardView countdownContainer, RelativeLayout couponContainer,
      RelativeLayout expirationContainer, TextView expirationDate,
      TextView expirationDateLabel, TextView expirationUsedDate,
      TextView expirationUsedLabel, YLLottieSwitchView favorite,
      FrameLayout favoriteContainer, ImageView image,
      FrameLayout imageContainer, TextView imageTitle,
      ImageView imageTitleBackground, ConstraintLayout imageTitleContainer,
      LinearLayout imageTitleText, RecyclerView information,
      LinearLayout restContainer, TextView restLabel, TextView restTime,
      ScrollView scroll, TextView startDateWaitText,
      View statusBarSpacer, TextView title, CardView useButton,
      TextView useButtonText, CardView useContainer,
      TextView useCouponButtonText, ComposeView webLinkButtonsContainer) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.codeContainer = codeContainer;
    this.codeImageDivider = codeImageDivider;
    this.codeLabel = codeLabel;
    this.composableContainer = composableContainer;
    this.confirmationContainer = confirmationContainer;
    this.confirmationContents = confirmationContents;
    this.confirmationDescription = confirmationDescription;
    this.confirmationNotUse = confirmationNotUse;
    this.confirmationNotice = confirmationNotice;
    this.confirmationTitle = confirmationTitle;
    this.confirmationTitleContainer = confirmationTitleContainer;
    this.confirmationUse = confirmationUse;
    this.confirmationUseButtonText = confirmationUseButtonText;
    this.container = container;
    this.countdownContainer = countdownContainer;
    this.couponContainer = couponContainer;
    this.expirationContainer = expirationContainer;
    this.expirationDate = expirationDate;
    this.expirationDateLabel = expirationDateLabel;
    this.expirationUsedDate = expirationUsedDate;
    this.expirationUsedLabel = expirationUsedLabel;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageTitle = imageTitle;
    this.imageTitleBackground = imageTitleBackground;
    this.imageTitleContainer = imageTitleContainer;
    this.imageTitleText = imageTitleText;
    this.information = information;
    this.restContainer = restContainer;
    this.restLabel = restLabel;
    this.restTime = restTime;
    this.scroll = scroll;
    this.startDateWaitText = startDateWaitText;
    this.statusBarSpacer = statusBarSpacer;
    this.title = title;
    this.useButton = useButton;
    this.useButtonText = useButtonText;
    this.useContainer = useContainer;
    this.useCouponButtonText = useCouponButtonText;
    this.webLinkButtonsContainer = webLinkButtonsContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCouponDetailBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false. The root comes back detached, with no layout parameters
    // built for a container.
    return inflate(inflater, null, false);
  }

  public static FragmentCouponDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent is used only to build matching
    // layout parameters, and the attach happens in the step below.
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    // If attachToParent is true, parent has to be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCouponDetailBinding bind(View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Each of the forty-three lookups sets id first and then searches for it. A null result breaks
    // out of this labeled block, leaving id at the failing view. Only the first missing id in this
    // order is reported, even when several are absent.
    missingId: {
      id = R.id.barcode;
      ImageView barcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.code_container;
      ComposeView codeContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.code_image_divider;
      FrameLayout codeImageDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeImageDivider == null) {
        break missingId;
      }

      id = R.id.code_label;
      TextView codeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.composable_container;
      ComposeView composableContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composableContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      FrameLayout confirmationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_contents;
      LinearLayout confirmationContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmationContents == null) {
        break missingId;
      }

      id = R.id.confirmation_description;
      TextView confirmationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationDescription == null) {
        break missingId;
      }

      id = R.id.confirmation_not_use;
      ComposeView confirmationNotUse = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNotUse == null) {
        break missingId;
      }

      id = R.id.confirmation_notice;
      TextView confirmationNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNotice == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_title_container;
      FrameLayout confirmationTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitleContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_use;
      CardView confirmationUse = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationUse == null) {
        break missingId;
      }

      id = R.id.confirmation_use_button_text;
      TextView confirmationUseButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationUseButtonText == null) {
        break missingId;
      }

      // R.id.container is a separate id from coupon_container and expiration_container, each
      // looked up on its own. All three are resolved as RelativeLayout.
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      CardView countdownContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      RelativeLayout couponContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.expiration_container;
      RelativeLayout expirationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (expirationContainer == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expiration_date_label;
      TextView expirationDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabel == null) {
        break missingId;
      }

      id = R.id.expiration_used_date;
      TextView expirationUsedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationUsedDate == null) {
        break missingId;
      }

      id = R.id.expiration_used_label;
      TextView expirationUsedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationUsedLabel == null) {
        break missingId;
      }

      id = R.id.favorite;
      YLLottieSwitchView favorite = (YLLottieSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_container;
      FrameLayout favoriteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_title_background;
      ImageView imageTitleBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitleBackground == null) {
        break missingId;
      }

      id = R.id.image_title_container;
      ConstraintLayout imageTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageTitleContainer == null) {
        break missingId;
      }

      id = R.id.image_title_text;
      LinearLayout imageTitleText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageTitleText == null) {
        break missingId;
      }

      id = R.id.information;
      RecyclerView information = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.rest_container;
      LinearLayout restContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (restContainer == null) {
        break missingId;
      }

      id = R.id.rest_label;
      TextView restLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restLabel == null) {
        break missingId;
      }

      id = R.id.rest_time;
      TextView restTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restTime == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start_date_wait_text;
      TextView startDateWaitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateWaitText == null) {
        break missingId;
      }

      id = R.id.status_bar_spacer;
      // No cast is applied here, matching the plain View type of the statusBarSpacer field.
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      // R.id.title is the same app-wide constant that the book detail binding looks up. Here it is
      // searched only under this root.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_button;
      CardView useButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.use_button_text;
      TextView useButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useButtonText == null) {
        break missingId;
      }

      id = R.id.use_container;
      CardView useContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (useContainer == null) {
        break missingId;
      }

      id = R.id.use_coupon_button_text;
      TextView useCouponButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useCouponButtonText == null) {
        break missingId;
      }

      id = R.id.web_link_buttons_container;
      ComposeView webLinkButtonsContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (webLinkButtonsContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type. This is checked only after every child lookup has succeeded.
      return new FragmentCouponDetailBinding((LinearLayout) rootView, barcode, codeContainer,
          codeImageDivider, codeLabel, composableContainer, confirmationContainer,
          confirmationContents, confirmationDescription, confirmationNotUse, confirmationNotice,
          confirmationTitle, confirmationTitleContainer, confirmationUse, confirmationUseButtonText,
          container, countdownContainer, couponContainer, expirationContainer, expirationDate,
          expirationDateLabel, expirationUsedDate, expirationUsedLabel, favorite, favoriteContainer,
          image, imageContainer, imageTitle, imageTitleBackground, imageTitleContainer,
          imageTitleText, information, restContainer, restLabel, restTime, scroll,
          startDateWaitText, statusBarSpacer, title, useButton, useButtonText, useContainer,
          useCouponButtonText, webLinkButtonsContainer);
    }
    // id still holds the failed lookup. For example, if barcode and code_container are found but
    // code_image_divider is not, getResourceName returns the full resource name for
    // code_image_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
