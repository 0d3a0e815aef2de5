/*
 * Sends a LinkAction event for a health care gauge to AtomInterface when invoked. Argument order
 * picks the constructor and so fixes eventType: (atomInterface, gauge) gives 0, and (gauge,
 * atomInterface) gives 1.
 */
package composable;

import Ja.r_2;

import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class LinkActionEvent implements Ya.a_2 {
    public final AtomInterface atomInterface;
    public final HealthCareBlockViewBlueprint.Item.Gauge gauge;
    public final int eventType;

    public LinkActionEvent(HealthCareBlockViewBlueprint.Item.Gauge gauge, AtomInterface atomInterface) {
        this.eventType = 1;
        this.gauge = gauge;
        this.atomInterface = atomInterface;
    }

    public LinkActionEvent(AtomInterface atomInterface, HealthCareBlockViewBlueprint.Item.Gauge gauge) {
        this.eventType = 0;
        this.atomInterface = atomInterface;
        this.gauge = gauge;
    }

    @Override
    public final Object invoke() {
        int eventType = this.eventType;
        r_2 unit = r_2.a;
        // Type 0 uses the gauge's own action and event tracking. Type 1 uses the gauge's button
        // instead, with its action and analytics, and sends nothing when the gauge has no button.
        // Both return r_2.a.
        switch (eventType) {
            case 0:
                this.atomInterface.event(new AtomInterface.Event.LinkAction(this.gauge.getAction(), this.gauge.getActionEventTracking()));
                break;
            default:
                HealthCareBlockViewBlueprint.Button button = this.gauge.getButton();
                if (button != null) {
                    this.atomInterface.event(new AtomInterface.Event.LinkAction(button.getAction(), button.getActionAnalytics()));
                    break;
                }
                break;
        }
        return unit;
    }
}
