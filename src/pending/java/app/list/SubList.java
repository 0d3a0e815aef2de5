/*
 * Read-only window over a contiguous range of a BackingList that copies no elements. Each index is
 * shifted by a fixed offset into the source, and nested views keep pointing at the same source.
 */
package app.list;

import collections.BackingList;

import java.util.List;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

import util.IndexChecks;

public final class SubList extends AbstractList implements ReadOnlyList {
    /**
     * Source index that this view's index 0 maps to.
     */
    public final int offset;

    public final int size;
    public final BackingList source;

    public SubList(BackingList source2, int offset2, int toIndex) {
        super();
        Intrinsics.checkNotNullParameter(source2, "source");
        this.source = source2;
        this.offset = offset2;
        // The range is checked against the source's size at construction time.
        IndexChecks.checkRangeIndexes(offset2, toIndex, source2.getSize());
        // Size is fixed here, so later changes to the source's length are not reflected; for
        // example, offset 2 and toIndex 5 give size 3.
        this.size = toIndex - offset2;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's size, not the source's; with offset 2, get(0)
        // reads source index 2.
        IndexChecks.checkElementIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final java.util.List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, this.size);
        // With offset 2, subList(1, 3) becomes new SubList(source, 3, 5), which reads source
        // indexes 3 and 4.
        BackingList backingList = this.source;
        int i = this.offset;
        // Indexes are shifted so the new view still reads from the original source.
        return new SubList(backingList, fromIndex + i, i + toIndex);
    }
}
