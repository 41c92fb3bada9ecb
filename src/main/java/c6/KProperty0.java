/*
 * A property reference read with no receiver: a KProperty that is also a Function0, whose get
 * returns the value.
 */
package c6;

public interface KProperty0 extends kotlin.reflect.KProperty, kotlin.jvm.functions.Function0 {
    Object get();
}
