/*
 * Binds the fragment_notification layout, a FrameLayout root with a TextView emptyMessage, a
 * RecyclerView list and a ComposeView loadingScreen. inflate builds the tree and calls bind. bind
 * finds the three children by id and throws before construction if any is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ComposeView loadingScreen;

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflation, so a true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Parameter order (emptyMessage, loadingScreen, list) differs from field order. Because
     * ComposeView and RecyclerView differ in type, passing them in field order would not compile.
     */
    public FragmentNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyMessage,
            @NonNull ComposeView loadingScreen, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.list = list;
        this.loadingScreen = loadingScreen;
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.list;
            // Here list is a RecyclerView, while other layouts use the same id for a ListView. The
            // assignment throws ClassCastException if this layout holds another class.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            // Arguments follow the constructor order, with loadingScreen before list, and the cast
            // requires a FrameLayout root.
            return new FragmentNotificationBinding((FrameLayout) rootView, emptyMessage, loadingScreen, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
