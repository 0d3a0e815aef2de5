/*
 * Replays one of eleven composable calls, picked by componentType, each taking two objects plus
 * the composer and change flags. The five-argument constructor stores its first object in $item
 * and its second in $context. The four-argument constructor fixes componentType at 10 and stores
 * the retry callback in $context and the dismiss callback in $item. invoke casts both objects to
 * the chosen callee's parameter types, sets the low bit of $$changed through
 * ComposerKt.updateChangedFlags, and forwards $$default unchanged.
 */
package app.healthcare.ui;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.HealthCareButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.HealthCareErrorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.LabelsKt;
import li.yapp.sdk.features.coupon2.domain.entity.Condition;
import li.yapp.sdk.features.coupon2.presentation.CouponDetailInterface;
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryInterface;
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState;
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState;
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponHistoryScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.RetryDialogKt;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState;
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;

import material.ApplicationDesignSettings;

import app.callables.Composer;
import app.callables.ComposerKt;

import app.concurrent2.Modifier;

public final class ScreenDispatcher implements Function2 {
    /**
     * componentType must match the objects stored. The casts in invoke assume a fixed pairing for
     * each value, so a non-null object of the wrong type fails with ClassCastException at the
     * cast.
     */
    public final int componentType;
    public final Object $context;
    public final Object $item;
    public final int $$changed;
    public final int $$default;

    /**
     * Builds the retry-dialog variant, and defaults is forwarded to RetryDialog as its default
     * mask.
     */
    public ScreenDispatcher(Function0 onRetry, Function0 onDismiss, int changed, int defaults) {
        this.componentType = 10;
        this.$context = onRetry;
        this.$item = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Argument order differs from field order: obj becomes $item, obj2 becomes $context, and i3
     * selects the target.
     */
    public ScreenDispatcher(Object obj, Object obj2, int i, int i2, int i3) {
        this.componentType = i3;
        this.$item = obj;
        this.$context = obj2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.componentType;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each case passes $item first and $context second, except the default, which passes
        // $context first.
        switch (i) {
            // Case 0 pairs a HealthCareBlockViewBlueprint.Button with a Function0.
            case 0:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    HealthCareButtonKt.HealthCareButton((HealthCareBlockViewBlueprint.Button) this.$item, (Function0) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            // Case 1 pairs a HealthConnectStatus item with a Function0.
            case 1:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    HealthCareErrorKt.HealthCareError((HealthCareBlockViewBlueprint.Item.HealthConnectStatus) this.$item, (Function0) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            // Cases 2 and 7 take a Modifier as $item and the displayed entity as $context.
            case 2:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    LabelsKt.Labels((Modifier) this.$item, (HealthCareBlockViewBlueprint.Graph.Gauge) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            // Case 3 takes the loading screen type first and the Modifier second, the reverse of
            // cases 2 and 7.
            case 3:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    LoadingScreenKt.LoadingScreen((LoadingScreenType) this.$item, (Modifier) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            // Here $context is passed as a Function2 alongside the design settings.
            case 4:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    YappliThemeKt.YappliTheme((ApplicationDesignSettings) this.$item, (Function2) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            // Cases 5, 6, 8 and 9 pair a loading state in $item with a screen interface in
            // $context.
            case 5:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    HealthScreenKt.HealthScreen((LoadingState) this.$item, (HealthCareInterface) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    CouponDetailScreenKt.CouponDetailScreen((DetailLoadingState) this.$item, (CouponDetailInterface) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    CouponDetailViewKt.Condition((Modifier) this.$item, (Condition) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    CouponHistoryScreenKt.CouponHistoryScreen((HistoryLoadingState) this.$item, (CouponHistoryInterface) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    CouponInUseScreenKt.CouponInUseScreen((InUseLoadingState) this.$item, (CouponInUseInterface) this.$context, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
            // Any componentType outside 0 to 9 lands here, not only 10. RetryDialog receives
            // $context then $item, which for the four-argument constructor is onRetry then
            // onDismiss.
            default:
                {
                    int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                    RetryDialogKt.RetryDialog((Function0) this.$context, (Function0) this.$item, composer, updateChangedFlags, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
