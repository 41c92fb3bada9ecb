/*
 * Immutable bundle of the call-triggered messaging options: an on/off switch, flags for incoming
 * and outgoing calls, a delay, exempt numbers, a repeat policy, a confirmation flag, night
 * blocking and the message template. copy builds a changed instance by taking each value either
 * from an existing instance or from an argument, chosen per bit of a mask. equals and hashCode
 * cover the same nine fields, and toString also prints a fixed onlySendTo010Numbers flag.
 */
package sms.automation;

import java.util.Set;
import mix.Mixing;
import util.Hashing;

public final class AutomationSettings {
    public final boolean blockNightSending;
    public final Set<String> exceptionNumbers;
    public final DuplicatePolicy duplicatePolicy;
    public final boolean requireConfirmationBeforeSend;
    public final String messageTemplate;
    public final boolean sendAfterOutgoingCalls;
    public final boolean sendAfterIncomingCalls;
    public final int sendDelaySeconds;
    public final boolean isAutomationEnabled;

    /**
     * Parameter order differs from the field declaration order; copy and any other caller must
     * pass arguments in the order listed here, not the order of the fields.
     */
    public AutomationSettings(boolean isAutomationEnabled, boolean sendAfterIncomingCalls, boolean sendAfterOutgoingCalls, int sendDelaySeconds, Set<String> exceptionNumbers, DuplicatePolicy duplicatePolicy, boolean requireConfirmationBeforeSend, boolean blockNightSending, String messageTemplate) {
        this.duplicatePolicy = duplicatePolicy;
        this.requireConfirmationBeforeSend = requireConfirmationBeforeSend;
        this.blockNightSending = blockNightSending;
        this.exceptionNumbers = exceptionNumbers;
        this.sendDelaySeconds = sendDelaySeconds;
        this.isAutomationEnabled = isAutomationEnabled;
        this.sendAfterIncomingCalls = sendAfterIncomingCalls;
        this.sendAfterOutgoingCalls = sendAfterOutgoingCalls;
        this.messageTemplate = messageTemplate;
    }

    // Each set bit in mask keeps the value from settings instead of the given argument;
    // requireConfirmationBeforeSend is always taken from settings.
    public static AutomationSettings copy(AutomationSettings settings, boolean isAutomationEnabled, boolean sendAfterIncomingCalls, boolean sendAfterOutgoingCalls, int sendDelaySeconds, Set<String> exceptionNumbers, DuplicatePolicy duplicatePolicy, boolean blockNightSending, String messageTemplate, int mask) {
        // Bit values: 0x1 enabled, 0x2 incoming, 0x4 outgoing, 0x8 delay, 0x20 exceptionNumbers,
        // 0x40 duplicatePolicy, 0x100 blockNightSending, 0x200 messageTemplate; 0x10 and 0x80 are
        // not read. Example: mask 0x201 keeps enabled and template from settings and takes the
        // other six from the arguments, while mask 0 builds the result from the arguments alone
        // plus the confirmation flag of settings.
        boolean enabled = (mask & 1) != 0 ? settings.isAutomationEnabled : isAutomationEnabled;
        boolean incoming = (mask & 2) != 0 ? settings.sendAfterIncomingCalls : sendAfterIncomingCalls;
        boolean outgoing = (mask & 4) != 0 ? settings.sendAfterOutgoingCalls : sendAfterOutgoingCalls;
        int delay = (mask & 8) != 0 ? settings.sendDelaySeconds : sendDelaySeconds;
        Set<String> numbers = (mask & 0x20) != 0 ? settings.exceptionNumbers : exceptionNumbers;
        DuplicatePolicy policy;
        if ((mask & 0x40) != 0) {
            policy = settings.duplicatePolicy;
        } else {
            policy = duplicatePolicy;
        }
        boolean requireConfirmation = settings.requireConfirmationBeforeSend;
        boolean blockNight = (mask & 0x100) != 0 ? settings.blockNightSending : blockNightSending;
        String template;
        if ((mask & 0x200) != 0) {
            template = settings.messageTemplate;
        } else {
            template = messageTemplate;
        }
        return new AutomationSettings(enabled, incoming, outgoing, delay, numbers, policy, requireConfirmation, blockNight, template);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutomationSettings)) {
            return false;
        }
        AutomationSettings automationSettings = (AutomationSettings) obj;
        // exceptionNumbers and messageTemplate are compared with their own equals, so both must be
        // non-null; by the Set contract the exception numbers match regardless of element order.
        return this.isAutomationEnabled == automationSettings.isAutomationEnabled && this.sendAfterIncomingCalls == automationSettings.sendAfterIncomingCalls && this.sendAfterOutgoingCalls == automationSettings.sendAfterOutgoingCalls && this.sendDelaySeconds == automationSettings.sendDelaySeconds && this.exceptionNumbers.equals(automationSettings.exceptionNumbers) && this.duplicatePolicy == automationSettings.duplicatePolicy && this.requireConfirmationBeforeSend == automationSettings.requireConfirmationBeforeSend && this.blockNightSending == automationSettings.blockNightSending && this.messageTemplate.equals(automationSettings.messageTemplate);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the same fields equals compares, in the order toString prints them, so equal
        // settings hash alike; reordering these steps changes hash values but not equality.
        int hashCode = Hashing.mixBoolean(Hashing.mixBoolean(Boolean.hashCode(this.isAutomationEnabled) * 31, 31, this.sendAfterIncomingCalls), 31, this.sendAfterOutgoingCalls);
        // onlySendTo010Numbers is always true
        int hashCode2 = Hashing.mixBoolean(Mixing.mixInt(this.sendDelaySeconds, hashCode, 31), 31, true);
        int hashCode3 = (this.exceptionNumbers.hashCode() + hashCode2) * 31;
        int hashCode4 = Hashing.mixBoolean(Hashing.mixBoolean((this.duplicatePolicy.hashCode() + hashCode3) * 31, 31, this.requireConfirmationBeforeSend), 31, this.blockNightSending);
        return this.messageTemplate.hashCode() + hashCode4;
    }

    @Override // java.lang.Object
    public final String toString() {
        // onlySendTo010Numbers is not a field; it is printed as the literal true, matching the
        // constant mixed into hashCode.
        return "AutomationSettings(isAutomationEnabled=" + this.isAutomationEnabled + ", sendAfterIncomingCalls=" + this.sendAfterIncomingCalls + ", sendAfterOutgoingCalls=" + this.sendAfterOutgoingCalls + ", sendDelaySeconds=" + this.sendDelaySeconds + ", onlySendTo010Numbers=true, exceptionNumbers=" + this.exceptionNumbers + ", duplicatePolicy=" + this.duplicatePolicy + ", requireConfirmationBeforeSend=" + this.requireConfirmationBeforeSend + ", blockNightSending=" + this.blockNightSending + ", messageTemplate=" + this.messageTemplate + ")";
    }
}
