/*
 * Immutable value holding the recipient text typed into the test-send field and an optional error
 * message for it. TestSendSection keeps it in a MutableState and reads both parts to fill the
 * field, flag the error and validate the number. Equality compares both fields, so two states with
 * the same contents are equal.
 */
package app.messagetemplate2;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTestSendState {
    public final String recipientInput;
    public final String recipientError;

    public MessageTestSendState(String recipientInput, String recipientError) {
        this.recipientInput = recipientInput;
        this.recipientError = recipientError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageTestSendState)) {
            return false;
        }
        MessageTestSendState other = (MessageTestSendState) o;
        if (!Intrinsics.areEqual(recipientInput, other.recipientInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipientError, other.recipientError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the input's hash plus the error's hash, and a null error adds 0.
        int result = recipientInput.hashCode() * 31;
        String error = this.recipientError;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageTestSendState(recipientInput=" + recipientInput + ", recipientError=" + recipientError + ")";
    }
}
