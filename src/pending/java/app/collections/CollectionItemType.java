/*
 * Declares an empty subtype of ViewModelModule that adds no members of its own.
 */
package app.collections;

public interface CollectionItemType extends ViewModelModule {
}
