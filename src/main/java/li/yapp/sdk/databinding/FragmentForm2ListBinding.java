/*
 * Holds typed references to the fragment_form2_list views: the ConstraintLayout root, a
 * LinearLayout back button with its icon and label, a ComposeView and a RecyclerView. Both inflate
 * overloads end in bind, and bind can also take a root inflated elsewhere. bind resolves each
 * child by id and constructs the object only when all five are found, so no field of an instance
 * is null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentForm2ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnPrev;

    @NonNull
    public final ImageView btnPrevIcon;

    @NonNull
    public final TextView btnPrevLabel;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the root gets no container layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, and a non-null parent only supplies layout params.
        // Attaching happens on the next line, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_form2_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public FragmentForm2ListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnPrev,
            @NonNull ImageView btnPrevIcon, @NonNull TextView btnPrevLabel, @NonNull ComposeView composeView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnPrev = btnPrev;
        this.btnPrevIcon = btnPrevIcon;
        this.btnPrevLabel = btnPrevLabel;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentForm2ListBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.btn_prev;
            // A view with this id but of another class throws ClassCastException on this
            // assignment rather than reaching the null check.
            LinearLayout btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btn_prev_icon;
            ImageView btnPrevIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevIcon == null) {
                break missingId;
            }

            id = R.id.btn_prev_label;
            TextView btnPrevLabel = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevLabel == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentForm2ListBinding((ConstraintLayout) rootView, btnPrev, btnPrevIcon, btnPrevLabel,
                    composeView, recyclerView);
        }
        // Example: if btn_prev and btn_prev_icon are found but btn_prev_label is absent, the break
        // leaves id at R.id.btn_prev_label. The last two lookups never run, and the message names
        // btn_prev_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
