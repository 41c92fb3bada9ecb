package mix;

/**
 * Helper shared by several model hashCode methods: one int field mixed into a running hash.
 */
public final class Mixing {
    private Mixing() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
