/*
 * Exposes one eagerly created DispatcherHolder through INSTANCE, and nothing else.
 */
package app.scheduler;

public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
}
