package c6;

/**
 * Property reference that reads its value from the given target.
 */
public interface d_2 extends e_2, v5.c_2 {
    Object get(Object target);
}
