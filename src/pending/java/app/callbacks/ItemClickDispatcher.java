/*
 * Handles list item clicks for several fragments, with kind choosing the fragment type. Kind 0
 * selects a book in a book fragment, 1 acts on a share-menu dialog row, and any other kind opens
 * an entry from a horizontal home list. Each branch reads state held on its fragment, such as the
 * adapter, the entry list or the share items. It does nothing when that state or the activity is
 * missing.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog$save$1;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog$share$1;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.model.YLShareItem;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.support.YLGlideSupport;

/** List item click listener shared by several fragments; {@code kind} selects the handler. */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Fragment target;

    public ItemClickDispatcher(Fragment behavior, int i) {
        this.kind = i;
        this.target = behavior;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        Fragment fragment = this.target;
        switch (this.kind) {
            case 0:
                YLBookFragment yLBookFragment = (YLBookFragment) fragment;
                ArrayAdapter arrayAdapter = yLBookFragment.adapter;
                // Selection needs both an adapter and a non-null item at the clicked position. The
                // view model receives the position itself, not the cell.
                if (arrayAdapter != null) {
                    YLBookSeriesCell yLBookSeriesCell = (YLBookSeriesCell) arrayAdapter.getItem(i);
                    if (yLBookSeriesCell != null) {
                        yLBookFragment.getViewModel().selectBook(i);
                    }
                    break;
                }
                break;
            default:
                YLHomeHorizontalFragment yLHomeHorizontalFragment = (YLHomeHorizontalFragment) fragment;
                List<YLHomeJSON.Entry> list = yLHomeHorizontalFragment.entries;
                if (list != null) {
                    YLCommonEntry entry = list.get(i);
                    if (entry != null) {
                        List<YLLink> links = entry.link;
                        int size = links.size();
                        FragmentActivity activity = yLHomeHorizontalFragment.getActivity();
                        if (activity != null) {
                            // Only the first link counts, and only when its href is not empty. An
                            // entry with no links or an empty first href ignores the click.
                            if (size > 0 && links.get(0).href.length() > 0) {
                                Uri uri = Uri.parse(links.get(0).href);
                                String host = YLAPIUtil.endpoint(activity).component3();
                                // The link's host is compared with the third component returned by
                                // YLAPIUtil.endpoint. A URL with no host, or with a different
                                // host, goes to the system as an ACTION_VIEW Intent. Only an exact
                                // host match is redirected inside the app.
                                if (uri.getHost() == null || !Intrinsics.areEqual(uri.getHost(), host)) {
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    yLHomeHorizontalFragment.startActivity(intent);
                                    break;
                                } else {
                                    Gson gson = YLGsonUtil.gson();
                                    List<YLHomeJSON.Entry> listItems = yLHomeHorizontalFragment.entries;
                                    // The in-app redirect starts from the activity, not the
                                    // fragment. It carries the whole horizontal list serialized to
                                    // JSON under list_items.
                                    YLRedirectConfig.Builder bundle = YLRedirectConfig.Companion.from(activity).entry(entry).putBundle("list_items", gson == null ? gson.toJson(listItems) : GsonInstrumentation.toJson(gson, listItems));
                                    bundle.redirect(activity);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                YLShareMenuDialog yLShareMenuDialog = (YLShareMenuDialog) fragment;
                YLShareMenuDialog.Companion companion2 = YLShareMenuDialog.Companion;
                FragmentActivity dialogActivity = yLShareMenuDialog.getActivity();
                if (dialogActivity != null) {
                    Object item = yLShareMenuDialog.shareItems.get(i);
                    YLShareItem yLShareItem = (YLShareItem) item;
                    // Once a branch has set loading, later taps skip both the action and the
                    // listener call.
                    if (!yLShareMenuDialog.loading) {
                        String title = yLShareItem.getTitle();
                        // Row titles are matched against string resources. The camera row loads
                        // the image with the save callback. The other-app row shares the image
                        // when image sharing is allowed and an image URL exists, and otherwise
                        // shares text when a share URL exists. Rows that match neither do no work.
                        if (!Intrinsics.areEqual(title, dialogActivity.getString(R.string.share_menu_other_app))) {
                            if (Intrinsics.areEqual(title, dialogActivity.getString(R.string.share_menu_camera))) {
                                yLShareMenuDialog.loading = true;
                                YLGlideSupport.Companion.with(dialogActivity).load(yLShareMenuDialog.imageUrlString, new YLShareMenuDialog$save$1(dialogActivity, yLShareMenuDialog));
                            }
                        } else if (yLShareMenuDialog.canImageShare && yLShareMenuDialog.imageUrlString.length() > 0) {
                            yLShareMenuDialog.loading = true;
                            YLGlideSupport.Companion.with(dialogActivity).load(yLShareMenuDialog.imageUrlString, new YLShareMenuDialog$share$1(dialogActivity, yLShareMenuDialog));
                        } else if (yLShareMenuDialog.shareUrlString.length() > 0) {
                            yLShareMenuDialog.loading = true;
                            // The text path sets the plain-text type and the share text on the
                            // Intent held in Y. It then puts the share_menu_title text in Z and
                            // calls L.
                            K8.t_2 shareIntentBuilder = new K8.t_2(dialogActivity);
                            ((Intent) shareIntentBuilder.Y).setType("text/plain");
                            ((Intent) shareIntentBuilder.Y).putExtra("android.intent.extra.TEXT", (CharSequence) yLShareMenuDialog.getShareText());
                            shareIntentBuilder.Z = dialogActivity.getText(R.string.share_menu_title);
                            shareIntentBuilder.L();
                        }
                        // The listener hears about every row tapped while not loading, even one
                        // that started no work. Its label is the first non-empty value among
                        // title, id and image URL, or an empty string if all are empty. For
                        // example, an empty title and id abc give abc.
                        YLShareMenuDialog.OnShareItemClickListener onShareItemClickListener = yLShareMenuDialog.listener;
                        if (onShareItemClickListener != null) {
                            onShareItemClickListener.onItemClick(yLShareMenuDialog.title.length() > 0 ? yLShareMenuDialog.title : yLShareMenuDialog.id.length() > 0 ? yLShareMenuDialog.id : yLShareMenuDialog.imageUrlString.length() > 0 ? yLShareMenuDialog.imageUrlString : "", title);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
