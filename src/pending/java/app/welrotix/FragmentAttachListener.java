/*
 * Handles child-fragment attach events for a host fragment; caseIndex is fixed at construction and
 * chooses the behaviour. Index 0 casts the host to YLRedirectFragment and index 1 casts it to
 * AtomFeedTabFragment. When the attached child sits in that host's content container, the stored
 * job, if there is one, gets b(null), and its field is then replaced by the job that
 * observeScrollMenuCustomize returns for the child. Any other index treats the host as a
 * WebSearchResultFragment and wires up any attached YLCustomDetailFragment.
 */
package app.welrotix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.w0_2;

import java.lang.ref.WeakReference;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.AtomFeedTabFragment;
import li.yapp.sdk.core.presentation.view.AtomFeedTabScrollMenuCollector;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import app.websearch.view.LifecycleGoBackObserver;

import kotlinx.coroutines.Job;
import uc.x_2;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    /**
     * 0 selects the redirect branch and 1 the atom feed tab branch; every other value, negative
     * ones included, falls through to the web search branch.
     */
    public final int caseIndex;
    /**
     * Each branch casts this host to a fixed type, so pairing an index with the wrong host type
     * throws ClassCastException on the first matching attach.
     */
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.caseIndex) {
            case 0:
                YLRedirectFragment.Companion redirectCompanion = YLRedirectFragment.Companion;
                Intrinsics.e(fragmentManager, "<unused var>");
                Intrinsics.e(fragment, "fragment");
                // Children attached into any other container are ignored and leave the stored job
                // untouched.
                if (fragment.getId() == R.id.redirect_fragment_content) {
                    YLRedirectFragment redirectFragment = (YLRedirectFragment) this.fragment;
                    // The old job is handed b(null) before its field is overwritten, so that call
                    // is never skipped when the reference is replaced.
                    Job job = redirectFragment.collectScrollMenuIsEnableSwipeJob;
                    if (job != null) {
                        job.b(null);
                    }
                    redirectFragment.collectScrollMenuIsEnableSwipeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(fragment, new CollectScrollMenuIsEnableSwipe(redirectFragment, null));
                    return;
                }
                return;
            case 1:
                AtomFeedTabFragment.Companion tabCompanion = AtomFeedTabFragment.Companion;
                Intrinsics.e(fragmentManager, "<unused var>");
                Intrinsics.e(fragment, "fragment");
                if (fragment.getId() == R.id.atom_feed_tab_fragment_content) {
                    AtomFeedTabFragment atomFeedTabFragment = (AtomFeedTabFragment) this.fragment;
                    Job tabJob = atomFeedTabFragment.coroutineScope;
                    if (tabJob != null) {
                        tabJob.b(null);
                    }
                    atomFeedTabFragment.coroutineScope = ScrollMenuCustomizeKt.observeScrollMenuCustomize(fragment, new AtomFeedTabScrollMenuCollector(atomFeedTabFragment, null));
                    return;
                }
                return;
            default:
                WebSearchResultFragment.Companion searchCompanion = WebSearchResultFragment.Companion;
                Intrinsics.e(fragmentManager, "fm");
                Intrinsics.e(fragment, "f");
                // Any attached child is examined here, with no container check; only
                // YLCustomDetailFragment instances are acted on.
                YLCustomDetailFragment customDetailFragment = fragment instanceof YLCustomDetailFragment ? (YLCustomDetailFragment) fragment : null;
                if (customDetailFragment != null) {
                    WebSearchResultFragment webSearchResultFragment = (WebSearchResultFragment) this.fragment;
                    // A WeakReference does not keep the child from being garbage collected after
                    // it is removed.
                    webSearchResultFragment.webFragmentWeakReference = new WeakReference<>(customDetailFragment);
                    customDetailFragment.addUrlLoadingInterceptor(webSearchResultFragment);
                    // The observer receives both the host and the child; two nulls and 3 are
                    // passed through to x_2.z as they stand.
                    x_2.z(w0_2.l(webSearchResultFragment), null, null, new LifecycleGoBackObserver(null, webSearchResultFragment, customDetailFragment), 3);
                    return;
                }
                return;
        }
    }
}
