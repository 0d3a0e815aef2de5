/*
 * Binds a media player layout rooted at a ConstraintLayout that holds a media3 PlayerView, a play
 * button image, a Lottie loading animation and a plain overlay view. inflate builds the view tree
 * and forwards its root to bind. bind resolves the four children by id in the order play button,
 * loading animation, overlay, player view. The first missing child ends the lookup and its
 * resource name goes into a NullPointerException; if all are found, the binding holds them as
 * public final fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView playButton;

    public final LottieAnimationView playerLoading;

    /**
     * Typed only as View, so any view class with that id in the layout is accepted.
     */
    public final View playerOverlay;

    public final PlayerView playerView;

    public ViewPlayerBinding(ConstraintLayout rootView, ImageView playButton,
                             LottieAnimationView playerLoading, View playerOverlay,
                             PlayerView playerView) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.playerLoading = playerLoading;
        this.playerOverlay = playerOverlay;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated without attaching so the returned root is the layout's own. Adding it to parent
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlayerBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps past the return to the throw below, and id keeps the value set just before
        // the failed lookup. For example, id is R.id.player_overlay if the play button and loading
        // animation were found but the overlay was not.
        missingId: {
            id = R.id.play_button;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.player_loading;
            LottieAnimationView playerLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (playerLoading == null) {
                break missingId;
            }

            id = R.id.player_overlay;
            // No cast here, so unlike the other lookups this one cannot throw ClassCastException.
            View playerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (playerOverlay == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            return new ViewPlayerBinding((ConstraintLayout) rootView, playButton, playerLoading, playerOverlay,
                    playerView);
        }
        // getResourceName maps the int id back to its resource name so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
