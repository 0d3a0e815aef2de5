/*
 * Indexes a list of groups by location so that each group's position and running node offset can
 * be looked up and adjusted when its node count changes. The constructor lays offsets out as a
 * prefix sum of node counts. updateSize keeps that layout consistent by shifting every later
 * offset by the count difference.
 */
package app.callables;

import app.util.LazyInit;
import kotlin.Lazy;
import scatter.IntMap;
import scatter.MutableIntMap;

import java.util.ArrayList;

public final class RangeIndex {
    public final ArrayList items;
    public final MutableIntMap offsetMap;
    public final ArrayList offsets;
    public final int start;
    public int size;
    public final Lazy lazyIndex;

    /**
     * start must be non-negative, and items must hold GroupInfo objects, since each one is cast
     * while the map is built.
     */
    public RangeIndex(int start, ArrayList items) {
        this.items = items;
        this.start = start;
        if (start < 0) {
            Checks.fail("Invalid start index");
        }
        int used = 0;
        this.offsets = new ArrayList();
        MutableIntMap offsetsMap = new MutableIntMap();
        int size = items.size();
        int offsetSum = 0;
        // key each group by its location, recording its position, running offset and node count
        for (int i = 0; i < size; i++) {
            GroupInfo groupInfo = (GroupInfo) this.items.get(i);

            // Example: node counts 2, 3 and 1 give offsets 0, 2 and 5.
            offsetsMap.set(groupInfo.location, new SessionIdCallback(i, offsetSum, groupInfo.nodeCount));
            offsetSum += groupInfo.nodeCount;
        }
        this.offsetMap = offsetsMap;
        this.lazyIndex = LazyInit.create(new Function(this, used));
    }

    /**
     * offset is used as a location key and delta is the group's new node count, not a difference;
     * an unknown location returns false and changes nothing.
     */
    public final boolean updateSize(int offset, int delta) {
        IntMap totalSessionsCount = this.offsetMap;
        SessionIdCallback entry = (SessionIdCallback) totalSessionsCount.get(offset);
        if (entry == null) {
            return false;
        }

        int oldEnd = entry.offset;
        // Example: a group at offset 2 growing from 3 to 5 nodes gives a change of 2, which moves
        // a later group from offset 5 to 7.
        int newLength = delta - entry.count;
        entry.count = delta;
        // shift every other entry at or after this one by the change in count
        if (newLength != 0) {
            Object[] entrykeys = totalSessionsCount.values;
            long[] entryfirsts = totalSessionsCount.metadata;
            int mod2 = entryfirsts.length - 2;
            if (mod2 >= 0) {
                int startingIndex = 0;
                while (true) {
                    long intreference = entryfirsts[startingIndex];
                    // Groups that the bit test reports as holding no filled slot are skipped
                    // whole.
                    if ((~intreference << 7 & intreference & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group scans 8 slots except the last: there startingIndex - mod2 is
                        // 0, ~0 >>> 31 is 1, and the count becomes 7.
                        int revealnext = 8 - (~(startingIndex - mod2) >>> 31);
                        for (int k = 0; k < revealnext; k++) {
                            if ((0xffL & intreference) < 128L) {
                                SessionIdCallback sessionidcallback = (SessionIdCallback) entrykeys[(startingIndex << 3) + k];
                                if (sessionidcallback.offset >= oldEnd && !sessionidcallback.equals(entry)) {
                                    int currentEnd = sessionidcallback.offset + newLength;
                                    // A shift that would make an offset negative is skipped, so
                                    // that entry keeps its old offset.
                                    if (currentEnd >= 0) {
                                        sessionidcallback.offset = currentEnd;
                                    }
                                }
                            }
                            intreference >>= 8;
                        }
                        if (revealnext != 8) {
                            break;
                        }
                    }
                    if (startingIndex == mod2) {
                        break;
                    }
                    startingIndex++;
                }
            }
        }
        return true;
    }
}
