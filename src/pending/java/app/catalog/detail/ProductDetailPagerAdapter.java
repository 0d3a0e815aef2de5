/*
 * Supplies the product detail pager with one vertical detail fragment per page, cycling through
 * the entry list three times. The list and the view model are public fields assigned from outside,
 * and entries must be set before getCount or getItem is called. Each page receives the entry at
 * its position modulo the list size, serialized to JSON as its arguments.
 */
package app.catalog.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment$MyFragmentPagerAdapter$Companion;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public final class ProductDetailPagerAdapter extends C2.o0_2 {
    public static final String TAG;
    /**
     * Assigned from the items flow; each page's position modulo its size picks that page's entry.
     */
    public List entries;
    public YLProductDetailViewModel viewModel;

    static {
        new YLProductDetailFragment$MyFragmentPagerAdapter$Companion(null);
        // Tag for this adapter's log lines, also used by the items collector.
        TAG = ProductDetailPagerAdapter.class.getSimpleName();
    }

    // Three pages per entry
    @Override
    public final int getCount() {
        int size;
        size = this.entries.size();
        // Three copies of the list: for example, 4 entries give 12 pages, and an empty list gives
        // 0.
        return size * 3;
    }

    @Override
    public final Fragment getItem(int position) {
        LogInstrumentation.d(TAG, c8.a_2.k(position, "[getItem] position="));
        YLProductDetailVerticalFragment yLProductDetailVerticalFragment = new YLProductDetailVerticalFragment();
        // Each new page shares the adapter's view model as its delegate.
        yLProductDetailVerticalFragment.setDelegate(this.viewModel);
        List list = this.entries;
        // With 4 entries, position 9 reads entry 9 % 4 = 1.
        CatalogDetailJSON.Entry entry = (CatalogDetailJSON.Entry) list.get(position % list.size());
        Bundle bundle = new Bundle();
        Gson gson = YLGsonUtil.gson();
        // Uses the instrumented toJson when the object is a Gson, otherwise its own toJson; the
        // page reads the result under "root_entry".
        bundle.putString("root_entry", !(gson instanceof Gson) ? gson.toJson(entry) : GsonInstrumentation.toJson(gson, entry));
        yLProductDetailVerticalFragment.setArguments(bundle);
        return yLProductDetailVerticalFragment;
    }

    public ProductDetailPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
