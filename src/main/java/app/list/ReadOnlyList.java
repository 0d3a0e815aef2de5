/*
 * Combines java.util.List with the Kotlin read-only mapped-collection marker and declares no
 * members.
 */
package app.list;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyList extends java.util.List, Collection, KMappedMarker {
}
