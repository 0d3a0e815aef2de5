/*
 * Implements Mapper for value parameters: each overridden descriptor is replaced by its
 * getOriginal() and collected into a new ArrayList in iteration order, so a parameter that
 * overrides nothing maps to an empty list.
 */
package app.descriptor;

import collections.CollectionsKt2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import traversal.Mapper;

import parameters.ValueParameterDescriptor;

public final class ChildNodeMapper implements Mapper {

    public static final ChildNodeMapper INSTANCE = new ChildNodeMapper();

    // Maps a value parameter to the originals of the parameters it overrides.
    @Override
    public Iterable map(Object item) {
        int i = DelegatingFactory.loaded;
        Collection elements = ((ValueParameterDescriptor) item).getOverriddenDescriptors();
        // The list is presized from CollectionsKt2.sizeOf, so it need not grow while it is filled.
        ArrayList target = new ArrayList(CollectionsKt2.sizeOf(elements));
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            target.add(((ValueParameterDescriptor) iterator.next()).getOriginal());
        }
        return target;
    }

}
