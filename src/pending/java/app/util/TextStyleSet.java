/*
 * Copies the X, Y, Z, d0 and e0 fields of an Ab.g_2 into typed final fields, each cast; Z becomes
 * startFont and d0 becomes endFont.
 */
package app.util;

public final class TextStyleSet {
    public final u5_2 paragraphStyle;
    public final S7_2 spanStyle;
    public final FragmentComponent endFont;
    public final FragmentComponent startFont;
    public final q5_2 platformStyle;

    public TextStyleSet(Ab.g_2 source) {
        this.paragraphStyle = (u5_2) source.X;
        this.spanStyle = (S7_2) source.Y;
        this.startFont = (FragmentComponent) source.Z;
        this.endFont = (FragmentComponent) source.d0;
        this.platformStyle = (q5_2) source.e0;
    }
}
