package c6;

/**
 * Property reference with no receiver, read through get().
 */
public interface c_2 extends e_2, v5.a_2 {
    Object get();
}
