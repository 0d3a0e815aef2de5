/*
 * Zero-argument click callback that calls one of two HealthCareInterface methods, picked by the
 * kind fixed at construction. Each invocation returns Unit, whichever branch runs.
 */
package healthcare.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;

public final class HealthCareClickAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * May be null; both branches test it first, so with a null interface a click does nothing and
     * still returns Unit.
     */
    public final HealthCareInterface healthCareInterface;

    public HealthCareClickAction(HealthCareInterface healthCareInterface, int kind) {
        this.kind = kind;
        this.healthCareInterface = healthCareInterface;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HealthCareInterface healthCareInterface = this.healthCareInterface;
                if (healthCareInterface != null) {
                    healthCareInterface.onErrorActionClick();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here, so kind 1 and kind 5 both call
            // targetStepViewClicked.
            default:
                HealthCareInterface healthCareInterface2 = this.healthCareInterface;
                if (healthCareInterface2 != null) {
                    healthCareInterface2.targetStepViewClicked();
                }
                return Unit.INSTANCE;
        }
    }
}
