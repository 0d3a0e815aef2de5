/*
 * Handles taps for several list and card views, with kind deciding how target, data and extra are
 * read. Kind 0 selects a book in a series, 1 forwards a shop-card button, 2 opens a catalog
 * product along with its whole list, and any other kind opens a home thumbnail entry. The three
 * objects are cast differently for each kind, so a caller must pass them in the order that kind
 * expects, or the tap throws ClassCastException.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLLink;
import animationlayout.home.ThumbnailListAdapter;

/** Click listener shared by several screens; {@code kind} selects the handler. */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public ClickDispatcher2(Object behavior, Object entry, Object extra, int i) {
        this.kind = i;
        this.target = behavior;
        this.data = entry;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (this.kind) {
            case 2:
                YLProductFragment productFragment = (YLProductFragment) extra;
                YLProductFragment.MyAdapter myAdapter = (YLProductFragment.MyAdapter) target;
                CatalogJSON.Entry entry = (CatalogJSON.Entry) data;
                Gson gson = YLGsonUtil.gson();
                List<CatalogJSON.Entry> listItems = myAdapter.getListItems();
                // The product entry is redirected from the adapter's parent along with every item
                // in the adapter's list, serialized to JSON under list_items.
                YLRedirectConfig.Builder bundle = YLRedirectConfig.Companion.from(myAdapter.parent).entry(entry).putBundle("list_items", gson == null ? gson.toJson(listItems) : GsonInstrumentation.toJson(gson, listItems));
                FragmentActivity fragmentActivityRequireActivity = productFragment.requireActivity();
                // The redirect runs against the fragment's activity, and requireActivity throws
                // IllegalStateException if the fragment is not attached.
                bundle.redirect(fragmentActivityRequireActivity);
                return;
            default:
                ThumbnailListAdapter thumbnailListAdapter = (ThumbnailListAdapter) target;
                YLHomeJSON.Entry entry2 = (YLHomeJSON.Entry) data;
                YLHomeThumbnailFragment yLHomeThumbnailFragment = (YLHomeThumbnailFragment) extra;
                // Thumbnail entries are redirected from the adapter's parent fragment without any
                // list data, using the fragment passed as extra for the activity.
                YLRedirectConfig.Builder bundle2 = YLRedirectConfig.Companion.from(thumbnailListAdapter.parentFragment).entry(entry2);
                FragmentActivity fragmentActivityRequireActivity2 = yLHomeThumbnailFragment.requireActivity();
                bundle2.redirect(fragmentActivityRequireActivity2);
                return;
            case 0:
                YLBookFragment yLBookFragment = (YLBookFragment) target;
                YLBookFragment.Companion companion = YLBookFragment.Companion;
                // The book index is the clicked cell's position in the series' cell list. A cell
                // missing from that list makes indexOf return -1, which is passed on unchanged.
                yLBookFragment.getViewModel().selectBook(((YLBookSeriesData) data).getCells().indexOf((YLBookSeriesCell) extra));
                return;
            case 1:
                YLShopDetailCard yLShopDetailCard = (YLShopDetailCard) target;
                YLLink yLLink = (YLLink) data;
                YLAnalyticsEvent yLAnalyticsEvent = (YLAnalyticsEvent) extra;
                YLShopDetailCard.CallBack callBack = yLShopDetailCard.callBack;
                // With no callback attached, the button tap does nothing.
                if (callBack != null) {
                    callBack.onButtonClick(yLLink, yLAnalyticsEvent);
                    return;
                }
                return;
        }
    }
}
