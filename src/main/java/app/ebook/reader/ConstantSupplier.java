/*
 * Supplies a fixed value on each call: for kind 0, a Boolean that is true only when state equals
 * 2; for any other kind, state boxed as an Integer.
 */
package app.ebook.reader;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int kind;
    public final int state;

    public ConstantSupplier(int state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state == 2);
            default:
                return Integer.valueOf(this.state);
        }
    }
}
