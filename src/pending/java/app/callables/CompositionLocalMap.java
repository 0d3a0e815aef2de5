/*
 * Interface combining a raw Map with DefaultsContainer and Kotlin's mapped-type marker, adding no
 * members.
 */
package app.callables;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface CompositionLocalMap extends Map, KMappedMarker, DefaultsContainer {
}
