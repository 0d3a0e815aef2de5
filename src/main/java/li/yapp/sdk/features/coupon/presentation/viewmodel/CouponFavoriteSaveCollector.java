/*
 * Updates the favorite flag on a coupon cell when a favorite-save-done event arrives on a flow.
 * Each emission reads the list view model's current state. Only a Loaded state with a data list is
 * searched, so events that arrive before loading finishes or while another state is shown are
 * dropped.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import li.yapp.sdk.event.YLFavoriteSaveDoneEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import kotlinx.coroutines.flow.FlowCollector;

public final class CouponFavoriteSaveCollector implements FlowCollector {

    public final YLCouponViewModel viewModel;

    public CouponFavoriteSaveCollector(YLCouponViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        // The cast assumes the flow only carries YLFavoriteSaveDoneEvent, and any other element
        // fails with ClassCastException here.
        YLFavoriteSaveDoneEvent saveDoneEvent = (YLFavoriteSaveDoneEvent) event;
        Object value = viewModel.getState().getValue();
        YLCouponViewModel.State.Loaded loaded = value instanceof YLCouponViewModel.State.Loaded ? (YLCouponViewModel.State.Loaded) value : null;
        if (loaded != null) {
            List<YLCouponCell> data = loaded.getData();
            if (data != null) {
                for (YLCouponCell couponCell : data) {
                    // Only the first cell whose coupon id equals the event id is changed, and it
                    // is changed in place. No new state value is pushed.
                    if (Intrinsics.areEqual(couponCell.getCoupon().getId(), saveDoneEvent.getId())) {
                        couponCell.updateFavorite(saveDoneEvent.isFavorite());
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
