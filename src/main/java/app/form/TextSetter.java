package app.form;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the received value as the TextView text; every kind does the same, and text must be a String
 * or null.
 */
public final class TextSetter implements Function1 {
    public final int kind;
    public final TextView view;

    public TextSetter(TextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        switch (kind) {
            case 0:
            default: {
                view.setText((String) text);
                return Unit.INSTANCE;
            }
        }
    }
}
