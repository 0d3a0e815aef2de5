/*
 * Gives typed access to the shop list layout: a search bar made of a card, a container, an icon,
 * an autocomplete text field and a cancel button, plus a RecyclerView list. inflate creates the
 * tree from fragment_shop_list and delegates to bind. bind looks up the six children under the
 * root and builds an instance only when all of them are present. An instance returned by bind
 * therefore holds a view for every field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentShopListBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot and cast from the view passed to bind.
     */
    public final RelativeLayout rootView;

    public final TextView cancelButton;

    public final RecyclerView list;

    public final CardView searchBar;

    public final RelativeLayout searchBarContainer;

    public final ImageView searchBarIcon;

    /**
     * bind casts the search_bar_text view to this project class, so that view must be this class
     * or a subclass.
     */
    public final YLAutoCompleteTextView searchBarText;

    /**
     * root
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    public FragmentShopListBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
                                   @NonNull RecyclerView list, @NonNull CardView searchBar,
                                   @NonNull RelativeLayout searchBarContainer, @NonNull ImageView searchBarIcon,
                                   @NonNull YLAutoCompleteTextView searchBarText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.list = list;
        this.searchBar = searchBar;
        this.searchBarContainer = searchBarContainer;
        this.searchBarIcon = searchBarIcon;
        this.searchBarText = searchBarText;
    }

    @NonNull
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachParent) {
        // parent only supplies layout params while attachToRoot is false; attaching is done by
        // addView below, which needs a non-null parent when attachParent is true.
        View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopListBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order and the first null breaks out with id still set to that view;
        // if both list and search_bar are absent, only list is named.
        missingId:
        {
            id = R.id.cancel_button;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.search_bar;
            CardView searchBar = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_bar_container;
            RelativeLayout searchBarContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchBarContainer == null) {
                break missingId;
            }

            id = R.id.search_bar_icon;
            ImageView searchBarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchBarIcon == null) {
                break missingId;
            }

            id = R.id.search_bar_text;
            YLAutoCompleteTextView searchBarText = (YLAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchBarText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root cast also needs a
            // RelativeLayout.
            return new FragmentShopListBinding((RelativeLayout) rootView, cancelButton, list, searchBar,
                    searchBarContainer, searchBarIcon, searchBarText);
        }
        // getResourceName turns the numeric ID into its package-qualified name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
