/*
 * Replaces the coupon adapter's cells with each emitted list and asks the adapter to redraw
 * everything.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.util.List;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * クーポンセルのリストを Flow から受け取り、
 * adapter のセルリストを差し替えて再描画する FlowCollector。
 */
public final class CouponListCollector implements FlowCollector<List<? extends YLCouponCell>> {
    public final YLCouponFragment fragment;

    public CouponListCollector(YLCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(List<? extends YLCouponCell> newList, Continuation<? super Unit> continuation) {
        YLCouponFragment.YLCouponAdapter yLCouponAdapter = fragment.adapter;
        // When the fragment has no adapter, the emitted list is dropped rather than kept for
        // later.
        if (yLCouponAdapter != null) {
            yLCouponAdapter.getCells().clear();
            // Copies the emission into a new mutable list, so later adapter changes do not touch
            // the emitted list.
            yLCouponAdapter.setCells(CollectionsKt.toMutableList(newList));
            yLCouponAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
