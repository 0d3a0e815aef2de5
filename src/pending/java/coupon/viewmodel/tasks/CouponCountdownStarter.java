/*
 * Starts the expiration countdowns for a coupon list inside a coroutine scope. create copies the
 * list and view model into a new instance that also holds the scope; invoke builds that instance
 * and runs its body once, returning Unit whatever the body returns. The body picks the coupons
 * that show a countdown time and launches one ExpirationCountdownStarter job for each, without
 * waiting on any of them.
 */
package coupon.viewmodel.tasks;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

import app.util.ThrowableUtils;

public final class CouponCountdownStarter extends SuspendLambda implements Function2 {

    public Object scope;

    public final List coupons;

    public final YLCouponViewModel viewModel;

    public CouponCountdownStarter(List list, YLCouponViewModel yLCouponViewModel, Continuation continuation) {
        super(2, continuation);
        this.coupons = list;
        this.viewModel = yLCouponViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CouponCountdownStarter couponCountdownStarter = new CouponCountdownStarter(this.coupons, this.viewModel, continuation);
        // The receiver scope is kept so the body can launch into it.
        couponCountdownStarter.scope = obj;
        return couponCountdownStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CouponCountdownStarter couponCountdownStarter = (CouponCountdownStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        couponCountdownStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterable iterable = (Iterable) this.coupons;
        // Matching coupons are gathered first and launched afterwards; an empty list or no match
        // launches nothing.
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((YLCouponCell) next).getShowCountdownTime()) {
                arrayList.add(next);
            }
        }
        // One countdown job per coupon that shows a countdown.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // The two nulls with mask 3 leave the launch context and start mode at their defaults.
            BuildersKt.launch$default(coroutineScope, null, null, new ExpirationCountdownStarter(this.viewModel, (YLCouponCell) it2.next(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
