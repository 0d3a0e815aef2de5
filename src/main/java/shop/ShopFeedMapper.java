/*
 * Maps a parsed shop feed into either one detail record or a list of shop cells, and the mode
 * field picks the branch on each invoke call. Both branches read each link's href as a URI. The
 * first link with scheme geo supplies coordinates through the use case's parseLatLng, and the
 * first with scheme google_map_place_id supplies a place id. Bookmark state is looked up in the
 * shared id list only when the feed has a non-empty icon. The list branch can also cut entries
 * down to bookmarked ids, and the use case gives the API link for each feed or entry.
 */
package shop;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopData;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLAnalyticsScreen;
import li.yapp.sdk.model.gson.YLCategory;
import li.yapp.sdk.model.gson.YLCategoryList;
import li.yapp.sdk.model.gson.YLLink;

import kotlin.text.StringsKt;

/**
 * Turns a shop API response into domain data; mode chooses detail or list mapping, and the same
 * bookmark list applies to both.
 */
public final class ShopFeedMapper implements Function1 {
    // 0 maps a shop detail feed, any other value maps a shop list feed
    public final int mode;
    public final YLShopUseCase useCase;
    /**
     * Only contains is called on this list. It is held by reference, so its contents at invoke
     * time decide the bookmark flags and the favorites filtering.
     */
    public final List bookmarkedShopIds;

