/*
 * Empty interface with no members; StateHolder.getState returns values of this type.
 */
package app.callables;

public interface Marker {
}
