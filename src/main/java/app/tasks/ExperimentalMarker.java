/*
 * Marker annotation with source retention, so it is discarded at compile time and is never visible
 * through reflection.
 */
package app.tasks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExperimentalMarker {
}
