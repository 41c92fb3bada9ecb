package u3;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 implements Comparable<h_2> {

    public final int d;
    public final int e;
    public final String f;
    public final String g;

    public h_2(int startVersion, int endVersion, String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.d = startVersion;
        this.e = endVersion;
        this.f = from;
        this.g = to;
    }

    @Override
    public final int compareTo(h_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Ordering is by start version, then end version; subtraction is fine only while versions
        // stay small non-negative ints that cannot overflow.
        int cmp = this.d - other.d;
        if (cmp == 0) {
            cmp = this.e - other.e;
        }
        return cmp;
    }
}
