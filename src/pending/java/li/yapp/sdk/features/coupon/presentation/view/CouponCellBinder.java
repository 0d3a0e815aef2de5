/*
 * Writes a coupon cell's changing state into its list row each time the state flow emits. The
 * expiration date and the used date are shown as alternatives, chosen by whether the used date is
 * empty. The favourite switch and the mask's colour and visibility are refreshed on every
 * emission.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import base.Unit;

import android.view.View;

import coroutine.Continuation;

import li.yapp.sdk.databinding.CellCouponListBinding;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import flow.FlowCollector;

/**
 * クーポンセルのダイナミック状態をViewにバインドするFlowCollector。
 *
 * 変化しうる状態（有効期限・使用日付・お気に入り・マスク表示）を
 * DynamicState から読んで ViewHolder に反映する。
 */
public final class CouponCellBinder implements FlowCollector<YLCouponCell.DynamicState> {
    public final YLCouponFragment.YLCouponAdapter.YLCouponViewHolder holder;
    public final YLCouponCell cell;

    public CouponCellBinder(YLCouponFragment.YLCouponAdapter.YLCouponViewHolder holder, YLCouponCell cell) {
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public Object emit(YLCouponCell.DynamicState state, Continuation<? super Unit> continuation) {
        CellCouponListBinding b = holder.getBinding();
        // A non-empty used date hides the expiration date and its label with GONE, so they free
        // their space; for example, a usedDate of "" keeps them VISIBLE.
        b.expirationDate.setVisibility(state.getUsedDate().length() > 0 ? View.GONE : View.VISIBLE);
        b.expirationDate.setText(state.getExpirationDate());
        b.expirationDate.setTextColor(state.getExpirationDateColor());
        b.expirationDateLabel.setVisibility(state.getUsedDate().length() > 0 ? View.GONE : View.VISIBLE);
        // The used label and date use INVISIBLE rather than GONE, so they keep their space in the
        // layout while the coupon is unused.
        b.expirationUsedLabel.setVisibility(state.getUsedDate().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        b.expirationUsedLabel.setText(state.getUsedLabelText());
        b.expirationUsedDate.setVisibility(state.getUsedDate().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        b.expirationUsedDate.setText(state.getUsedDate());
        b.favorite.changeSwitchStatus(cell.getDynamicState().getValue().isFavorite());
        b.mask.setBackgroundColor(state.getMaskColor());
        // The mask takes its visibility from the mask state.
        b.mask.setVisibility(state.getMaskVisibility());
        // Returns at once, because binding never suspends.
        return Unit.INSTANCE;
    }
}
