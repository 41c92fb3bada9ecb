package app.callnote;

public final class LoadRecipientsContinuation extends n5.c_2 {

    public Object result;

    public int label;

    public LoadRecipientsContinuation(l5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call so sendTestSms continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return CallNoteScreenKt.sendTestSms(null, null, null, null, this);
    }
}
