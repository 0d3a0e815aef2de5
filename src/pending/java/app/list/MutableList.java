/*
 * Combines java.util.List with the mutable-collection and mutable-list marker interfaces; declares
 * no members.
 */
package app.list;

import java.util.Collection;
import java.util.List;

import markers.MutableCollectionMarker;
import markers.MutableListMarker;

public interface MutableList extends java.util.List, Collection, MutableCollectionMarker, MutableListMarker {
}
