// Small in-memory stand-in for Realm's io.realm.OrderedCollectionChangeSet: index ranges of one change to live results.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each ascending index list into runs of consecutive indexes: for example, [2,3,4,7] gives
 * the ranges (start 2, length 3) and (start 7, length 1), and an empty list gives no ranges.
 */
public class OrderedCollectionChangeSet {

    private final Range[] deletions;
    private final Range[] insertions;
    private final Range[] changes;

    /**
     * Each list holds ascending indexes: deletions in the old list, insertions and changes in the
     * new one.
     */
    OrderedCollectionChangeSet(List<Integer> deletions, List<Integer> insertions, List<Integer> changes) {
        this.deletions = ranges(deletions);
        this.insertions = ranges(insertions);
        this.changes = ranges(changes);
    }

    private static Range[] ranges(List<Integer> indexes) {
        List<Range> ranges = new ArrayList<>();
        int start = 0;
        int length = 0;
        for (int index : indexes) {
            if (length > 0 && index == start + length) {
                length++;
            } else {
                if (length > 0) {
                    ranges.add(new Range(start, length));
                }
                start = index;
                length = 1;
            }
        }
        if (length > 0) {
            ranges.add(new Range(start, length));
        }
        return ranges.toArray(new Range[0]);
    }

    public Range[] getDeletionRanges() {
        return deletions;
    }

    public Range[] getInsertionRanges() {
        return insertions;
    }

    public Range[] getChangeRanges() {
        return changes;
    }

    public static class Range {

        public final int startIndex;
        public final int length;

        Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
