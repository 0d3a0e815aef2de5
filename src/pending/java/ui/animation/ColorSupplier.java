/*
 * Supplies a stored packed color through a(); kind selects a switch branch, but both branches
 * return the same stored color.
 */
package ui.animation;

public final class ColorSupplier implements V0.s_2 {

    public final int kind;
    public final long color;

    public ColorSupplier(long color, int i) {
        this.kind = i;
        this.color = color;
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                return this.color;
            default:
                return this.color;
        }
    }
}
