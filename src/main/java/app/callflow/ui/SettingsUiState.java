/*
 * Immutable state for an automation settings screen. It holds three flags, a send delay in
 * seconds, a duplicate policy, the list of exception numbers, and the current text of the
 * exception input field with its error. Changes produce new instances: copy$default rebuilds a
 * state with chosen fields replaced, and addException uses it to append a checked number. equals,
 * hashCode and toString cover the eight stored fields. hasExceptionInput is derived in the
 * constructor and is not compared.
 */
package app.callflow.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import mix.Mixing;
import util.Hashing;

import kotlin.jvm.internal.Intrinsics;

import sms.automation.DuplicatePolicy;
import sms.automation.PhoneNumbers;

import java.util.ArrayList;
import java.util.List;

public final class SettingsUiState {
    public final boolean automationEnabled;
    public final boolean includeOutgoing;
    public final boolean blockNightSending;
    public final int sendDelaySeconds;
    public final DuplicatePolicy duplicatePolicy;
    /**
     * Entries keep the order they were added in. Only addException's contains check keeps
     * duplicates out; the constructor accepts any list.
     */
    public final List exceptionNumbers;
    public final String exceptionInput;
    public final String exceptionInputError;
    /**
     * True when exceptionInput has at least one character that is not whitespace.
     */
    public final boolean hasExceptionInput;

    /**
     * Only duplicatePolicy and exceptionNumbers are checked for null. The list reference is stored
     * as given.
     */
    public SettingsUiState(final boolean automationEnabled, final boolean includeOutgoing, final boolean blockNightSending, final int sendDelaySeconds, final DuplicatePolicy duplicatePolicy, final List exceptionNumbers, final String exceptionInput, final String exceptionInputError) {
        Intrinsics.checkNotNullParameter(duplicatePolicy, "duplicatePolicy");
        Intrinsics.checkNotNullParameter(exceptionNumbers, "exceptionNumbers");
        this.automationEnabled = automationEnabled;
        this.includeOutgoing = includeOutgoing;
        this.blockNightSending = blockNightSending;
        this.sendDelaySeconds = sendDelaySeconds;
        this.duplicatePolicy = duplicatePolicy;
        this.exceptionNumbers = exceptionNumbers;
        this.exceptionInput = exceptionInput;
        this.exceptionInputError = exceptionInputError;
        this.hasExceptionInput = StringsKt.isBlank(exceptionInput) ^ true;
    }

    // Each set bit of mask takes that value from state instead of the argument; automationEnabled always comes from state.
    public static SettingsUiState copy$default(SettingsUiState state, boolean includeOutgoing, boolean blockNightSending, int sendDelaySeconds, DuplicatePolicy duplicatePolicy, List exceptionNumbers, String exceptionInput, String exceptionInputError, int mask) {
        List numbers = exceptionNumbers;
        boolean automationEnabled = state.automationEnabled;
        // Bit 1 is never tested, so automationEnabled cannot be changed here. For example,
        // addException passes 223 (binary 11011111): every tested bit except 0x20 is set, so all
        // fields come from state and only exceptionNumbers takes the new list.
        if ((mask & 2) != 0) {
            includeOutgoing = state.includeOutgoing;
        }
        if ((mask & 4) != 0) {
            blockNightSending = state.blockNightSending;
        }
        if ((mask & 8) != 0) {
            sendDelaySeconds = state.sendDelaySeconds;
        }
        if ((mask & 0x10) != 0) {
            duplicatePolicy = state.duplicatePolicy;
        }
        if ((mask & 0x20) != 0) {
            numbers = state.exceptionNumbers;
        }
        // The input text and its error follow the same rule, using bits 0x40 and 0x80.
        String input = (mask & 0x40) != 0 ? state.exceptionInput : exceptionInput;
        String inputError = (mask & 0x80) != 0 ? state.exceptionInputError : exceptionInputError;
        // The null checks run after the mask is applied. A null argument is therefore accepted for
        // any field whose bit is set, as the null policy passed by addException shows.
        Intrinsics.checkNotNullParameter(duplicatePolicy, "duplicatePolicy");
        Intrinsics.checkNotNullParameter(numbers, "exceptionNumbers");
        return new SettingsUiState(automationEnabled, includeOutgoing, blockNightSending, sendDelaySeconds, duplicatePolicy, numbers, input, inputError);
    }

    public final SettingsUiState addException(final String rawNumber) {
        Intrinsics.checkNotNullParameter(rawNumber, "rawNumber");
        final String normalized = PhoneNumbers.normalize(rawNumber);
        // Returns this unchanged when normalize gives null, when the number fails isKoreanMobile,
        // or when its normalized form is already listed; callers can't tell these cases apart.
        // Otherwise the number is appended to a new list and the old list is left as it was.
        return normalized != null && PhoneNumbers.isKoreanMobile(normalized) && !this.exceptionNumbers.contains(normalized) ? copy$default(this, false, false, 0, null, CollectionsKt.plus((java.util.Collection) this.exceptionNumbers, normalized), null, null, 223) : this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsUiState)) return false;
        SettingsUiState other = (SettingsUiState) o;
        if (automationEnabled != other.automationEnabled) {
            return false;
        }
        if (includeOutgoing != other.includeOutgoing) {
            return false;
        }
        if (blockNightSending != other.blockNightSending) {
            return false;
        }
        if (sendDelaySeconds != other.sendDelaySeconds) {
            return false;
        }
        // duplicatePolicy is compared by reference, while the list and both strings are compared
        // with equals.
        if (duplicatePolicy != other.duplicatePolicy) {
            return false;
        }
        if (!Intrinsics.areEqual(exceptionNumbers, other.exceptionNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(exceptionInput, other.exceptionInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(exceptionInputError, other.exceptionInputError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields that equals compares, using factor 31, so equal states
        // give equal hashes. A null exceptionInputError adds 0.
        int flagsHash = Hashing.mixBoolean(Hashing.mixBoolean(Boolean.hashCode(this.automationEnabled) * 31, 31, includeOutgoing), 31, this.blockNightSending);
        int delayHash = Mixing.mixInt(this.sendDelaySeconds, flagsHash, 31);
        int policyHash = (this.duplicatePolicy.hashCode() + delayHash) * 31;
        int inputHash = Hashing.mixString((this.exceptionNumbers.hashCode() + policyHash) * 31, 31, exceptionInput);
        final String exceptionInputError = this.exceptionInputError;
        return inputHash + (exceptionInputError == null ? 0 : exceptionInputError.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every stored field except the derived hasExceptionInput.
        final StringBuilder sb = new StringBuilder();
        sb.append("SettingsUiState(automationEnabled=");
        sb.append(this.automationEnabled);
        sb.append(", includeOutgoing=");
        sb.append(this.includeOutgoing);
        sb.append(", blockNightSending=");
        sb.append(this.blockNightSending);
        sb.append(", sendDelaySeconds=");
        sb.append(this.sendDelaySeconds);
        sb.append(", duplicatePolicy=");
        sb.append(this.duplicatePolicy);
        sb.append(", exceptionNumbers=");
        sb.append(this.exceptionNumbers);
        sb.append(", exceptionInput=");
        sb.append(this.exceptionInput);
        sb.append(", exceptionInputError=");
        sb.append(this.exceptionInputError);
        sb.append(")");
        return sb.toString();
    }
}
