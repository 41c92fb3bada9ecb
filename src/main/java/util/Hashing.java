package util;

/**
 * Helpers shared by several model hashCode and toString methods.
 */
public final class Hashing {
    private Hashing() {
    }

    /**
     * Adds, then multiplies; overflow wraps, as hashCode allows.
     */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * A null string counts as 0.
     */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