    public ShopFeedMapper(YLShopUseCase yLShopUseCase, List bookmarkedShopIds, int mode) {
        this.mode = mode;
        this.useCase = yLShopUseCase;
        this.bookmarkedShopIds = bookmarkedShopIds;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                // Cast is only valid when mode is 0; a list response here throws
                // ClassCastException.
                YLShopJSON detailJson = (YLShopDetailJSON) input;
                YLShopJSON.Feed feed = detailJson.getFeed();
                String id = feed.getId();
                String title = feed.getTitle();
                String subtitle = feed.getSubtitle();
                String description = feed.getDescription();
                // A missing description becomes an empty string, while title and subtitle pass
                // through as returned and may be null.
                String descriptionText = description == null ? "" : description;
                String icon = feed.getIcon();
                boolean hasIcon = icon != null && icon.length() > 0;
                // A non-empty icon gates bookmarking: with a null or empty icon the flag is false
                // even when the id is in the list.
                boolean isBookmarked = hasIcon ? bookmarkedShopIds.contains(feed.getId()) : false;
                YLAnalyticsScreen analytics = feed.getAnalytics();
                // matches() needs the whole type to fit, so image/png matches and text/html does
                // not.
                Pattern imagePattern = Pattern.compile("^image/.*");
                // This link list is walked three times below: once for images, once for the geo
                // link and once for the place URI.
                Iterable<YLLink> links = (Iterable) feed.getLink();
                ArrayList<YLLink> images = new ArrayList<>();
                for (YLLink link : links) {
                    if (imagePattern.matcher(link.getType()).matches()) {
                        images.add(link);
                    }
                }
                YLLink geoLink = null;
                for (YLLink link : links) {
                    // Only the first geo link counts, and any later ones are ignored.
                    if (Intrinsics.areEqual(Uri.parse(link.getHref()).getScheme(), "geo")) {
                        geoLink = link;
                        break;
                    }
                }
                String geoTitle;
                LatLng latLng;
                if (geoLink != null) {
                    geoTitle = geoLink.getTitle();
                    // Without a geo link the title is empty and the coordinates stay null, so a
                    // shop without a location still maps.
                    latLng = YLShopUseCase.Companion.parseLatLng(geoLink.getHref());
                } else {
                    geoTitle = "";
                    latLng = null;
                }
                ArrayList<Uri> linkUris = new ArrayList<>();
                for (YLLink link : links) {
                    linkUris.add(Uri.parse(link.getHref()));
                }
                Uri placeUri = null;
                for (Uri uri : linkUris) {
                    if (Intrinsics.areEqual(uri.getScheme(), "google_map_place_id")) {
                        placeUri = uri;
                        break;
                    }
                }
                // getSchemeSpecificPart drops the scheme and the colon, so google_map_place_id:abc
                // yields abc; with no such link the id stays null.
                String placeId = placeUri != null ? placeUri.getSchemeSpecificPart() : null;
                String apiLink = this.useCase.getApiLink(feed.getLink());
                // The arguments are positional, including the null slots, so they must follow the
                // YLShopDetailData constructor's order exactly.
                return new YLShopDetailData(id, title, subtitle, descriptionText, geoTitle, hasIcon, isBookmarked, latLng, null, apiLink,
                        (List<YLShopJSON.Entry>) feed.getEntry(), images, analytics, null, null, placeId);
            }
            default: {
                YLShopJSON json = (YLShopJSON) input;
                YLShopJSON.Feed feed = json.getFeed();
                Map<String, String> options = feed.getOptions();
                List<? extends YLShopJSON.Entry> entries;
                // Filtering applies only when the options map exists and its favorite-shops-only
                // value is exactly 1, compared case-sensitively; a missing map, a missing key or a
                // value such as true keeps every entry.
                if (StringsKt.equals(options != null ? options.get("favorite-shops-only") : null, "1", false)) {
                    ArrayList<YLShopJSON.Entry> bookmarkedEntries = new ArrayList<>();
                    for (YLShopJSON.Entry entry : feed.getEntry()) {
                        // Entries keep feed order and any entry whose id is not bookmarked is
                        // dropped, so an empty bookmark list yields no cells.
                        if (bookmarkedShopIds.contains(entry.getId())) {
                            bookmarkedEntries.add(entry);
                        }
                    }
                    entries = bookmarkedEntries;
                } else {
                    entries = feed.getEntry();
                }
                // The icon is read once for the whole feed, so every cell gets the same hasIcon
                // value and the same bookmark gate.
                String icon = json.getFeed().getIcon();
                boolean hasIcon = icon != null && icon.length() > 0;
                ArrayList<YLShopCell> cells = new ArrayList<>();
                for (YLShopJSON.Entry entry : entries) {
                    String id = entry.getId();
                    if (id == null) {
                        id = "";
                    }
                    String title = entry.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    String info = entry.getInfo();
                    if (info == null) {
                        info = "";
                    }
                    YLCategoryList category = entry.getCategory();
                    String label;
                    // Only the first category's label is used. A null list, an empty list or a
                    // null label all give an empty label, and the assignment inside the condition
                    // runs only after the emptiness checks pass.
                    if (category == null || category.isEmpty()
                            || (label = ((YLCategory) category.get(0)).getLabel()) == null) {
                        label = "";
                    }
                    String summary = entry.getSummary();
                    if (summary == null) {
                        summary = "";
                    }
                    // The two parts are joined with no separator, so label Cafe and summary Open
                    // give CafeOpen; with no category the result is just the summary.
                    String labelAndSummary = label.concat(summary);
                    String description = entry.getDescription();
                    String descriptionText = description == null ? "" : description;
                    boolean isBookmarked = hasIcon ? bookmarkedShopIds.contains(entry.getId()) : false;
                    YLAnalyticsEvent analytics = entry.getAnalytics();
                    Iterable<YLLink> entryLinks = (Iterable) entry.getLink();
                    YLLink geoLink = null;
                    // The same first-geo-link rule as in the detail branch, applied to each entry.
                    for (YLLink link : entryLinks) {
                        if (Intrinsics.areEqual(Uri.parse(link.getHref()).getScheme(), "geo")) {
                            geoLink = link;
                            break;
                        }
                    }
                    LatLng latLng = geoLink != null ? YLShopUseCase.Companion.parseLatLng(geoLink.getHref()) : null;
                    ArrayList<Uri> linkUris = new ArrayList<>();
                    for (YLLink link : entryLinks) {
                        linkUris.add(Uri.parse(link.getHref()));
                    }
                    Uri placeUri = null;
                    for (Uri uri : linkUris) {
                        if (Intrinsics.areEqual(uri.getScheme(), "google_map_place_id")) {
                            placeUri = uri;
                            break;
                        }
                    }
                    String placeId = placeUri != null ? placeUri.getSchemeSpecificPart() : null;
                    String apiLink = this.useCase.getApiLink(entry.getLink());
                    cells.add(new YLShopCell(id, title, info, label, labelAndSummary, descriptionText, hasIcon, isBookmarked, latLng, apiLink, analytics, placeId));
                }
                String feedIcon = json.getFeed().getIcon();
                // The icon falls back to an empty string here, while the feed id, title and
                // analytics pass through unchanged.
                return new YLShopData(json.signature(), feed.getId(), feed.getTitle(), cells,
                        feedIcon == null ? "" : feedIcon, feed.getAnalytics());
            }
        }
    }
}
