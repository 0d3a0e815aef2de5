/*
 * Runs a stored one-argument action with a stored integer when invoked with no arguments,
 * returning Unit.INSTANCE. Variants 0 and 1 call the action directly with the value. Any other
 * variant requires the action to be a SwitchLambda and calls it with the boxed value.
 */
package app.ebook.reader;

import base.Unit;
import functions.Function0;
import functions.OneArgFunction;
import app.callables.SwitchLambda;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class IntActionLambda implements Function0 {
    public final int variant;
    public final OneArgFunction action;
    public final int value;

    /**
     * The variant is passed last; only 0 and 1 avoid the SwitchLambda cast.
     */
    public IntActionLambda(OneArgFunction action, int value, int variant) {
        this.variant = variant;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OneArgFunction action = this.action;
        int value = this.value;
        switch (this.variant) {
            case 0:
                // The int is boxed automatically to match the action's Object parameter, so
                // variants 0 and 1 behave identically.
                action.invoke(value);
                return unit;
            case 1:
                action.invoke(value);
                return unit;
            default:
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                Integer boxedValue = value;
                ((SwitchLambda) action).invoke(boxedValue);
                return unit;
        }
    }
}
