/*
 * Reacts to each emitted list of catalog entries by setting up the product detail pager on the
 * fragment. It turns paging on or off from the view model, hands the list to the fragment's pager
 * adapter and refreshes it, then jumps without animation to a page in the middle copy of the
 * entries. That page is offset to the entry whose first link matches the tab bar link. It then
 * reports a screen-tracking event for the entry on that page. The fragment's binding must be set
 * before emit runs, or an uninitialized-property exception is thrown.
 */
package app.catalog.detail;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.databinding.FragmentProductDetailBinding;
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;

public final class ProductDetailItemsCollector implements FlowCollector {
    public final YLProductDetailFragment fragment;

    public ProductDetailItemsCollector(YLProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        YLProductDetailFragment fragment = this.fragment;
        boolean enablePaging = fragment.getViewModel().getEnablePaging();
        LogInstrumentation.d(YLProductDetailFragment.TAG, "[settingViewPager] enablePaging=" + enablePaging + ", listItems=" + list);
        FragmentProductDetailBinding binding = fragment.binding;
        // Kotlin lateinit check: the helper always throws, so the throw null after it is never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.setPagingEnabled(enablePaging);
        ProductDetailPagerAdapter adapter = fragment.pagerAdapter;
        // Without an adapter the list is not stored, and the page count below falls back to 0.
        if (adapter != null) {
            LogInstrumentation.d(ProductDetailPagerAdapter.TAG, "[setListItems] listItems=" + list);
            adapter.entries = list;
        }
        PagerAdapter pagerAdapter = fragment.pagerAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        ProductDetailPagerAdapter countAdapter = fragment.pagerAdapter;
        // The adapter holds three copies of the list, so count / 3 is the first page of the middle
        // copy; with 5 entries, 15 pages give 5.
        int count = (countAdapter != null ? countAdapter.getCount() : 0) / 3;
        int size = list.size();
        int index = 0;
        // Start at the entry whose link matches the tab bar link
        while (true) {
            if (index >= size) {
                break;
            }
            // Reads link 0 of each entry, so an entry with no links throws here. With 5 entries
            // and a match at index 2, count becomes 5 + 2 = 7; with no match, the pager stays at
            // the start of the middle copy.
            if (Intrinsics.areEqual(((CatalogDetailJSON.Entry) list.get(index)).link.get(0).href, fragment.getTabbarLink().href)) {
                count += index;
                break;
            }
            index++;
        }
        FragmentProductDetailBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passing false turns off the scroll animation, so the pager lands directly on the chosen
        // page.
        currentBinding.viewPager.setCurrentItem(count, false);
        // An empty list skips tracking, which also avoids a modulo by zero below.
        if (!list.isEmpty()) {
            FragmentProductDetailBinding titleBinding = fragment.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The page modulo the list size gives the right entry in any copy;
            // with 5 entries and page 7 it reads entry 2.
            String title = ((CatalogDetailJSON.Entry) list.get(titleBinding.viewPager.getCurrentItem() % list.size())).title;
            FragmentProductDetailBinding idBinding = fragment.binding;
            if (idBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Looks the entry up again from the current page to send its id along with the title.
            YLProductDetailFragment.access$sendScreenTrackingForProductDetail(fragment, title, ((CatalogDetailJSON.Entry) list.get(idBinding.viewPager.getCurrentItem() % list.size())).id);
        }
        return Unit.INSTANCE;
    }
}
