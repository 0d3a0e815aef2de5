/*
 * Receives an ImageLoadState and writes the low 32 bits of its packed long value into a captured
 * integer state. All variants, the default included, apply the same mask and store, so the variant
 * has no effect on the result.
 */
package app.ebook.reader;

import base.Unit;
import functions.OneArgFunction;
import units.ImageLoadState;
import app.callables.IntState;
import app.callables.MutableIntState;

public final class UnsignedIntConsumer implements OneArgFunction {
    public final int variant;
    /**
     * Must actually be an IntState at runtime, because every branch casts it before setting the
     * value.
     */
    public final MutableIntState target;

    public UnsignedIntConsumer(MutableIntState mutableIntState, int variant) {
        this.variant = variant;
        this.target = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        // Each variant stores the lower 32 bits of the packed value
        switch (this.variant) {
            case 0:
                // Masking with 4294967295L keeps bits 0 to 31: a value of (5L << 32) | 3 stores 3,
                // while a low word of 0xFFFFFFFF becomes -1 after the int cast.
                intValue = (int) (((ImageLoadState) obj).value & 4294967295L);
                ((IntState) this.target).setValue(intValue);
                return Unit.INSTANCE;
            case 1:
                intValue = (int) (((ImageLoadState) obj).value & 4294967295L);
                ((IntState) this.target).setValue(intValue);
                return Unit.INSTANCE;
            default:
                intValue = (int) (((ImageLoadState) obj).value & 4294967295L);
                ((IntState) this.target).setValue(intValue);
                return Unit.INSTANCE;
        }
    }
}
