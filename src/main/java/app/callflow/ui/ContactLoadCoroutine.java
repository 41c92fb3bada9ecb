/*
 * Loads pairs of normalized phone number and caller display name from the call log, as the body of
 * a Kotlin coroutine lambda. A caller invokes it with a scope and a continuation. invoke builds a
 * fresh copy through create and runs invokeSuspend on that copy, which reads the recent calls
 * through CallHistoryStore and filters and maps them into a list. Both caseIndex values run the
 * same steps, and context is the only state the copies share.
 */
package app.callflow.ui;

import android.content.ContentResolver;
import android.content.Context;

import sms.automation.CallFacts;
import sms.automation.PhoneNumbers;

import app.autoreply.CallHistoryStore;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Set;

public final class ContactLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Context context;

    public ContactLoadCoroutine(Context context, Continuation continuation, int caseIndex) {
        // The 2 is the lambda's arity, matching the two arguments invoke receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (i) {
            case 0:
                // Each call runs on a new instance bound to the given continuation, not on this
                // one, and Unit is the first resume value.
                return ((ContactLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContactLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any caseIndex other than 0 is copied as 1. Both values take the same path in
        // invokeSuspend, so the result is the same either way.
        switch (this.caseIndex) {
            case 0:
                return new ContactLoadCoroutine(this.context, continuation, 0);
            default:
                return new ContactLoadCoroutine(this.context, continuation, 1);
        }
    }

    /** Collects (normalized number, display name) pairs from the most recent calls. */
    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        Context context = this.context;
        switch (i) {
            case 0:
                // Rethrows if the resumed value is a failure. On the first run the value is Unit,
                // so it passes through.
                ResultKt.throwOnFailure(result);
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // Passes 200 as the limit to the store, and keeps the order the store returns. An
                // empty history gives an empty list.
                Iterable<CallFacts> queryRecentCalls = new CallHistoryStore(contentResolver).queryRecentCalls(200);
                ArrayList arrayList = new ArrayList();
                for (CallFacts callFacts : queryRecentCalls) {
                    Set set = PhoneNumbers.hiddenNumberLabels;
                    String normalized = PhoneNumbers.normalize(callFacts.phoneNumber);
                    String name = callFacts.displayName;
                    // A whitespace-only name such as "  " counts as missing, just like null.
                    if (name == null || StringsKt.isBlank(name)) {
                        name = null;
                    }
                    // A pair is kept only when both the normalized number and the name exist, so a
                    // named call whose number normalizes to null is skipped. Repeated numbers are
                    // not merged, and one caller can appear once per call.
                    Pair namePair = (normalized == null || name == null) ? null : new Pair(normalized, name);
                    if (namePair != null) {
                        arrayList.add(namePair);
                    }
                }
                return CollectionsKt.toList(arrayList);
            default:
                // Same steps, limit and filters as case 0.
                ResultKt.throwOnFailure(result);
                ContentResolver contentResolver2 = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver2, "getContentResolver(...)");
                Iterable<CallFacts> queryRecentCalls2 = new CallHistoryStore(contentResolver2).queryRecentCalls(200);
                ArrayList arrayList2 = new ArrayList();
                for (CallFacts callFacts2 : queryRecentCalls2) {
                    Set set2 = PhoneNumbers.hiddenNumberLabels;
                    String normalized2 = PhoneNumbers.normalize(callFacts2.phoneNumber);
                    String name2 = callFacts2.displayName;
                    if (name2 == null || StringsKt.isBlank(name2)) {
                        name2 = null;
                    }
                    Pair namePair2 = (normalized2 == null || name2 == null) ? null : new Pair(normalized2, name2);
                    if (namePair2 != null) {
                        arrayList2.add(namePair2);
                    }
                }
                return CollectionsKt.toList(arrayList2);
        }
    }
}
