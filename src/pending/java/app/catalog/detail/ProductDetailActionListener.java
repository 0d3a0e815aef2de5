/*
 * Dispatches clicks on the product detail screen according to the variant fixed at construction.
 * Variants 0 and 1 both log and toggle whether the item view is moved, variant 2 forwards to the
 * view model's share action, and any other value forwards to its info action. The toggle flips a
 * flag kept on the fragment, so successive clicks alternate between the two states.
 */
package app.catalog.detail;

import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;

public final class ProductDetailActionListener implements View.OnClickListener {
    public final int variant;
    public final YLProductDetailFragment fragment;

    public ProductDetailActionListener(YLProductDetailFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YLProductDetailFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                LogInstrumentation.d(YLProductDetailFragment.TAG, "[moveItemView]");
                // Toggle the item view state and apply it
                fragment.moveItemView(fragment.itemViewMoved ^= true);
                return;
            }
            case 1: {
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                LogInstrumentation.d(YLProductDetailFragment.TAG, "[moveItemView]");
                // XOR with true flips itemViewMoved in place and passes the new value on, so a
                // false flag becomes true on the first click and false again on the second.
                fragment.moveItemView(fragment.itemViewMoved ^= true);
                return;
            }
            case 2: {
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                fragment.getViewModel().onClickShare();
                return;
            }
            // Every variant other than 0, 1 and 2 lands here.
            default: {
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                fragment.getViewModel().onClickInfo();
                return;
            }
        }
    }
}
