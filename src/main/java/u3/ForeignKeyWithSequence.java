package u3;

import kotlin.jvm.internal.Intrinsics;

/**
 * One column pair of a foreign key; sorting by id, then sequence, keeps each key's pairs together
 * and in sequence order.
 */
public final class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {

    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    /**
     * A null from or to throws at once.
     */
    public ForeignKeyWithSequence(int id, int sequence, String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public final int compareTo(ForeignKeyWithSequence other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Ordering is by key id, then key sequence; subtraction is fine only while these
        // stay small non-negative ints that cannot overflow.
        int cmp = this.id - other.id;
        if (cmp == 0) {
            cmp = this.sequence - other.sequence;
        }
        return cmp;
    }
}
