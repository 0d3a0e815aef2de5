/*
 * Wraps the views of the activity_pr_search layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up each required child by id and either returns an instance with every field set to a
 * non-null view or throws. The instance only holds references and none of them changes after
 * construction.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrSearchBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind sets it to the very view it was given, cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final TextView cancelButton;

    /**
     * Same object as rootView, not a separate child: bind takes it from the root cast instead of
     * looking it up by id.
     */
    public final ConstraintLayout prSearchContainer;

    public final LottieAnimationView progress;

    public final ConstraintLayout progressBarContainer;

    public final TextView resultCountText;

    public final RecyclerView resultList;

    public final ConstraintLayout searchBar;

    public final ConstraintLayout searchBarContainer;

    public final ImageView searchBarIcon;

    public final EditText searchBarText;

    /**
     * Stores the references as given without checks; bind is the path that guarantees they are
     * non-null.
     */
    public ActivityPrSearchBinding(ConstraintLayout rootView, TextView cancelButton,
            ConstraintLayout prSearchContainer, LottieAnimationView progress,
            ConstraintLayout progressBarContainer, TextView resultCountText, RecyclerView resultList,
            ConstraintLayout searchBar, ConstraintLayout searchBarContainer, ImageView searchBarIcon,
            EditText searchBarText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.prSearchContainer = prSearchContainer;
        this.progress = progress;
        this.progressBarContainer = progressBarContainer;
        this.resultCountText = resultCountText;
        this.resultList = resultList;
        this.searchBar = searchBar;
        this.searchBarContainer = searchBarContainer;
        this.searchBarIcon = searchBarIcon;
        this.searchBarText = searchBarText;
    }

    /**
     * Satisfies ViewBinding, so generic code can reach the root without knowing the concrete
     * layout type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a parent and stays detached.
     */
    public static ActivityPrSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the returned view is the layout's own root, which bind needs for its casts;
        // the add happens explicitly below.
        View root = inflater.inflate(R.layout.activity_pr_search, parent, false);
        // Precondition: attachToParent true needs a non-null parent, otherwise parent.addView
        // throws NullPointerException; if bind then throws, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrSearchBinding bind(View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so breaking out of this labeled
        // block leaves id naming the first missing view; when several are absent, the lookup order
        // decides which one is reported.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout
            // fails here with ClassCastException once cancel_button has been found, not with the
            // missing-view error.
            ConstraintLayout prSearchContainer = (ConstraintLayout) rootView;

            id = R.id.progress;
            // The generic lookup is cast to the declared type on assignment, so a view with this
            // id but another class fails with ClassCastException.
            LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_bar_container;
            ConstraintLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.result_count_text;
            TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
            if (resultCountText == null) {
                break missingId;
            }

            id = R.id.result_list;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.search_bar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_bar_container;
            ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchBarContainer == null) {
                break missingId;
            }

            id = R.id.search_bar_icon;
            ImageView searchBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchBarIcon == null) {
                break missingId;
            }

            id = R.id.search_bar_text;
            EditText searchBarText = ViewBindings.findChildViewById(rootView, id);
            if (searchBarText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is passed twice, as rootView
            // and as prSearchContainer.
            return new ActivityPrSearchBinding((ConstraintLayout) rootView, cancelButton,
                    prSearchContainer, progress, progressBarContainer, resultCountText, resultList,
                    searchBar, searchBarContainer, searchBarIcon, searchBarText);
        }
        // Turns the numeric id into its resource name of the form package:id/entry, so an absent
        // progress view is reported by its progress entry name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view surfaces as NullPointerException, both from bind and
        // from either inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
