/*
 * A supplier with three shared instances. Selector 0 and the default branch return a fresh random
 * UUID on each call, and selector 1 returns a fixed tag string.
 */
package app.ui.popup;

import app.function.Function0;
import app.lang.Lambda;

import java.util.UUID;

public final class UniqueIdFactory extends Lambda implements Function0 {
    public final int $arity;
    public static final UniqueIdFactory UUID_INSTANCE = new UniqueIdFactory(0, 0);
    public static final UniqueIdFactory TAG_INSTANCE = new UniqueIdFactory(0, 1);
    public static final UniqueIdFactory UUID_INSTANCE_ALT = new UniqueIdFactory(0, 2);

    /**
     * The first argument goes to Lambda as the function's arity, and the second picks the branch.
     * Every shared instance passes 0 as the first argument.
     */
    public UniqueIdFactory(int functionArity, int variant) {
        super(functionArity);
        this.$arity = variant;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return UUID.randomUUID();
            case 1:
                return "DEFAULT_TEST_TAG";
            default:
                return UUID.randomUUID();
        }
    }
}
