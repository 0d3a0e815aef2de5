/*
 * Provides three shared two-argument callbacks that draw nothing; kind only selects among
 * identical branches.
 */
package app.atom.item;

import B0.t_2;

import Ja.r_2;

public final class PlaceholderContent implements Ya.n_2 {
    /**
     * These are shared instances for kinds 0, 1 and 2. A new instance with any other kind runs the
     * default branch.
     */
    public static final PlaceholderContent contentPlaceholder = new PlaceholderContent(0);
    public static final PlaceholderContent secondPlaceholder = new PlaceholderContent(1);
    public static final PlaceholderContent thirdPlaceholder = new PlaceholderContent(2);
    public final int kind;

    public PlaceholderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every variant emits nothing; it only skips when nothing changed.
        switch (this.kind) {
            case 0: {
                B0.m_2 composer = (B0.m_2) object;
                // y() is checked only when the masked flags equal 2, and Q() runs only if it
                // returns true. For example, n = 3 masks to 3 and the call returns at once.
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    t_2 composerImpl = (t_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.Q();
                    }
                }
                return r_2.a;
            }
            case 1: {
                B0.m_2 composer = (B0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    t_2 composerImpl = (t_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.Q();
                    }
                }
                return r_2.a;
            }
            default: {
                // Handles kind 2 and any value other than 0 or 1, including negative kinds.
                B0.m_2 composer = (B0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    t_2 composerImpl = (t_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.Q();
                    }
                }
                return r_2.a;
            }
        }
    }
}
