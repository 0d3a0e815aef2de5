/*
 * Replays one call of HealthCareGaugeKt.HealthCareGauge. invoke takes a Composer and an Integer
 * that it reads but discards, then passes the stored modifier, gauge item and four Function0
 * actions in constructor order, together with recomputed change flags.
 */
package app.healthcare.ui;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.HealthCareGaugeKt;

import app.callables.Composer;
import app.callables.ComposerKt;

import app.concurrent2.Modifier;

public final class HealthCareGaugeComposable implements Function2 {
    public final Modifier $modifier;
    public final HealthCareBlockViewBlueprint.Item.Gauge $gauge;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;
    public final Function0 $tertiaryAction;
    public final Function0 $quaternaryAction;
    /**
     * $$changed gets its low bit set on each invoke before ComposerKt.updateChangedFlags, while
     * $$default is forwarded as stored.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Actions are stored in argument order and reach HealthCareGauge in that same order, so
     * swapping constructor arguments swaps the callbacks.
     */
    public HealthCareGaugeComposable(Modifier modifier, HealthCareBlockViewBlueprint.Item.Gauge gauge, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.$modifier = modifier;
        this.$gauge = gauge;
        this.$primaryAction = function0;
        this.$secondaryAction = function02;
        this.$tertiaryAction = function03;
        this.$quaternaryAction = function04;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        HealthCareGaugeKt.HealthCareGauge(this.$modifier, this.$gauge, this.$primaryAction, this.$secondaryAction, this.$tertiaryAction, this.$quaternaryAction, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
