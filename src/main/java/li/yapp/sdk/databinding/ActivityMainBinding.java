/*
 * Wraps the main activity layout: a FrameLayout root holding two ComposeViews, two fragment
 * containers and two frame layouts. bind looks up the six children in a fixed order: compose
 * contents, main activity content, main content container, music player container, tabbar and
 * tangerine icon layout. It constructs the binding only if all six are present. The inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. The constructor
 * stores the views unchecked, so bind is the path that enforces their presence.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final ComposeView composeContents;

    @NonNull
    public final FragmentContainerView mainActivityContent;

    @NonNull
    public final FrameLayout mainContentContainer;

    @NonNull
    public final FragmentContainerView musicPlayerContainer;

    @NonNull
    public final ComposeView tabbar;

    @NonNull
    public final FrameLayout tangerineIconLayout;

    @NonNull
    public final FrameLayout rootView;

    /**
     * The parameters include two ComposeViews, two FragmentContainerViews and three FrameLayouts,
     * so their order alone decides which field each lands in. Swapping frameLayout2 and
     * frameLayout3 would still compile but bind the wrong views.
     */
    public ActivityMainBinding(
        @NonNull FrameLayout frameLayout, @NonNull ComposeView composeView, @NonNull FragmentContainerView fragmentContainerView,
        @NonNull FrameLayout frameLayout2, @NonNull FragmentContainerView fragmentContainerView2, @NonNull ComposeView composeView2,
        @NonNull FrameLayout frameLayout3
    ) {
        this.rootView = frameLayout;
        this.composeContents = composeView;
        this.mainActivityContent = fragmentContainerView;
        this.mainContentContainer = frameLayout2;
        this.musicPlayerContainer = fragmentContainerView2;
        this.tabbar = composeView2;
        this.tangerineIconLayout = frameLayout3;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Each check reassigns id before its lookup, so on failure id names the first missing
        // child. If the first four lookups succeed and tabbar is absent, the message names
        // R.id.tabbar.
        int id = R.id.compose_contents;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.main_activity_content;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                id = R.id.main_content_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.music_player_container;
                    FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                    if (fragmentContainerView2 != null) {
                        id = R.id.tabbar;
                        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, id);
                        if (composeView2 != null) {
                            id = R.id.tangerine_icon_layout;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                // Here frameLayout is main_content_container and frameLayout2 is
                                // tangerine_icon_layout, matching the constructor's second and
                                // third FrameLayout parameters.
                                return new ActivityMainBinding((FrameLayout) view, composeView, fragmentContainerView, frameLayout, fragmentContainerView2, composeView2, frameLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null; once one child is missing, the later
        // children are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        // attachToParent true expects a non-null viewGroup because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
