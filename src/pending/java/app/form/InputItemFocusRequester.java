/*
 * Requests focus on one input item when invoked and returns unit; kind is stored, but both
 * branches make the same requestFocus call, so any value behaves alike.
 */
package app.form;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;

public final class InputItemFocusRequester implements Ya.a_2 {
    public final int kind;
    public final BaseInputComponentItem item;

    public InputItemFocusRequester(BaseInputComponentItem baseInputComponentItem, int i) {
        this.kind = i;
        this.item = baseInputComponentItem;
    }

    @Override
    public final Object invoke() {
        Ja.r_2 unit = Ja.r_2.a;
        switch (this.kind) {
            case 0:
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                this.item.requestFocus();
                return unit;
            default:
                Form2InputPageFragment.Companion companion2 = Form2InputPageFragment.Companion;
                this.item.requestFocus();
                return unit;
        }
    }
}
