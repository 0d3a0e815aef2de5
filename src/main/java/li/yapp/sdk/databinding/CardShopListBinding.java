/*
 * Binds the card_shop_list layout, whose root is a CardView that also serves as the card field.
 * inflate creates and optionally attaches the views, then bind looks up ten required descendants
 * in a fixed order. It returns an instance whose fields are all non-null, or throws naming the
 * first absent view. The binding only holds references and does not change the views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import androidx.viewbinding.ViewBinding;

public final class CardShopListBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to CardView; card refers to the same object.
     */
    public final CardView rootView;

    public final FrameLayout background;

    /**
     * Alias of rootView, not a looked-up child; bind takes it from the root cast.
     */
    public final CardView card;

    public final RelativeLayout favoriteContainer;

    public final YLLottieSwitchView favoriteImage;

    public final ImageView favoriteSquareImage;

    public final RelativeLayout infoContainer;

    public final TextView shopAddress;

    public final TextView shopDescription;

    public final TextView shopDistance;

    public final ConstraintLayout shopLocationContainer;

    public final TextView shopName;

    /**
     * Assigns in parameter order without checks; several parameters share a type (two CardViews,
     * two RelativeLayouts, four TextViews), so a swapped argument in bind would compile and bind
     * the wrong view.
     */
    public CardShopListBinding(CardView rootView, FrameLayout background, CardView card,
            RelativeLayout favoriteContainer, YLLottieSwitchView favoriteImage,
            ImageView favoriteSquareImage, RelativeLayout infoContainer, TextView shopAddress,
            TextView shopDescription, TextView shopDistance,
            ConstraintLayout shopLocationContainer, TextView shopName) {
        this.rootView = rootView;
        this.background = background;
        this.card = card;
        this.favoriteContainer = favoriteContainer;
        this.favoriteImage = favoriteImage;
        this.favoriteSquareImage = favoriteSquareImage;
        this.infoContainer = infoContainer;
        this.shopAddress = shopAddress;
        this.shopDescription = shopDescription;
        this.shopDistance = shopDistance;
        this.shopLocationContainer = shopLocationContainer;
        this.shopName = shopName;
    }

    /**
     * Returns the same CardView that card refers to.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardShopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardShopListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own CardView is returned; attachToParent true needs
        // a non-null parent, and if bind throws afterwards the root stays attached.
        View root = inflater.inflate(R.layout.card_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardShopListBinding bind(View rootView) {
        int id;
        // id is updated before each search, so a break leaves it at the id of the first missing
        // view; e.g. if shop_distance is absent, shop_location_container and shop_name are never
        // looked up.
        missingId: {
            id = R.id.background;
            FrameLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // Cast rather than looked up; a root that is not a CardView throws ClassCastException
            // here, once the background lookup has succeeded.
            CardView card = (CardView) rootView;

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

            id = R.id.info_container;
            RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.shop_address;
            TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
            if (shopAddress == null) {
                break missingId;
            }

            id = R.id.shop_description;
            TextView shopDescription = ViewBindings.findChildViewById(rootView, id);
            if (shopDescription == null) {
                break missingId;
            }

            id = R.id.shop_distance;
            TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
            if (shopDistance == null) {
                break missingId;
            }

            id = R.id.shop_location_container;
            ConstraintLayout shopLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (shopLocationContainer == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root is passed twice, once as
            // rootView and once as card.
            return new CardShopListBinding((CardView) rootView, background, card, favoriteContainer,
                    favoriteImage, favoriteSquareImage, infoContainer, shopAddress,
                    shopDescription, shopDistance, shopLocationContainer, shopName);
        }
        // getResourceName turns the id into a readable package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as NullPointerException from bind and from both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
