/*
 * Passes a value into the stored B0.j0_2 state through e: as a float in case 0, or as the upper 32
 * bits of a J1.l_2 packed long for any other case number.
 */
package app.ebook.reader;

public final class FloatValueForwarder implements Ya.k_2 {
    public final int caseIndex;
    public final B0.j0_2 state;

    public FloatValueForwarder(B0.j0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                // Unboxing a null Float throws NullPointerException.
                float v = (Float) value;
                ((B0.q0_2) state).e(v);
                return Ja.r_2.a;
            }
            default: {
                long size = ((J1.l_2) value).a;
                // For a = 0x00000190000000C8 this gives 400; the lower half is dropped.
                int width = (int) (size >> 32);
                ((B0.q0_2) state).e(width);
                return Ja.r_2.a;
            }
        }
    }
}
