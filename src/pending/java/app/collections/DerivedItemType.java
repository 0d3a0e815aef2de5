/*
 * Declares an empty subtype of CollectionItemType, so its implementers are also ViewModelModule
 * types.
 */
package app.collections;

public interface DerivedItemType extends CollectionItemType {
}
