/*
 * Binds the card_shop_detail layout, a RelativeLayout root with eighteen required descendant
 * views, plus the root itself exposed a second time as parent. Callers use inflate to create the
 * views or bind to wrap views already inflated; both end in bind, which looks each child up by id
 * in a fixed order. It either builds an instance with every field non-null or throws, naming the
 * first absent view. The instance keeps final references only; any state lives in the views
 * themselves.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import androidx.viewbinding.ViewBinding;

public final class CardShopDetailBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to RelativeLayout; the field parent refers to the same object.
     */
    public final RelativeLayout rootView;

    public final CardView card;

    public final LinearLayout detailContainer;

    public final RelativeLayout favoriteContainer;

    /**
     * Typed as an SDK custom view; bind requires the view with this id to be of this class,
     * otherwise the assignment cast throws ClassCastException.
     */
    public final YLLottieSwitchView favoriteImage;

    public final ImageView favoriteSquareImage;

    public final ViewPager2 imageList;

    public final LinearLayout infoContainer;

    public final LinearLayout listContainer;

    /**
     * Alias of rootView rather than a looked-up child: bind assigns it from the root cast, so both
     * names reach the same view.
     */
    public final RelativeLayout parent;

    public final RelativeLayout progressContainer;

    /**
     * A ComposeView, so this part of the card hosts Compose content inside the view tree; the
     * binding only holds the host view.
     */
    public final ComposeView routeButton;

    public final NestedScrollView scroll;

    public final TextView shopAddressAndDistance;

    public final TextView shopDescription;

    public final TextView shopName;

    public final LinearLayout shopTagContainer;

    public final CardView slideBar;

    public final FrameLayout slideBarContainer;

    public final LinearLayout topContainer;

    /**
     * Plain assignment in parameter order; with twenty parameters, many of the same type (several
     * LinearLayouts, RelativeLayouts and TextViews), swapping two arguments still compiles, so the
     * call in bind must keep this order.
     */
    public CardShopDetailBinding(RelativeLayout rootView, CardView card,
            LinearLayout detailContainer, RelativeLayout favoriteContainer,
            YLLottieSwitchView favoriteImage, ImageView favoriteSquareImage, ViewPager2 imageList,
            LinearLayout infoContainer, LinearLayout listContainer, RelativeLayout parent,
            RelativeLayout progressContainer, ComposeView routeButton, NestedScrollView scroll,
            TextView shopAddressAndDistance, TextView shopDescription, TextView shopName,
            LinearLayout shopTagContainer, CardView slideBar, FrameLayout slideBarContainer,
            LinearLayout topContainer) {
        this.rootView = rootView;
        this.card = card;
        this.detailContainer = detailContainer;
        this.favoriteContainer = favoriteContainer;
        this.favoriteImage = favoriteImage;
        this.favoriteSquareImage = favoriteSquareImage;
        this.imageList = imageList;
        this.infoContainer = infoContainer;
        this.listContainer = listContainer;
        this.parent = parent;
        this.progressContainer = progressContainer;
        this.routeButton = routeButton;
        this.scroll = scroll;
        this.shopAddressAndDistance = shopAddressAndDistance;
        this.shopDescription = shopDescription;
        this.shopName = shopName;
        this.shopTagContainer = shopTagContainer;
        this.slideBar = slideBar;
        this.slideBarContainer = slideBarContainer;
        this.topContainer = topContainer;
    }

    /**
     * Returns the same object that parent refers to.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CardShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardShopDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the returned view, and the parent, if any,
        // only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.card_shop_detail, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView; if bind
        // then throws, the root stays added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardShopDetailBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view; with eighteen lookups in fixed order, only the first absent one is reported even
        // if several are gone.
        missingId: {
            id = R.id.card;
            // The generic lookup result is cast to CardView on assignment, so a view with this id
            // but another class throws ClassCastException instead of breaking out.
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.detail_container;
            LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailContainer == null) {
                break missingId;
            }

            id = R.id.favorite_container;
            RelativeLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
            if (favoriteContainer == null) {
                break missingId;
            }

            id = R.id.favorite_image;
            YLLottieSwitchView favoriteImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = R.id.favorite_square_image;
            ImageView favoriteSquareImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteSquareImage == null) {
                break missingId;
            }

            id = R.id.image_list;
            ViewPager2 imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.list_container;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            // The root is cast here, between lookups: a root that is not a RelativeLayout throws
            // ClassCastException, but only after the first eight lookups have succeeded, because a
            // missing view breaks out earlier.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.progress_container;
            RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.route_button;
            // Only the host view's presence is checked; nothing about its Compose content is set
            // up here.
            ComposeView routeButton = ViewBindings.findChildViewById(rootView, id);
            if (routeButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.shop_address_and_distance;
            TextView shopAddressAndDistance = ViewBindings.findChildViewById(rootView, id);
            if (shopAddressAndDistance == null) {
                break missingId;
            }

            id = R.id.shop_description;
            TextView shopDescription = ViewBindings.findChildViewById(rootView, id);
            if (shopDescription == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.shop_tag_container;
            LinearLayout shopTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (shopTagContainer == null) {
                break missingId;
            }

            id = R.id.slide_bar;
            CardView slideBar = ViewBindings.findChildViewById(rootView, id);
            if (slideBar == null) {
                break missingId;
            }

            id = R.id.slide_bar_container;
            FrameLayout slideBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (slideBarContainer == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; argument order must match the constructor
            // exactly, with parent between listContainer and progressContainer and the root passed
            // twice.
            return new CardShopDetailBinding((RelativeLayout) rootView, card, detailContainer,
                    favoriteContainer, favoriteImage, favoriteSquareImage, imageList, infoContainer,
                    listContainer, parent, progressContainer, routeButton, scroll,
                    shopAddressAndDistance, shopDescription, shopName, shopTagContainer, slideBar,
                    slideBarContainer, topContainer);
        }
        // getResourceName converts the numeric id to a package:id/entry string; for example, a
        // layout without the slide bar is reported with the slide_bar entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure leaves bind and both inflate overloads as NullPointerException, with the
        // root already inflated and, when attachToParent was true, already added to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
