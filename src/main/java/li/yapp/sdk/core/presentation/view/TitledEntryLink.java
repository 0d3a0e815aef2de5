/*
 * Immutable holder that pairs a required title with an entry and a link; the entry and the link
 * are not checked for null.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class TitledEntryLink {
    public final YLEntry entry;
    public final YLLink link;
    public final String title;

    public TitledEntryLink(String title, YLEntry entry, YLLink link) {
        // A null title is rejected here, before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.entry = entry;
        this.link = link;
    }
}
