/*
 * Binds the shop map layout, whose CoordinatorLayout root holds a map frame, a map content area, a
 * paging shop list, a detail card, an empty-message card with its text, a navigation bar container
 * and two ComposeViews for action buttons and loading. Construction runs from inflate to bind to
 * the constructor. bind checks nine children in a fixed order and throws on the first one missing,
 * so a returned binding has every child resolved. The view fields are final and set once by the
 * constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentShopMapBinding implements ViewBinding {
    /**
     * The root as a CoordinatorLayout; bind casts the given view to this type, so the layout root
     * must be one.
     */
    public final CoordinatorLayout rootView;

    /**
     * action_buttons_composable
     */
    @NonNull
    public final ComposeView actionButtonsComposable;

    public final FrameLayout detailCard;

    /**
     * emptyMessageCardView and emptyMessageTextView use camelCase resource IDs, unlike the
     * snake_case IDs of the other children; bind looks them up under those exact names.
     */
    public final CardView emptyMessageCardView;

    public final TextView emptyMessageTextView;

    /**
     * loading_screen
     */
    @NonNull
    public final ComposeView loadingScreen;

    /**
     * map
     */
    @NonNull
    public final FrameLayout map;

    /**
     * map_content
     */
    @NonNull
    public final RelativeLayout mapContent;

    /**
     * navigation_bar_container
     */
    @NonNull
    public final FrameLayout navigationBarContainer;

    /**
     * The shop_list view is cast to ViewPager in bind, so changing the widget in the layout means
     * changing this field type too.
     */
    public final ViewPager shopList;

    /**
     * root
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public FragmentShopMapBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull ComposeView actionButtonsComposable,
                                  @NonNull FrameLayout detailCard,
                                  @NonNull CardView emptyMessageCardView,
                                  @NonNull TextView emptyMessageTextView,
                                  @NonNull ComposeView loadingScreen,
                                  @NonNull FrameLayout map,
                                  @NonNull RelativeLayout mapContent,
                                  @NonNull FrameLayout navigationBarContainer,
                                  @NonNull ViewPager shopList) {
        this.rootView = rootView;
        this.actionButtonsComposable = actionButtonsComposable;
        this.detailCard = detailCard;
        this.emptyMessageCardView = emptyMessageCardView;
        this.emptyMessageTextView = emptyMessageTextView;
        this.loadingScreen = loadingScreen;
        this.map = map;
        this.mapContent = mapContent;
        this.navigationBarContainer = navigationBarContainer;
        this.shopList = shopList;
    }

    @NonNull
    public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: no layout params from a container and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachParent) {
        // With attachToRoot false, parent only supplies layout params; attachParent true needs a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopMapBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // Nine lookups in field order; a break keeps id at the failing view, so if map is missing
        // the message names map even when later views are missing too.
        missingId:
        {
            id = R.id.action_buttons_composable;
            ComposeView actionButtonsComposable = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsComposable == null) {
                break missingId;
            }

            id = R.id.detail_card;
            FrameLayout detailCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailCard == null) {
                break missingId;
            }

            id = R.id.emptyMessageCardView;
            CardView emptyMessageCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageCardView == null) {
                break missingId;
            }

            id = R.id.emptyMessageTextView;
            TextView emptyMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageTextView == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            // This binding casts map_content to RelativeLayout while the shop binding casts the
            // same ID name to FrameLayout; each follows the type its own layout declares.
            id = R.id.map_content;
            RelativeLayout mapContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapContent == null) {
                break missingId;
            }

            id = R.id.navigation_bar_container;
            FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBarContainer == null) {
                break missingId;
            }

            id = R.id.shop_list;
            ViewPager shopList = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (shopList == null) {
                break missingId;
            }

            // Reachable only once all nine views are resolved; the root cast needs a
            // CoordinatorLayout.
            return new FragmentShopMapBinding((CoordinatorLayout) rootView, actionButtonsComposable, detailCard,
                    emptyMessageCardView, emptyMessageTextView, loadingScreen, map, mapContent,
                    navigationBarContainer, shopList);
        }
        // The message carries the full resource name of the ID still held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
