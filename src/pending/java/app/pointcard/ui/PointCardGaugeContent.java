/*
 * Renders a point card gauge component through StatefulGauge, passing its progress and gauge
 * layout each time it is invoked with a composer and an int of flags.
 */
package app.pointcard.ui;

import B0.m_2;
import B0.t_2;

import Ja.r_2;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.composable.GaugeKt;

public final class PointCardGaugeContent implements Ya.n_2 {
    public final PointCardLayout.GaugeComponent component;

    public PointCardGaugeContent(final PointCardLayout.GaugeComponent component) {
        this.component = component;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        m_2 composer = (m_2) o;
        int intValue = ((Number) o2).intValue();
        // Here the mask is 11 compared against 2, unlike the three-argument blocks; when it
        // matches and y() is true, Q() is called and no gauge is emitted.
        if ((intValue & 11) == 2) {
            final t_2 composerImpl = (t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return r_2.a;
            }
        }
        final PointCardLayout.Gauge gauge = this.component.getGauge();
        GaugeKt.StatefulGauge(null, this.component.getProgress(), gauge, composer, 0, 1);
        return r_2.a;
    }
}
