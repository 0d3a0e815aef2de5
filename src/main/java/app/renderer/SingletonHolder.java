/*
 * Exposes one shared instance through the static INSTANCE field; it has no state.
 */
package app.renderer;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
