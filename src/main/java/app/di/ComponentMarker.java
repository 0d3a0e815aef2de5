package app.di;

/**
 * Marker interface implemented by the application-level entry point base.
 */
public interface ComponentMarker {
}
