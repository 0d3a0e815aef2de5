/*
 * Reacts to each HomeViewModel.State emitted by a flow by driving a YLHomeFragment's progress
 * indicator, error view and child content. Loading shows the progress view; Error hides it and
 * shows the error. Loaded scans the feed's categories to pick an animation fragment, serializes
 * the feed into that fragment's arguments, swaps it into the base layout and reports screen
 * tracking. Initial does nothing, and every path returns Unit.INSTANCE without suspending.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Iterator;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.R;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.databinding.FragmentHomeBaseBinding;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;
import li.yapp.sdk.model.gson.YLCategory;

// Collects home states and installs the child fragment chosen by the feed's categories.
public final class HomeStateCollector implements FlowCollector<Object> {
    public final YLHomeFragment fragment;

    public HomeStateCollector(YLHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        HomeViewModel.State state = (HomeViewModel.State) value;
        // Initial is skipped entirely; any state type not handled below ends in
        // NoWhenBranchMatchedException.
        if (!(state instanceof HomeViewModel.State.Initial)) {
            boolean isLoading = state instanceof HomeViewModel.State.Loading;
            int style = 0;
            if (isLoading) {
                FragmentHomeBaseBinding binding = fragment.getBinding();
                // Both the binding and its progress view are null-checked, so a state that arrives
                // without a view only skips the visibility change.
                if (binding != null) {
                    View view = binding.progress;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            } else if (state instanceof HomeViewModel.State.Loaded) {
                FragmentHomeBaseBinding binding = fragment.getBinding();
                if (binding != null) {
                    View view2 = binding.progress;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                }
                YLHomeJSON homeJSON = ((HomeViewModel.State.Loaded) state).getHomeJSON();
                // Entries and title reach the host before the child is chosen, so they are set
                // even if parsing a style term below throws.
                fragment.setEntries(homeJSON.getFeed().getEntry());
                fragment.updateNavigationTitle(homeJSON.getFeed().getTitle());
                // This is the default when no category names an animation; later matching
                // categories overwrite earlier choices, so the last one wins.
                Fragment childFragment = new YLHomeVerticalFragment();
                Iterator<YLCategory> it = homeJSON.getFeed().getCategory().iterator();
                while (it.hasNext()) {
                    YLCategory yLCategory = it.next();
                    String term = yLCategory.getTerm();
                    // The scheme is parsed as a URI, and only its fragment part (after '#')
                    // decides whether the term names an animation or a style.
                    String argString = Uri.parse(yLCategory.getScheme()).getFragment();
                    if (Intrinsics.areEqual(argString, "!/home?animation")) {
                        // A null term here makes the string switch throw NullPointerException.
                        // circlefadein and circlefadeout use the same fragment class, and the
                        // boolean passed is true only for circlefadein. Unknown terms fall back to
                        // the vertical fragment.
                        switch (term) {
                            case "circlefadein":
                                childFragment = YLHomeCircleFadeFragment.Companion.newInstance(term.equals("circlefadein"));
                                break;
                            case "mosaic":
                                childFragment = new YLHomeMosaicFragment();
                                break;
                            case "horizontalstripe":
                                childFragment = new YLHomeHorizontalFragment();
                                break;
                            case "fade":
                                childFragment = new YLHomeVerticalFragment();
                                break;
                            case "flip":
                                childFragment = new YLHomeFlipFragment();
                                break;
                            case "circlefadeout":
                                childFragment = YLHomeCircleFadeFragment.Companion.newInstance(term.equals("circlefadein"));
                                break;
                            default:
                                childFragment = new YLHomeVerticalFragment();
                                break;
                        }
                    }
                    if (Intrinsics.areEqual(argString, "!/home?style")) {
                        // The term must be a decimal integer, or parseInt throws
                        // NumberFormatException; the last style category wins.
                        style = Integer.parseInt(term);
                    }
                }
                // Bit 0 of the style turns the stripe layouts into thumbnails. Style 3 gives (3 &
                // 1) = 1, so a horizontal or vertical choice becomes YLHomeThumbnailFragment,
                // while style 2 gives 0 and leaves it unchanged; other animations ignore the bit.
                if ((style & 1) > 0 && ((childFragment instanceof YLHomeHorizontalFragment) || (childFragment instanceof YLHomeVerticalFragment))) {
                    childFragment = new YLHomeThumbnailFragment();
                }
                LogInstrumentation.d("YLHomeFragment", "HomeFragment class = " + childFragment.getClass().getSimpleName());
                Bundle bundle;
                // Existing arguments are reused, so the feed is added alongside them rather than
                // replacing them.
                if (childFragment.getArguments() == null) {
                    bundle = new Bundle();
                } else {
                    bundle = childFragment.getArguments();
                }
                if (bundle != null) {
                    Gson gson = YLGsonUtil.gson();
                    YLHomeJSON.Feed feed = homeJSON.getFeed();
                    // The whole feed is stored as a JSON string under the key "feed".
                    bundle.putString("feed", gson == null ? gson.toJson(feed) : GsonInstrumentation.toJson(gson, feed));
                }
                childFragment.setArguments(bundle);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // replace removes any child already in fragment_home_base_layout, so each Loaded
                // state swaps in a new child instead of stacking them; commit schedules the change
                // asynchronously.
                transaction.replace(R.id.fragment_home_base_layout, childFragment, null);
                transaction.commit();
                // Once the transaction is committed the progress view is set INVISIBLE, so it
                // stays hidden but keeps its layout space.
                FragmentHomeBaseBinding binding2 = fragment.getBinding();
                if (binding2 != null) {
                    View view3 = binding2.progress;
                    if (view3 != null) {
                        view3.setVisibility(View.INVISIBLE);
                    }
                }
                // Screen tracking uses the feed's title and id once the child has been scheduled.
                fragment.sendScreenTrackingForHome(homeJSON.getFeed().getTitle(), homeJSON.getFeed().getId());
            } else {
                if (!(state instanceof HomeViewModel.State.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                FragmentHomeBaseBinding binding = fragment.getBinding();
                if (binding != null) {
                    View view4 = binding.progress;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                }
                fragment.showErrorView(((HomeViewModel.State.Error) state).getErrorType());
            }
        }
        return Unit.INSTANCE;
    }
}
