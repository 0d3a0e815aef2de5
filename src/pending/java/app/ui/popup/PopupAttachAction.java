/*
 * A one-argument callback with two uses, chosen by $arity. Branch 0 is a disposable-effect body:
 * it adds the MeasurementBinderUtil view to its window manager, attaches it with the captured
 * values, and returns a PopupDisposableHandle for that view. The default branch takes a velocity
 * and pulls the next Velocity from a timer queue. It adds that Velocity to a shared running total,
 * converts the total to pixels, and updates a shared float and a shared flag. It returns false
 * when the queue has no Velocity.
 */
package app.ui.popup;

import app.callables.DisposableEffectScope;
import app.channels.TimerQueue;
import app.effects.DensityScope;
import app.effects.FloatComparisons;
import app.effects.Velocity;
import app.function.Function0;
import app.function.OneArgFunction;
import app.geometry.LayoutScope;
import app.lang.CouponTransitionFlag;
import app.lang.FloatRef;
import app.lang.Lambda;
import app.lang.ObjectRef;
import app.timer.TimerSource;

import android.view.WindowManager;

import java.io.Serializable;

public final class PopupAttachAction extends Lambda implements OneArgFunction {
    public final int $arity;
    public final Object $anchorBoundsProvider;
    public final Object $contentSizeCallback;
    /**
     * Declared as Serializable, but branch 0 casts it to LayoutScope and the default branch casts
     * it to CouponTransitionFlag. The object passed in must match the branch that will run.
     */
    public final Serializable $onDismiss;
    public final Object $positionProvider;
    public final Object $this_attach;

    public PopupAttachAction(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable, int i) {
        super(1);
        this.$arity = i;
        this.$this_attach = obj;
        this.$positionProvider = obj2;
        this.$anchorBoundsProvider = obj3;
        this.$contentSizeCallback = obj4;
        this.$onDismiss = serializable;
    }

    @Override // app.function.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                MeasurementBinderUtil measurementBinderUtil = (MeasurementBinderUtil) this.$this_attach;
                WindowManager.LayoutParams layoutParams = measurementBinderUtil.layoutParams;
                // addView is called before attach, so the view is added to the window manager
                // first.
                measurementBinderUtil.windowManager.addView(measurementBinderUtil, layoutParams);
                MeasurementBinderUtil measurementBinderUtil2 = (MeasurementBinderUtil) this.$this_attach;
                measurementBinderUtil2.attach((Function0) this.$positionProvider, (ReferrerCallback) this.$anchorBoundsProvider, (String) this.$contentSizeCallback, (LayoutScope) this.$onDismiss);
                // The handle is built around the same view with selector 1; PopupDisposableHandle
                // decides what its dispose does.
                return new PopupDisposableHandle(measurementBinderUtil2, 1);
            default:
                float velocity = ((Number) obj).floatValue();
                TimerSource timerSource = (TimerSource) this.$this_attach;
                // A null result means the queue had nothing, and then no shared value is touched.
                Velocity last = TimerSource.nextTimer((TimerQueue) timerSource.timer);
                if (last != null) {
                    timerSource.record(last);
                    Object obj2 = this.$positionProvider;
                    ObjectRef objectRef = (ObjectRef) obj2;
                    // objectRef holds a running sum: each call adds the newly recorded Velocity to
                    // the stored one.
                    objectRef.value = ((Velocity) objectRef.value).add(last);
                    long packedValue = ((Velocity) objectRef.value).packedValue;
                    DensityScope density = (DensityScope) this.$contentSizeCallback;
                    float pixels = density.toPx(density.unpackVelocity(packedValue));
                    ((FloatRef) this.$anchorBoundsProvider).value = pixels;
                    // The flag becomes true when the converted total differs noticeably from the
                    // incoming velocity, and false when the two are nearly equal.
                    boolean nearlyZero = FloatComparisons.isNearlyZero(pixels - velocity);
                    ((CouponTransitionFlag) this.$onDismiss).value = nearlyZero ? false : true;
                }
                return last == null ? Boolean.FALSE : Boolean.TRUE;
        }
    }
}
