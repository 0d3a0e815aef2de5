/*
 * Immutable set of shape flags with optional fallback, pressed and focused styles. The
 * constructor's mask picks which arguments are replaced by built-in defaults, and defaults is one
 * instance built that way.
 */
package app.ui.style;

public final class ShapeStyle {
    /**
     * Traced: the inner style uses mask 1023, with all ten bits set, giving enabled, visible and
     * clipped true, the other flags false and all three links null. The outer mask 988 leaves bits
     * 1, 2 and 32 clear, so enabled and visible stay false and fallback, pressed and focused all
     * point at the inner style.
     */
    public static final ShapeStyle defaults = new ShapeStyle(false, false, false, false, false, new ShapeStyle(false, false, false, false, false, null, false, null, null, false, 1023), false, null, null, false, 988);
    public final boolean shadowed;

    public final boolean enabled;

    public final boolean visible;

    public final boolean filled;

    public final boolean outlined;

    public final ShapeStyle fallback;

    public final boolean clipped;

    public final ShapeStyle pressed;

    public final ShapeStyle focused;

    public final boolean elevated;

    // Each set bit of mask replaces the matching argument with its default value
    public ShapeStyle(boolean enabled, boolean visible, boolean filled, boolean outlined, boolean shadowed, ShapeStyle fallback, boolean clipped, ShapeStyle pressed, ShapeStyle focused, boolean elevated, int mask) {
        enabled = (mask & 1) != 0 ? true : enabled;
        visible = (mask & 2) != 0 ? true : visible;
        filled = (mask & 4) != 0 ? false : filled;
        outlined = (mask & 8) != 0 ? false : outlined;
        shadowed = (mask & 16) != 0 ? false : shadowed;
        fallback = (mask & 32) != 0 ? null : fallback;
        clipped = (mask & 64) != 0 ? true : clipped;
        // pressed and focused default to fallback only after fallback itself is resolved, so bits
        // 32 and 128 together give null.
        pressed = (mask & 128) != 0 ? fallback : pressed;
        focused = (mask & 256) != 0 ? fallback : focused;
        elevated = (mask & 512) != 0 ? false : elevated;
        this.enabled = enabled;
        this.visible = visible;
        this.filled = filled;
        this.outlined = outlined;
        this.shadowed = shadowed;
        this.fallback = fallback;
        this.clipped = clipped;
        this.pressed = pressed;
        this.focused = focused;
        this.elevated = elevated;
    }
}
