/*
 * Writes the upper and lower 32-bit halves of a packed size into two state holders; kinds 1 and 2
 * swap which holder gets which half.
 */
package app.ebook.reader;

public final class PairSplitSetter implements Ya.k_2 {
    public final int kind;
    public final B0.k0_2 first;
    public final B0.k0_2 second;

    public PairSplitSetter(B0.k0_2 first, B0.k0_2 second, int kind) {
        this.kind=kind;
        this.first=first;
        this.second=second;
    }
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        J1.l_2 size = (J1.l_2) arg;
        switch (kind) {
            case 0:
            case 3:
            default:
                ((B0.r0_2) first).e((int) (size.a >> 32));
                ((B0.r0_2) second).e((int) (size.a & 4294967295L));
                return Ja.r_2.a;
            // With size.a = (200L << 32) | 100, kind 0 sets first to 200 and second to 100, while
            // kind 1 reverses them.
            case 1:
            case 2:
                ((B0.r0_2) first).e((int) (size.a & 4294967295L));
                ((B0.r0_2) second).e((int) (size.a >> 32));
                return Ja.r_2.a;
        }
    }
}
