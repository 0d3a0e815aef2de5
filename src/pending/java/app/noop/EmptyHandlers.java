/*
 * Holds one shared EmptyHandler, created when the class initializes, so callers can reuse it.
 */
package app.noop;

public abstract class EmptyHandlers {
    public static final EmptyHandler instance = new EmptyHandler();
}
