/*
 * An ArrayList of TypeProjection that also implements TypedList. It overrides the four lookup and
 * removal methods that take Object, so any argument that is not a TypeProjection is rejected
 * before the list is scanned: contains and remove return false, and indexOf and lastIndexOf return
 * -1.
 */
package app.collections;

import types.TypeProjection;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList<TypeProjection> implements TypedList {
    @Override
    public final boolean contains(Object element) {
        // null also fails instanceof, so a null stored through add is never found by these four
        // methods.
        if (!(element instanceof TypeProjection)) {
            return false;
        }
        return super.contains((TypeProjection) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof TypeProjection)) {
            return -1;
        }
        return super.indexOf((TypeProjection) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof TypeProjection)) {
            return -1;
        }
        return super.lastIndexOf((TypeProjection) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof TypeProjection)) {
            return false;
        }
        return super.remove((TypeProjection) element);
    }

    public TypedArrayList(int initialCapacity) {
        super(initialCapacity);
    }
}
