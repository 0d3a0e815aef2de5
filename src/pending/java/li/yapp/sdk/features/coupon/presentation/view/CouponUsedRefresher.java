/*
 * Applies a coupon-used event to the coupon list. For every cell whose coupon id equals the
 * event's, it formats the event's last-used time with the app's date pattern and stores that date,
 * the cell's used text and its used mask colour in the cell, then redraws the whole adapter. The
 * work runs in one step with no suspension and returns Unit when done.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import base.Unit;

import lambdas.SuspendLambda;

import functions.Function2;

import intrinsics.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ThrowableUtils;

import coroutine.Continuation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import coroutines.CoroutineScope;

/**
 * YLCouponUsedEvent（クーポン利用完了）を受けて、対象セルの使用日時・マスク色を更新するコルーチン。
 *
 * 該当クーポンIDのセルを探して updateUsedDate で差し替え，adapter.notifyDataSetChanged() で再描画する。
 */
public final class CouponUsedRefresher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final YLCouponFragment fragment;
    public final YLCouponUsedEvent event;

    public CouponUsedRefresher(YLCouponFragment fragment, YLCouponUsedEvent event, Continuation<?> continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        CouponUsedRefresher refresher = new CouponUsedRefresher(fragment, event, completion);
        refresher.scope = value;
        return refresher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ThrowableUtils.throwOnFailure(result);
        YLCouponFragment fragment = this.fragment;
        YLCouponUsedEvent event = this.event;
        YLCouponFragment.YLCouponAdapter yLCouponAdapter = fragment.adapter;
        if (yLCouponAdapter != null) {
            List<YLCouponCell> cells = yLCouponAdapter.getCells();
            if (cells != null) {
                // The loop does not stop at the first match, so cells that share the same id are
                // each updated.
                for (YLCouponCell cell : cells) {
                    if (Intrinsics.areEqual(cell.getCoupon().getId(), event.getCoupon().getId())) {
                        // getLastUsedDate is taken by the Date constructor as epoch milliseconds,
                        // and the pattern comes from the coupon_used_date_format string resource.
                        String string = new SimpleDateFormat(fragment.getString(R.string.coupon_used_date_format)).format(new Date(event.getCoupon().getLastUsedDate()));
                        cell.updateUsedDate(string, cell.getUsedText(), cell.getControlColors().getMaskUsedColor());
                    }
                }
            }
        }
        RecyclerView.Adapter<?> recyclerAdapter = fragment.adapter;
        // Runs even when no cell matched, so any event causes a redraw while an adapter exists.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation builds a new instance bound to the given scope and runs it immediately,
        // with Unit as the resume value.
        return ((CouponUsedRefresher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
