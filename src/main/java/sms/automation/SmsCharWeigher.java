/*
 * Weighs one code point: printable ASCII, line feed and carriage return cost one unit, and
 * anything else costs two.
 */
package sms.automation;

import java.util.function.IntUnaryOperator;

public final class SmsCharWeigher implements IntUnaryOperator {
    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int codePoint) {
        return (32 <= codePoint && codePoint < 127) || codePoint == 10 || codePoint == 13 ? 1 : 2;
    }
}
