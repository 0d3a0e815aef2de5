/*
 * Exposes the shared CompositionDefaults instance as a constant to every implementor.
 */
package app.callables;

public interface DefaultsContainer {
    CompositionDefaults defaults = CompositionDefaults.instance;
}
