/*
 * Renders a healthcare gauge block when invoked with a container receiver, a composer and an int
 * of flags. It opens one layout node and then emits, in a fixed order, the error area, the first
 * text, current steps, the graph, target steps, the second text and, if present, a button. Neither
 * stored function is called here; each is handed to the error part or the button part.
 */
package app.healthcare.ui;

import B0.m_2;
import B0.t_2;
import B0.z0_2;

import Ja.r_2;

import O0.p_2;
import O0.s_2;

import Ya.o_2;

import Za.l_2;

import i0.A_2;
import i0.n_2;
import i0.w_2;
import i0.z_2;

import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.CurrentStepsAreaKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.GraphKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.HealthCareButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.HealthCareErrorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.TargetStepsAreaKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.TextKt;

import m1.j;

public final class HealthCareGaugeContent implements o_2 {
    public final HealthCareBlockViewBlueprint.Item.Gauge gauge;
    /**
     * Given to HealthCareError together with the value from getHealthConnectStatus().
     */
    public final kotlin.jvm.functions.Function0 errorContent;
    /**
     * Reaches HealthCareButton only when the gauge has a button; otherwise it is unused.
     */
    public final kotlin.jvm.functions.Function0 buttonContent;

    public HealthCareGaugeContent(
            final HealthCareBlockViewBlueprint.Item.Gauge gauge,
            final kotlin.jvm.functions.Function0 function0,
            final kotlin.jvm.functions.Function0 function1
    ) {
        this.gauge = gauge;
        this.errorContent = function0;
        this.buttonContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object o, Object o2) {
        w_2 AtomContainer = (w_2) obj;
        m_2 composer = (m_2) o;
        int intValue = ((Number) o2).intValue();
        l_2.e(AtomContainer, "$this$AtomContainer");
        // When the flags masked with 81 equal 16 and y() is true, Q() is called and the method
        // returns with nothing emitted; every other case renders the whole gauge.
        if ((intValue & 81) == 16) {
            final t_2 composerImpl = (t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return r_2.a;
            }
        }
        // Emits the layout node that holds the gauge's parts.
        final p_2 modifier = p_2.X;
        final int n = 0;
        final A_2 measurePolicy = z_2.a(n_2.c, O0.d_2.m0, composer, n);
        final int compositeKeyHash = B0.b_2.r(composer);
        final t_2 composerImpl2 = (t_2) composer;
        final z0_2 localMap = composerImpl2.l();
        final s_2 materializedModifier = O0.a_2.d(composer, modifier);
        j.R.getClass();
        final m1.z_2 factory = m1.i_2.b;
        composerImpl2.a0();
        // The R flag picks k(factory) or k0(), and the same flag also forces the key-hash write
        // below.
        if (composerImpl2.R) {
            ((t_2) composer).k(factory);
        } else {
            ((t_2) composer).k0();
        }
        B0.b_2.y(composer, m1.i_2.e, measurePolicy);
        B0.b_2.y(composer, m1.i_2.d, localMap);
        final m1.h_2 setCompositeKeyHash = m1.i_2.f;
        final t_2 composerImpl3 = (t_2) composer;
        // The hash is written when R is set or when K() holds a different value, so an unchanged
        // hash is left alone.
        if (composerImpl3.R || !l_2.a(composerImpl3.K(), compositeKeyHash)) {
            X5.p_2.q(compositeKeyHash, composerImpl3, compositeKeyHash, setCompositeKeyHash);
        }
        B0.b_2.y(composer, m1.i_2.c, materializedModifier);
        // Children are emitted in call order, so moving one of these calls moves that part within
        // the node.
        HealthCareErrorKt.HealthCareError(
                this.gauge.getHealthConnectStatus(),
                this.errorContent,
                composer,
                0,
                0
        );
        TextKt.Text(this.gauge.getText1(), composer, 0);
        CurrentStepsAreaKt.CurrentStepsArea(this.gauge.getCurrentSteps(), composer, 0);
        GraphKt.Graph(this.gauge.getGauge(), composer, 0);
        TargetStepsAreaKt.TargetStepsArea(this.gauge.getTargetSteps(), composer, 0);
        TextKt.Text(this.gauge.getText2(), composer, 0);
        final t_2 composerImpl4 = (t_2) composer;
        // W here and the p(false) after the check wrap the optional button and run whether or not
        // a button exists, so they must stay paired.
        composerImpl4.W(-1584484069);
        if (this.gauge.getButton() != null) {
            HealthCareButtonKt.HealthCareButton(
                    this.gauge.getButton(),
                    this.buttonContent,
                    composer,
                    0,
                    0
            );
        }
        composerImpl4.p(false);
        boolean b = true;
        // p(true) comes only after every child has been emitted.
        composerImpl4.p(b);
        return r_2.a;
    }
}
