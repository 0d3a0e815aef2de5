/*
 * Builds two shared defaults once, at class initialization: a palette wrapper, and a spec paired
 * with the B0.f0_2.f0 policy.
 */
package ui.animation;

public abstract class ChartDefaults {
    public static final B0.p1_2 defaultPalette;
    public static final B0.I_2 defaultSpec;

    static {
        DefaultsFactory palette = DefaultsFactory.palette;
        defaultPalette = new B0.p1_2(palette);
        DefaultsFactory spec = DefaultsFactory.spec;
        B0.f0_2 policy = B0.f0_2.f0;
        defaultSpec = new B0.I_2(policy, spec);
    }
}
