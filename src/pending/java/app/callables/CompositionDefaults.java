/*
 * Exposes one shared instance and a static default policy constant.
 */
package app.callables;

public final class CompositionDefaults {
    public static final CompositionDefaults instance = new CompositionDefaults();
    public static final J0.h_2 defaultPolicy = J0.h_2.d0;
}
