package c6;

/**
 * Property reference with no receiver, read through get().
 */
public interface c_2 extends kotlin.reflect.KProperty, kotlin.jvm.functions.Function0 {
    Object get();
}
