/*
 * Returns whatever randomHolder.get() yields as a Random, failing the null check instead of
 * handing null on to callers.
 */
package random;

import intrinsics.Intrinsics;

import threads.LazyThreadLocal;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final LazyThreadLocal randomHolder = new LazyThreadLocal(5);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
