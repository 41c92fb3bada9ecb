/*
 * Suspend lambda for the test-send action. It ignores its title, body and number and completes
 * with a pair of a fixed notice string and false.
 */
package app.messagetemplate2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class SendTestMessageAction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public SendTestMessageAction(int arity, Continuation completion) {
        super(arity, completion);
    }


    @Override
    public final Object invoke(final Object p1,
                               final Object p2,
                               final Object p3,
                               final Object p4) {
        String title = (String) p1;
        String body = (String) p2;
        String number = (String) p3;
        Continuation completion = (Continuation) p4;
        // Builds a new instance bound to the caller's continuation and runs it at once with Unit;
        // the three strings are cast but never used.
        return new SendTestMessageAction(4, completion).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before the reply is built.
        ResultKt.throwOnFailure(result);
        // The second pair value reports that nothing was sent.
        Boolean sent = Boolean.FALSE;
        return new Pair("테스트 발송 기능이 아직 연결되지 않았습니다", sent);
    }
}
