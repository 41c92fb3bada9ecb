/*
 * Bundles single-argument callbacks selected by kind, each using argument as its text. Kinds 0 to
 * 3 derive a new SettingsUiState from the one passed in. Every other kind takes a
 * SQLiteConnection, prepares one statement, binds argument as its single parameter, runs it and
 * closes it in a finally block. The queries read or change the work scheduler's dependency,
 * workname, worktag, Preference, SystemIdInfo, WorkProgress and workspec tables, or find the last
 * sent time in send_history. Any throwable raised inside invoke leaves unchanged through
 * sneakyThrow.
 */
package app.callflow.ui;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import history.SendHistoryLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Set;

public final class SqlQueryFunction implements Function1 {
    /**
     * Picks the branch in invoke; kinds 0 to 20 each have a case, and any other value runs the
     * send_history query in the default branch.
     */
    public final int kind;
    /**
     * Used as the edited text in the UI-state kinds and bound as the only parameter in the SQL
     * kinds; only kind 0 null-checks it.
     */
    public final String argument;

    /**
     * Takes argument first and kind second.
     */
    public SqlQueryFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object subject) {
        try {
            // Shared result for the kinds whose statement only writes and returns nothing.
            Unit unitValue = Unit.INSTANCE;
            String text = this.argument;
            // Kinds 0 to 3 cast subject to SettingsUiState and all others to SQLiteConnection, so
            // a subject of the wrong type throws ClassCastException, which the catch below
            // rethrows.
            switch (this.kind) {
                case 0: {
                    SettingsUiState settingsUiState = (SettingsUiState) subject;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    Intrinsics.checkNotNullParameter(text, "<this>");
                    // Drops one trailing 초 before parsing, so "30초" parses as 30 and "30" stays
                    // 30; anything that is not a plain integer after that makes parseInt throw
                    // NumberFormatException.
                    if (StringsKt.endsWith(text, "초", false)) {
                        text = text.substring(0, text.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                    }
                    return SettingsUiState.copy$default(settingsUiState, false, false, Integer.parseInt(text), null, null, null, null, 247);
                }
                case 1: {
                    SettingsUiState settingsUiState = (SettingsUiState) subject;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    // Passes true only when text equals the fixed label exactly, and false for any
                    // other text.
                    return SettingsUiState.copy$default(settingsUiState, Intrinsics.areEqual(text, "\ubaa8\ub4e0 \ud1b5\ud654"), false, 0, null, null, null, null, 253);
                }
                case 2: {
                    SettingsUiState settingsUiState = (SettingsUiState) subject;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    // Adds text through addException first, then copies that result with an empty
                    // string passed in.
                    return SettingsUiState.copy$default(settingsUiState.addException(text), false, false, 0, null, null, "", null, 63);
                }
                case 3: {
                    SettingsUiState settingsUiState = (SettingsUiState) subject;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    Iterable exceptionNumbers = settingsUiState.exceptionNumbers;
                    ArrayList remaining = new ArrayList();
                    // Keeps every number not equal to text, so all copies of text are removed, not
                    // only the first, and the rest keep their order; if nothing matches, the new
                    // list holds the same numbers.
                    for (Object number : exceptionNumbers) {
                        if (!Intrinsics.areEqual((String) number, text)) {
                            remaining.add(number);
                        }
                    }
                    return SettingsUiState.copy$default(settingsUiState, false, false, 0, null, remaining, null, null, 223);
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Lists the ids of work that names text as a prerequisite, one per dependency
                    // row.
                    SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, text);
                        ArrayList arrayList = new ArrayList();
                        // Each step moves to the next row; the list is empty when no row matches.
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // reading throws.
                        statement.close();
                    }
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Counts the prerequisites of work text whose state is not 2 and compares the
                    // count with zero; e.g. two prerequisites both in state 2 give COUNT 0, so the
                    // expression is 1.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, text);
                        boolean result = false;
                        if (statement.step()) {
                            // The expression is 1 or 0, so any non-zero value means true; if step
                            // finds no row the result stays false.
                            if (((int) statement.getLong(0)) != 0) {
                                result = true;
                            }
                        }
                        return Boolean.valueOf(result);
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Reads the long value stored for key text.
                    SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, text);
                        // Returns null both when no row has the key and when its long_value is
                        // null.
                        return (statement.step() && !statement.isNull(0)) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(1, text);
                        // A single step runs the DELETE; an id with no rows deletes nothing and
                        // still returns Unit.
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        statement.bindText(1, text);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Clears the progress rows for work text; the result is Unit whether or not
                    // any row existed.
                    SQLiteStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement.bindText(1, text);
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        // Column indexes are looked up by name before stepping, so the column
                        // order of SELECT * does not matter, and a column that is absent makes
                        // getColumnIndexOrThrow throw.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        WorkSpec workSpec = null;
                        // Only the first row is read; when no workspec has this id, null is
                        // returned.
                        if (statement.step()) {
                            String id = statement.getText(idIndex);
                            // Stored integers are turned back into enums through
                            // WorkTypeConverters, here for the work state.
                            WorkInfo.State workState = WorkTypeConverters.intToState((int) statement.getLong(stateIndex));
                            String workerClassName = statement.getText(workerClassNameIndex);
                            String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                            byte[] inputBytes = statement.getBlob(inputIndex);
                            Data empty = Data.EMPTY;
                            // The input and output blobs are decoded into Data objects.
                            Data input = Data.fromByteArray(inputBytes);
                            Data output = Data.fromByteArray(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // Integer columns stored as 0 or 1 become booleans by comparing with
                            // zero, so any non-zero value is true.
                            boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            // trace_tag and backoff_on_system_interruptions are nullable and stay
                            // null when the column is null; a non-null flag becomes true for any
                            // non-zero value, e.g. 1 gives true and 0 gives false.
                            String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                            Number interruptionFlag;
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                interruptionFlag = null;
                            } else {
                                interruptionFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            Boolean backoffOnSystemInterruptions = interruptionFlag != null ? Boolean.valueOf(interruptionFlag.intValue() != 0) : null;
                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                            // The network request and the content URI triggers are stored as blobs
                            // and decoded through WorkTypeConverters.
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex));
                            // Constraints is built from the network, device and content-trigger
                            // columns and nested inside the WorkSpec.
                            workSpec = new WorkSpec(id, workState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        }
                        return workSpec;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        if (statement.step()) {
                            // A missing row or a null state both end in null; otherwise the
                            // integer is mapped to a WorkInfo.State.
                            Integer num = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                            if (num != null) {
                                return WorkTypeConverters.intToState(num.intValue());
                            }
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Ids of work registered under name text whose state is none of 2, 3 or 5.
                    SQLiteStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement.bindText(1, text);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Both SET expressions read the row's state from before the update, so
                    // stop_reason becomes 1 only for work that was in state 1, and -256 otherwise,
                    // while state becomes 5.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        statement.step();
                        // Returns the changed-row count from SendHistoryLog.countChangedRows on
                        // the same connection, read before the statement is closed.
                        return Integer.valueOf(SendHistoryLog.countChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Resets the attempt counter of work text and returns the changed-row count in
                    // the same way.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        statement.step();
                        return Integer.valueOf(SendHistoryLog.countChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The increment happens inside SQL, so reading and writing the count take one
                    // statement; no count is returned.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Collects the output Data of each workspec that is a prerequisite of work
                    // text, one entry per matching row, in the order SQLite returns them.
                    SQLiteStatement statement = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    try {
                        statement.bindText(1, text);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            byte[] blob = statement.getBlob(0);
                            Data empty = Data.EMPTY;
                            arrayList.add(Data.fromByteArray(blob));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Raises the attempt counter by one in SQL and returns the changed-row count
                    // like the reset above.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        statement.step();
                        return Integer.valueOf(SendHistoryLog.countChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Deletes only the workspec row with this id; this statement changes no other
                    // table.
                    SQLiteStatement statement = connection.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Unlike the query filtered by state above, this returns every work under name
                    // text together with its state.
                    SQLiteStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement.bindText(1, text);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkInfo.State workState = WorkTypeConverters.intToState((int) statement.getLong(1));
                            Intrinsics.checkNotNullParameter(id, "id");
                            WorkSpec.IdAndState idAndState = new WorkSpec.IdAndState(id, workState);
                            // The fields are assigned again after construction with the same
                            // values.
                            idAndState.id = id;
                            idAndState.state = workState;
                            arrayList.add(idAndState);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // DISTINCT makes each tag appear once even when it is stored more than once.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        statement.bindText(1, text);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 21 and any other kind without a case run this query.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) subject;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Finds the newest sent row for normalized number text; rows with the same
                    // time are ordered by the higher id, and LIMIT 1 keeps one, e.g. sent rows at
                    // 900 and 1000 give 1000; when no row is sent, null is returned.
                    SQLiteStatement statement = connection.prepare("\n        SELECT updated_at_millis\n        FROM send_history\n        WHERE normalized_phone_number = ?\n          AND status = 'sent'\n        ORDER BY updated_at_millis DESC, id DESC\n        LIMIT 1\n        ");
                    try {
                        statement.bindText(1, text);
                        return (statement.step() && !statement.isNull(0)) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including NumberFormatException from kind 0 and SQL errors, is
            // rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without being declared; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
