/*
 * Shared no-argument function returning a random request code.
 */
package result2;

import jvm.Lambda;

import functions.Function0;

import random.RandomSource;

public final class RequestCodeGenerator extends Lambda implements Function0 {

    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    @Override // functions.Function0
    public final Object invoke() {
        // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647
        // without overflowing int.
        RandomSource.Companion.getClass();
        // Random request code above the 16-bit range
        return Integer.valueOf(RandomSource.defaultRandom.getImpl().nextInt(2147418112) + 65536);
    }
}
