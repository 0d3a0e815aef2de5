/*
 * Lists legal entries from a feed adapter and adds one extra row after them for the licence
 * screen. getCount reports one more row than the feed holds, and getView draws that last position
 * with a fixed string. callOnItemClickListener uses the same position test either to start the
 * licence activity or to redirect to the tapped entry's link.
 */
package legal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.LicenseActivity;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter;
import li.yapp.sdk.databinding.CellLegalBinding;
import li.yapp.sdk.features.legal.data.api.YLLegalJSON;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class LegalListAdapter extends YLGsonFeedAdapter<YLLegalJSON.Entry> {

    public LegalListAdapter(Activity activity) {
        super(activity);
    }

    // One extra row for the license entry
    @Override
    public final int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        CellLegalBinding bind;
        YLCommonEntry entry;
        // Reuses the recycled view only when it binds as a legal cell; otherwise a new cell is
        // inflated without attaching it to the parent, as AdapterView requires.
        if (view == null || (bind = CellLegalBinding.bind(view)) == null) {
            bind = CellLegalBinding.inflate(getInflater(), parent, false);
        }
        // The position equal to the feed size is the extra row; with 3 entries, positions 0 to 2
        // are entries and 3 is the licence row.
        if (position == getListItems().size()) {
            bind.title.setText(R.string.license);
        } else {
            entry = (YLLegalJSON.Entry) getItem(position);
            // A null entry skips setting the title.
            if (entry != null) {
                bind.title.setText(entry.getTitle());
            }
        }
        LinearLayout root = bind.getRoot();
        return root;
    }

    /**
     * A tap on an entry opens its link; a tap on the extra last row opens the licence screen.
     */
    public final void callOnItemClickListener(YLBaseFragment fragment, int position) {
        if (position == getListItems().size()) {
            // Starts the licence screen from the adapter's activity, passing the integer 1 under
            // the "type" extra.
            getActivity().startActivity(new Intent(getActivity(), LicenseActivity.class).putExtra("type", 1));
        } else {
            YLLegalJSON.Entry entry = getItem(position);
            if (entry != null) {
                // Builds the redirect from the hosting fragment and the entry, then launches it
                // with the adapter's activity.
                YLRedirectConfig.from(fragment).entry(entry).redirect(getActivity());
            }
        }
    }
}
