/*
 * Replays one of six composable calls, chosen by kind, using arguments kept in loosely typed
 * fields: a book page list, animated navigation content, a bar graph, period segmented buttons, a
 * coupon in-use view, or a coupon. Each branch casts the four stored objects to the types its
 * target needs. It then ors 1 into the stored changed flags, runs updateChangedFlags, and passes
 * stableState as the last argument.
 */
package app.ebook.reader;

import java.io.Serializable;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import composable.ComposableLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period;
import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.SegmentedButtonsParams;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    /**
     * The roles of callback, data, modifier and onAction depend on kind: modifier holds a List for
     * the bar graph, and onAction holds the view model for the page list.
     */
    public final Function callback;
    public final int changed;
    public final Object data;
    public final Object modifier;
    public final Object onAction;
    public final int stableState;

    /**
     * Fixes kind to 4, the coupon in-use view, and takes callback before onAction, the reverse of
     * the general constructor.
     */
    public ComposableContentLambda(Modifier modifier, InUseData data, Function1 callback, Function0 onAction, int changed, int stableState) {
        this.kind = 4;
        this.modifier = modifier;
        this.data = data;
        this.callback = callback;
        this.onAction = onAction;
        this.changed = changed;
        this.stableState = stableState;
    }

    /**
     * With the general form, the caller must store values whose runtime types match the casts of
     * the chosen kind, or invoke throws ClassCastException.
     */
    public ComposableContentLambda(Object modifier, Object data, Object onAction, Function callback, int changed, int stableState, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.onAction = onAction;
        this.callback = callback;
        this.changed = changed;
        this.stableState = stableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 4 map to specific targets; every other value, negative ones included, renders
        // a Coupon.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iB = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookReaderScreenKt.BookReaderPageList((Modifier) this.modifier, (BookReaderViewModel.State.Loaded) this.data, (BookReaderViewModel) this.onAction, (Function1) this.callback, composer, iB, this.stableState);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int iB2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // callback must be a ComposableLambda here, not just any Function, and onAction
                // must be a String.
                NavigationBarKt.AnimatedNavigationContent((Modifier) this.modifier, (Serializable) this.data, (String) this.onAction, (ComposableLambda) this.callback, composer2, iB2, this.stableState);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iB3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // onAction is cast to a boxed Integer, so it may hold null without the cast
                // failing.
                BarGraphKt.BarGraph((List) this.modifier, (GraphParams) this.data, (Integer) this.onAction, (Function1) this.callback, composer3, iB3, this.stableState);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iB4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PeriodSegmentedButtonsKt.PeriodSegmentedButtons((Modifier) this.modifier, (SegmentedButtonsParams) this.data, (Period) this.onAction, (Function1) this.callback, composer4, iB4, this.stableState);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iB5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // callback is passed as the Function1 and onAction as the Function0, matching the
                // parameters of the dedicated constructor.
                CouponInUseViewKt.CouponInUseView((Modifier) this.modifier, (InUseData) this.data, (Function1) this.callback, (Function0) this.onAction, composer5, iB5, this.stableState);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iB6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both callback and onAction are passed as Function0 here, with onAction first.
                CouponKt.Coupon((Modifier) this.modifier, (ListCoupon) this.data, (Function0) this.onAction, (Function0) this.callback, composer6, iB6, this.stableState);
                return Unit.INSTANCE;
        }
    }
}
