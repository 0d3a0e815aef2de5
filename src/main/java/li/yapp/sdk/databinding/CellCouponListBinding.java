/*
 * Binds the coupon list cell, a CardView tree of 19 required children covering image, title
 * overlay, expiration, favorite toggle and registration prompt, into one holder of final fields.
 * Callers use either inflate overload, which hands the inflated root to bind, or call bind
 * directly on an existing view. bind casts the root, then checks each child id in a fixed order
 * and stops at the first missing one. The instance is built only when every lookup succeeds, so no
 * field of a returned binding is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import androidx.viewbinding.ViewBinding;

public final class CellCouponListBinding implements ViewBinding {
    /**
     * Holds the very same CardView as root, because bind passes the inflated view for both.
     */
    public final CardView card;
    public final RelativeLayout couponContainer;
    public final RelativeLayout expirationContainer;
    public final TextView expirationDate;
    public final TextView expirationDateLabel;
    public final TextView expirationUsedDate;
    public final TextView expirationUsedLabel;
    public final YLLottieSwitchView favorite;
    public final FrameLayout favoriteContainer;
    public final ImageView image;
    public final FrameLayout imageContainer;
    public final TextView imageTitle;
    public final ImageView imageTitleBackground;
    public final ConstraintLayout imageTitleContainer;
    public final FrameLayout mask;
    public final CardView registrationContainer;
    public final LinearLayout registrationLayout;
    public final TextView registrationLink;
    public final TextView registrationMessage;
    /**
     * Returned by getRoot and identical to card; either field can be used to reach the cell's top
     * view.
     */
    public final CardView root;
    public final TextView title;

    /**
     * Inflates without a parent, so the root's layout params come only from the layout file's
     * defaults.
     */
    public static CellCouponListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, and attaching is done by a separate addView call
     * only when attachToParent is true. This keeps the returned view as the cell root rather than
     * the parent, so bind can cast it. When viewGroup is non-null but not attached, it still
     * provides layout params to the inflated root. Passing a null viewGroup together with
     * attachToParent true fails with NullPointerException at addView.
     */
    public static CellCouponListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_coupon_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Narrows the ViewBinding return type to CardView so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.root;
    }

    /**
     * Parameters are root, then card, then the 19 children in the same order bind looks them up;
     * the field assignments follow that order too.
     */
    public CellCouponListBinding(CardView root, CardView card, RelativeLayout couponContainer, RelativeLayout expirationContainer, TextView expirationDate, TextView expirationDateLabel, TextView expirationUsedDate, TextView expirationUsedLabel, YLLottieSwitchView favorite, FrameLayout favoriteContainer, ImageView image, FrameLayout imageContainer, TextView imageTitle, ImageView imageTitleBackground, ConstraintLayout imageTitleContainer, FrameLayout mask, CardView registrationContainer, LinearLayout registrationLayout, TextView registrationLink, TextView registrationMessage, TextView title) {
        this.root = root;
        this.card = card;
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
        this.mask = mask;
        this.registrationContainer = registrationContainer;
        this.registrationLayout = registrationLayout;
        this.registrationLink = registrationLink;
        this.registrationMessage = registrationMessage;
        this.title = title;
    }

    /**
     * Lookups run strictly in this order: coupon_container, the expiration group, favorite, the
     * image group, mask, the registration group, then title. If several ids are missing, only the
     * first one in this order is reported. For example, with expiration_date present and
     * expiration_date_label missing, viewId is R.id.expiration_date_label when the throw is
     * reached, and no later lookups run.
     */
    public static CellCouponListBinding bind(View view) {
        // The root cast happens before any child lookup, so a root that is not a CardView fails
        // with ClassCastException rather than the missing-view message.
        CardView card = (CardView) view;
        // viewId is reassigned before every lookup so the throw at the end can name whichever id
        // failed.
        int viewId = R.id.coupon_container;
        RelativeLayout couponContainer = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
        if (couponContainer != null) {
            viewId = R.id.expiration_container;
            RelativeLayout expirationContainer = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
            if (expirationContainer != null) {
                viewId = R.id.expiration_date;
                TextView expirationDate = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (expirationDate != null) {
                    viewId = R.id.expiration_date_label;
                    TextView expirationDateLabel = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (expirationDateLabel != null) {
                        viewId = R.id.expiration_used_date;
                        TextView expirationUsedDate = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (expirationUsedDate != null) {
                            viewId = R.id.expiration_used_label;
                            TextView expirationUsedLabel = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (expirationUsedLabel != null) {
                                viewId = R.id.favorite;
                                // The cast targets the custom switch view class; a view with this
                                // id of another type throws ClassCastException here instead of
                                // returning null.
                                YLLottieSwitchView favorite = (YLLottieSwitchView) ViewBindings.findChildViewById(view, viewId);
                                if (favorite != null) {
                                    viewId = R.id.favorite_container;
                                    FrameLayout favoriteContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                    if (favoriteContainer != null) {
                                        viewId = R.id.image;
                                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (image != null) {
                                            viewId = R.id.image_container;
                                            FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                            if (imageContainer != null) {
                                                viewId = R.id.image_title;
                                                TextView imageTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                if (imageTitle != null) {
                                                    viewId = R.id.image_title_background;
                                                    ImageView imageTitleBackground = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                    if (imageTitleBackground != null) {
                                                        viewId = R.id.image_title_container;
                                                        ConstraintLayout imageTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                        if (imageTitleContainer != null) {
                                                            viewId = R.id.mask;
                                                            FrameLayout mask = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                                            if (mask != null) {
                                                                viewId = R.id.registration_container;
                                                                // A nested CardView inside the root card; it is
                                                                // looked up like any other child and is distinct
                                                                // from card and root.
                                                                CardView registrationContainer = (CardView) ViewBindings.findChildViewById(view, viewId);
                                                                if (registrationContainer != null) {
                                                                    viewId = R.id.registration_layout;
                                                                    LinearLayout registrationLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                    if (registrationLayout != null) {
                                                                        viewId = R.id.registration_link;
                                                                        TextView registrationLink = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (registrationLink != null) {
                                                                            viewId = R.id.registration_message;
                                                                            TextView registrationMessage = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (registrationMessage != null) {
                                                                                viewId = R.id.title;
                                                                                TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (title != null) {
                                                                                    // card is passed twice, filling both the root and
                                                                                    // card parameters.
                                                                                    return new CellCouponListBinding(card, card, couponContainer, expirationContainer, expirationDate, expirationDateLabel, expirationUsedDate, expirationUsedLabel, favorite, favoriteContainer, image, imageContainer, imageTitle, imageTitleBackground, imageTitleContainer, mask, registrationContainer, registrationLayout, registrationLink, registrationMessage, title);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message joins the fixed prefix with the
        // resource name from getResourceName for viewId, the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
