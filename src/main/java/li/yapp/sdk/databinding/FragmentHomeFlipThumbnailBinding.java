/*
 * Binds the fragment_home_flip_thumbnail layout, a RelativeLayout root with an ImageView
 * infoImageView and a ListView list. inflate creates the tree and calls bind. bind resolves both
 * children by id and, before any instance is made, throws an exception naming the first missing
 * id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeFlipThumbnailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final ListView list;

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done after inflating, so true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home_flip_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public FragmentHomeFlipThumbnailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoImageView,
            @NonNull ListView list) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.list = list;
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Other layouts here reuse the ids infoImageView and list. Each lookup is confined to
            // this rootView, so the same id elsewhere does not interfere.
            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.list;
            // The assignment casts to ListView, so a view with id list of another class fails here
            // with ClassCastException.
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new FragmentHomeFlipThumbnailBinding((RelativeLayout) rootView, infoImageView, list);
        }
        // Example: if infoImageView is present but list is absent, the break leaves id at
        // R.id.list and the constructor call is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
