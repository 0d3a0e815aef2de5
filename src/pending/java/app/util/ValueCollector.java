/*
 * Walks slot-table group trees and text layouts. buildValueList and collectAncestors climb from
 * one group to the root, pairing each group's info with a value that links it to the child it was
 * reached from. indexOfMarker searches groups depth first for a marker entry. selectCursor picks
 * between a character's direction and its paragraph's.
 */
package app.util;

import app.callables.MarkerEntry;
import app.callables.MarkerId;
import app.callables.MarkerKeys;
import app.callables.SlotAnchor;
import app.callables.SlotEditor;
import app.callables.SlotReader;
import builders.PairListBuilder;
import checks.Intrinsics;
import collect.EmptyValue;
import compat.IndexedMap;
import compat.PairInt;
import java.util.ArrayList;
import java.util.List;
import snapshots.SlotInfoCollector;
import textlayout.LayoutInput;
import textlayout.LayoutSnapshot;
import textlayout.ParagraphSet;
import textstyle.ResolvedDirection;

public abstract class ValueCollector {
    public static final List buildValueList(SlotEditor frame, Object compareTarget, int startIndex, Integer skipIndex) {
        // Closed or empty frames give the shared empty value without touching any index.
        if (frame.closed || frame.slotCount() == 0) {
            return EmptyValue.INSTANCE;
        }
        PairListBuilder buffer = new SlotInfoCollector(frame);
        int skipTarget;
        if (skipIndex != null) {
            skipTarget = skipIndex.intValue();
        } else {
            skipTarget = frame.currentParent;
            if (skipTarget < 0) {
                skipTarget = frame.parentOf(frame.groups, startIndex);
            }
        }
        // Only the starting group gets a number. It is the current slot minus the group's slot
        // index, plus the gap's second value when deferredSlots holds an entry for startIndex.
        // Higher groups get anchors.
        if (compareTarget == null) {
            int position = frame.currentSlot;
            int life = frame.slotIndex(frame.groups, frame.address(startIndex));
            IndexedMap lifetimes = frame.deferredSlots;
            PairInt gap = lifetimes != null ? (PairInt) lifetimes.get(startIndex) : null;
            compareTarget = Integer.valueOf((position - life) + (gap != null ? gap.second : 0));
        }
        // Example: start 7, whose parent is 3, whose parent is -1. This records 7 with the number,
        // then 3 with 7's anchor, then stops.
        while (startIndex >= 0) {
            buffer.add(frame.nodeInfo(startIndex), compareTarget);
            compareTarget = frame.groupAnchor(startIndex);
            int nextIndex = skipTarget;
            if (nextIndex >= 0) {
                skipTarget = frame.parentOf(frame.groups, nextIndex);
            }
            startIndex = nextIndex;
        }
        return buffer.items;
    }

    public static final Integer indexOfMarker(SlotReader slots, MarkerId marker, int index, int end) {
        while (index < end) {
            int[] groups = slots.groups;
            // The fourth of each group's five ints, added to index, marks where its subtree ends
            // and its next sibling starts.
            int group = groups[(index * 5) + 3] + index;
            boolean isMarker = slots.hasObjectKey(index) && slots.groupKey(index) == 206 && Intrinsics.areEqual(slots.objectKey(groups, index), MarkerKeys.MARKER);
            if (isMarker) {
                Object value = slots.groupSlot(index, 0);
                MarkerEntry desc = value instanceof MarkerEntry ? (MarkerEntry) value : null;
                // A group is tested before its children, so the first match in pre-order wins;
                // recursion depth follows nesting depth.
                if (desc != null && desc.id.equals(marker)) {
                    return Integer.valueOf(index);
                }
            }
            if (slots.hasChildren(index)) {
                Integer marked = indexOfMarker(slots, marker, index + 1, group);
                if (marked != null) {
                    return Integer.valueOf(marked.intValue());
                }
            }
            index = group;
        }
        return null;
    }

    public static final ResolvedDirection selectCursor(LayoutSnapshot layout, int offset) {
        LayoutInput text = layout.input;
        boolean gotContent = text.content.chars.length() != 0;
        if (gotContent) {
            ParagraphSet map = layout.paragraphs;
            int line = map.lineForOffset(offset);
            // Character direction applies only when a neighbouring offset shares the line; empty
            // text, or an offset alone on its line, falls back to paragraph direction.
            if ((offset != 0 && line == map.lineForOffset(offset - 1)) || (offset != text.content.chars.length() && line == map.lineForOffset(offset + 1))) {
                return layout.directionAt(offset);
            }
        }
        return layout.paragraphDirectionAt(offset);
    }

    public static final ArrayList collectAncestors(SlotReader slots, int index, Integer currentParent) {
        PairListBuilder ancestors = new SlotInfoCollector(slots);
        int parent = slots.parent(index);
        SlotAnchor parentKey = slots.anchor(index);
        int position = index;
        index = parent;
        SlotAnchor currentKey = parentKey;
        Object currentObject = currentParent;
        // Example: index 5 with parent 2, where 2 is a root, gives (key 5, currentParent) then
        // (key 2, anchor of 5); a negative position ends the loop.
        while (position >= 0) {
            ancestors.add(slots.table.keyInfo(position), currentObject);
            if (index >= 0) {
                parentKey = slots.anchor(index);
                parent = slots.parent(index);
                currentObject = currentKey;
                currentKey = parentKey;
                position = index;
                index = parent;
            } else {
                position = index;
                currentObject = currentKey;
            }
        }
        return ancestors.items;
    }
}
