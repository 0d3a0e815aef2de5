/*
 * Implements many unrelated orderings in one Comparator, choosing the rule from the kind fixed at
 * construction. Each instance must only be handed the element type its kind casts to, or compare
 * fails with ClassCastException. Some kinds reuse others: kind 13 creates kind 15 and kind 16
 * instances to pick each list's best element before comparing, and kinds 12 and 14 reduce each
 * list to a single element first. Several kinds sort descending by swapping the arguments rather
 * than negating the result.
 */
package app.callables;

import android.util.Size;

import app.items.SizedItem;
import app.lazy.IndexedItem;
import app.media.ProcessedSample;
import app.media.RankedItem;
import app.node.UiNode;
import app.ordering.CompareChain;
import app.ordering.CompareChainStart;
import app.ordering.ValueOrdering;
import app.parse.AtomAwareParseState;
import app.ranking.ScoredCandidate;
import app.subtitle.LayoutEntry;
import app.tracks.RankedTrack;
import app.tracks.ScoredTrack;
import app.tracks.TrackOrderings;
import app.tracks.VideoCandidate;
import file.utils.SortableEntry;
import kotlin.Pair;
import kotlin.comparisons.NaturalOrderComparator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch of compare; any value not matched by cases 0 to 21, including a negative
     * one, falls to the pair-span default.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int iCompare;
        switch (this.kind) {
            case 0:
                return Intrinsics.compare(((GroupEntry) obj).location, ((GroupEntry) obj2).location);
            case 1:
                return ((SortableEntry) obj).key.compareTo(((SortableEntry) obj2).key);
            case 2:
                // Arguments are swapped, so higher speciesIndex sorts first; for example, 5 comes
                // before 2.
                return Integer.compare(((AtomAwareParseState) obj2).speciesIndex, ((AtomAwareParseState) obj).speciesIndex);
            case 3:
                // nulls sort last, the rest in natural order
                if (obj == obj2) {
                    return 0;
                }
                // Reached only when exactly one side is null, because two nulls already returned 0
                // above; a null left side counts as greater, which pushes nulls to the end.
                if (obj == null) {
                    return 1;
                }
                return obj2 == null ? -1 : NaturalOrderComparator.INSTANCE.compare(obj, obj2);
            case 4:
                return Integer.compare(((RankedItem) obj).info.rank, ((RankedItem) obj2).info.rank);
            case 5:
                return Long.compare(((ProcessedSample) obj).timeProcessedHighResolution, ((ProcessedSample) obj2).timeProcessedHighResolution);
            case 6:
                ScoredCandidate candidate = (ScoredCandidate) obj;
                ScoredCandidate other = (ScoredCandidate) obj2;
                // Score is descending through the swap, then start and stepIndex are ascending
                // tie-breakers. For example, scores 9 and 4 put the 9 first whatever their starts
                // are.
                iCompare = Integer.compare(other.score, candidate.score);
                if (iCompare == 0) {
                    iCompare = candidate.start.compareTo(other.start);
                    if (iCompare == 0) {
                        iCompare = candidate.stepIndex.compareTo(other.stepIndex);
                    }
                }
                return iCompare;
            case 7:
                ScoredCandidate candidate2 = (ScoredCandidate) obj;
                ScoredCandidate other2 = (ScoredCandidate) obj2;
                // Every step here is descending, because each compare takes the second argument
                // first: speciesIndex, then start, then stepIndex.
                iCompare = Integer.compare(other2.speciesIndex, candidate2.speciesIndex);
                if (iCompare == 0) {
                    iCompare = other2.start.compareTo(candidate2.start);
                    if (iCompare == 0) {
                        iCompare = other2.stepIndex.compareTo(candidate2.stepIndex);
                    }
                }
                return iCompare;
            case 8:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Length decides before content, so {1,2} sorts before {0,0,0}. Only equal lengths
                // reach the byte loop, and bytes are signed, so a byte with the high bit set sorts
                // below 1.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 9:
                // The reversed subtraction gives descending size: sizes 10 and 4 yield 4 minus 10,
                // which is -6, so the 10 comes first.
                return ((SizedItem) obj2).size - ((SizedItem) obj).size;
            case 10:
                // -1 sorts before every other value
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                int first = num.intValue();
                int second = num2.intValue();
                if (first == -1) {
                    return second == -1 ? 0 : -1;
                }
                if (second == -1) {
                    return 1;
                }
                // Any two values other than -1 compare ascending by subtraction; for example, 3
                // and 7 give -4.
                return first - second;
            case 11:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                ValueOrdering formatOrdering = TrackOrderings.formatOrdering;
                return 0;
            case 12:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Each list is reduced to its maximum under the elements' natural ordering, and
                // the two maxima decide through compareTrack. Collections.max throws on an empty
                // list, so both lists must be non-empty.
                return ((RankedTrack) Collections.max(list)).compareTrack((RankedTrack) Collections.max(list2));
            case 13:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // The chain runs in this order: the quality of each list's best element under kind
                // 15, then the sizes of the two lists, then each list's best element under kind 16
                // compared with kind 16.
                return CompareChain.classify(VideoCandidate.compareQuality((VideoCandidate) Collections.max(list3, new SortComparator(15)), (VideoCandidate) Collections.max(list4, new SortComparator(15)))).compareInts(list3.size(), list4.size()).compareWith((VideoCandidate) Collections.max(list3, new SortComparator(16)), (VideoCandidate) Collections.max(list4, new SortComparator(16)), new SortComparator(16)).result();
            case 14:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Only the first element of each list is compared, so both lists must be non-empty
                // and have their representative at index 0.
                return ((ScoredTrack) list5.get(0)).compareTrack((ScoredTrack) list6.get(0));
            case 15:
                return VideoCandidate.compareQuality((VideoCandidate) obj, (VideoCandidate) obj2);
            case 16:
                VideoCandidate track = (VideoCandidate) obj;
                VideoCandidate otherTrack = (VideoCandidate) obj2;
                ValueOrdering ordering;
                // The reversed formatOrdering is chosen when the left track is outside its limits
                // or capabilities. The choice looks only at the left argument, so swapping the
                // arguments can change which ordering applies.
                if (track.withinLimits && track.withinCapabilities) {
                    ordering = TrackOrderings.formatOrdering;
                } else {
                    ordering = TrackOrderings.formatOrdering.reverse();
                }
                // Three steps run in turn. Bitrate comes first, under the reversed ordering when
                // exceedCapabilities is set and under noOrdering otherwise. Then pixelCount and
                // bitrate again are compared under the ordering chosen above.
                return CompareChainStart.active.compareWith(track.bitrate, otherTrack.bitrate, track.parameters.exceedCapabilities ? TrackOrderings.formatOrdering.reverse() : TrackOrderings.noOrdering).compareWith(track.pixelCount, otherTrack.pixelCount, ordering).compareWith(track.bitrate, otherTrack.bitrate, ordering).result();
            case 17:
                return ((LayoutEntry) obj).order - ((LayoutEntry) obj2).order;
            case 18:
                return Float.compare(((LayoutEntry) obj).position, ((LayoutEntry) obj2).position);
            case 19:
                return Intrinsics.compare(((IndexedItem) obj).getIndex(), ((IndexedItem) obj2).getIndex());
            case 20:
                UiNode node = (UiNode) obj;
                UiNode otherNode = (UiNode) obj2;
                float f = node.nodes.outerCoordinator.zIndex;
                float f2 = otherNode.nodes.outerCoordinator.zIndex;
                // Lower zIndex sorts first; equal zIndex falls back to placeOrder, so siblings on
                // the same layer keep their placement order.
                return f == f2 ? Intrinsics.compare(node.placeOrder(), otherNode.placeOrder()) : Float.compare(f, f2);
            case 21:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                // Areas are computed in long so that width times height cannot overflow int, and
                // signum maps the difference to -1, 0 or 1. For example, 1920x1080 against
                // 1280x720 gives 2073600 minus 921600, a positive number, so the result is 1.
                return Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
            default:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Pairs are ordered ascending by span, second minus first. For example, (2,5) with
                // span 3 sorts before (0,10) with span 10.
                return (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue()) - (((Number) pair2.getSecond()).intValue() - ((Number) pair2.getFirst()).intValue());
        }
    }
}
