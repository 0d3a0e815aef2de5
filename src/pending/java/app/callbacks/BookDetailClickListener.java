/*
 * Handles taps on the book detail fragment's read and purchase buttons. The constructor used sets
 * the kind: the overload that takes the fragment first gives kind 0, and the one that takes the
 * link first gives kind 1. Kind 0 redirects to the book reader activity with the entry, and kind 1
 * opens the link's href through an ACTION_VIEW intent. Both then send an analytics event built
 * from the fragment's analytics name, the label, the first two colon-separated parts of the entry
 * id, and the link title.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class BookDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final YLBookDetailFragment fragment;
    public final YLBookDetailJSON.Entry entry;
    public final String label;
    public final YLLink link;

    /**
     * Both constructors take the same four values. Only the parameter order decides which branch
     * onClick runs.
     */
    public BookDetailClickListener(YLBookDetailFragment fragment, YLBookDetailJSON.Entry entry, String label, YLLink link) {
        this.kind = 0;
        this.fragment = fragment;
        this.entry = entry;
        this.label = label;
        this.link = link;
    }

    public BookDetailClickListener(YLLink link, YLBookDetailFragment fragment, YLBookDetailJSON.Entry entry, String label) {
        this.kind = 1;
        this.link = link;
        this.fragment = fragment;
        this.entry = entry;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        String label = this.label;
        // Stays null when the entry or its id is null. In that case both id parts fall back to
        // empty strings.
        List idParts = null;
        YLCommonEntry entry = this.entry;
        YLLink link = this.link;
        YLBookDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // Opens the reader, then reports the read event
                    YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
                    YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(fragment).entry(entry)
                            .activityClass(YLBookReaderActivity.class);
                    C2.J_2 activity = fragment.requireActivity();
                    Za.l_2.d(activity, "requireActivity(...)");
                    builder.redirect(activity);
                    if (entry != null) {
                        String id = entry.id;
                        if (id != null) {
                            // At most the first two ':'-separated parts of the id
                            idParts = Ka.q_2.a0(2, pc.h_2.I(id, new String[]{":"}));
                        }
                    }
                    String name = (String) fragment.analyticsName.getValue();
                    String labelText = label == null ? "" : label;
                    String idPrefix;
                    // Example: the id "abc:12:x" splits into ["abc","12","x"], which is cut to
                    // ["abc","12"], so the prefix is "abc" and the suffix is "12".
                    if (idParts == null || (idPrefix = (String) idParts.get(0)) == null) {
                        idPrefix = "";
                    }
                    String idSuffix;
                    // The size check guards get(1). An id with no colon, such as "abc", yields a
                    // one-element list and an empty suffix.
                    if (idParts == null || idParts.size() < 2 || (idSuffix = (String) idParts.get(1)) == null) {
                        idSuffix = "";
                    }
                    // link is dereferenced here without a null check, so it must be non-null for
                    // the read event.
                    String title = link.getTitle();
                    C2.J_2 eventActivity = fragment.requireActivity();
                    Za.l_2.d(eventActivity, "requireActivity(...)");
                    AnalyticsManager.sendEventForBookDetailRead(eventActivity, name, labelText, idPrefix, idSuffix, title);
                    return;
                }
            default:
                {
                    // Opens the purchase link in a browser, then reports the purchase event
                    YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
                    Uri uri = Uri.parse(link.href);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // The purchase event is sent only after startActivity returns. If no activity
                    // can handle the intent, control jumps to the catch and no event is sent.
                    try {
                        fragment.startActivity(intent);
                        if (entry != null) {
                            String id = entry.id;
                            if (id != null) {
                                idParts = Ka.q_2.a0(2, pc.h_2.I(id, new String[]{":"}));
                            }
                        }
                        String name = (String) fragment.analyticsName.getValue();
                        String labelText = label == null ? "" : label;
                        String idPrefix;
                        if (idParts == null || (idPrefix = (String) idParts.get(0)) == null) {
                            idPrefix = "";
                        }
                        String idSuffix;
                        if (idParts == null || idParts.size() < 2 || (idSuffix = (String) idParts.get(1)) == null) {
                            idSuffix = "";
                        }
                        String title = link.getTitle();
                        C2.J_2 activity = fragment.requireActivity();
                        Za.l_2.d(activity, "requireActivity(...)");
                        AnalyticsManager.sendEventForBookDetailPurchase(activity, name, labelText, idPrefix, idSuffix, title);
                    } catch (ActivityNotFoundException e) {
                        // The failure is logged with its message and exception and not rethrown,
                        // so a tap with no browser available ends quietly.
                        LogInstrumentation.e("YLBookDetailFragment", "[buttonBuy] e.getMessage()=" + e.getMessage(), e);
                    }
                    return;
                }
        }
    }
}
