/*
 * A property reference read from a receiver: a KProperty that is also a Function1, whose get takes
 * the target object.
 */
package c6;

public interface KProperty1 extends kotlin.reflect.KProperty, kotlin.jvm.functions.Function1 {
    Object get(Object target);
}
