/*
 * Bundles many small functions behind one Function1: the kind fixed at construction picks a switch
 * branch in invoke, and each branch casts its Object argument to the type it needs. Most branches
 * take an open SQLiteConnection and prepare one SQL statement against workspec, SystemIdInfo,
 * WorkProgress, message_template or send_history. They step it, turn the rows into WorkSpec,
 * MessageTemplateEntity or SendHistoryEntity objects, counts, id lists or Unit, and close the
 * statement in a finally block. Two branches instead step a statement the caller prepared and
 * still owns. Others format a map entry, pick a dispatcher from a coroutine context element, name
 * a constraint controller, test night mode or hand their input back. No state is shared between
 * calls beyond the final kind, and any throwable leaves through sneakyThrow unwrapped.
 */
package app.db.query;

import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import app.autoreply.MessageTemplateEntity;
import app.autoreply.SendHistoryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The input type invoke expects depends entirely on kind. Passing an argument of another type
 * fails with ClassCastException from the cast at the top of the chosen branch, and that exception
 * is rethrown to the caller as it is.
 */
public final class QueryLambda implements Function1 {

    /**
     * Selects the branch taken in invoke. Values 0 to 27 (less 16 and 18) have their own case, and every other value
     * falls through to the default branch.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check. A kind with no case of its own, such as 16, 18,
     * -1 or 28, runs the default branch, which expects a Boolean argument.
     */
    public QueryLambda(int kind) {
        this.kind = kind;
    }

    public QueryLambda(RoomDatabase owner) {
        this.kind = 13;
    }

    /**
     * Any throwable from the statements or the helper methods leaves through sneakyThrow. Checked
     * exceptions therefore reach the caller unchanged, not wrapped, even though invoke declares none.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch sits inside this one try. A ClassCastException from a wrong argument type,
        // a null-check failure from Intrinsics, or an error from prepare, step or close therefore
        // all reach the catch below.
        try {
            switch (this.kind) {
                // Formats a map entry as the key, the literal " : ", then the value. Only Object[]
                // values are expanded by Arrays.toString: key "ids" with new Object[]{1, 2} gives
                // "ids : [1, 2]". Primitive arrays such as int[] are not Object[], so they are
                // appended through their own toString, and a null value appends "null".
                case 1: {
                    Map.Entry entry = (Map.Entry) obj;
                    // checkNotNullParameter throws when the entry itself is null, before any key
                    // or value is read.
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    // The key is cast to String, so an entry with a non-String key fails here with
                    // ClassCastException. A null key passes the cast and is appended as "null".
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(key);
                    sb.append(" : ");
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                    }
                    sb.append(value);
                    return sb.toString();
                }
                case 2: {
                    // The element is returned unchanged when it is a CoroutineDispatcher and null
                    // otherwise. A null argument passes the cast, fails instanceof and so also
                    // gives null.
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
                case 3: {
                    // getClass() reports the runtime class and not the declared type, so each
                    // ConstraintController subclass yields its own simple name.
                    ConstraintController it = (ConstraintController) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.getClass().getSimpleName();
                }
                case 4: {
                    // Collects every distinct work_spec_id in SystemIdInfo as strings, in the
                    // order SQLite returns them. With no rows the result is an empty list, never
                    // null.
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement statement = _connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    // Declared before the try so the list is still in scope after the finally
                    // block closes the statement. It is definitely assigned at the return, because
                    // any throw inside the try leaves the method through the catch instead.
                    ArrayList workSpecIds;
                    try {
                        workSpecIds = new ArrayList();
                        while (statement.step()) {
                            workSpecIds.add(statement.getText(0));
                        }
                    } finally {
                        // close() runs in finally so the prepared statement is released even when
                        // step() or getText() throws. The same pattern is kept in every
                        // connection-based branch and helper that follows.
                        statement.close();
                    }
                    return workSpecIds;
                }
                case 5: {
                    // Deletes every row of WorkProgress. The single step() executes the DELETE,
                    // and Unit is returned because no rows come back.
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement statement = _connection.prepare("DELETE FROM WorkProgress");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Loads every workspec row whose state is 0 and whose schedule_requested_at is not
                // -1, mapping each row to a WorkSpec. Case 12 writes -1 into that column, and case
                // 8 selects the rows where it does equal -1.
                case 6: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement statement = _connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    ArrayList workSpecs;
                    try {
                        // All column indexes are resolved by name once, before stepping. A missing
                        // column therefore throws from getColumnIndexOrThrow before any row is
                        // read, and the loop only does positional reads.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            // The stored integer is narrowed to int and handed to the library
                            // converter to get a WorkInfo.State. Backoff policy, out-of-quota
                            // policy and network type are converted from ints the same way further
                            // down.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            // reads the empty data instance so its class is initialised before decoding
                            Data emptyData = Data.EMPTY;
                            // Data.fromByteArray decodes the serialized input blob, and the output
                            // blob is decoded the same way on the next line.
                            Data input = Data.fromByteArray(inputBytes);
                            Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Counters are stored as 64-bit integers and narrowed with an int
                            // cast, which keeps only the low 32 bits.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Flag columns hold integers, and any value other than 0 after the int
                            // cast reads as true, so stored 1 and stored 2 both give true.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag may be NULL. isNull is checked first so that null is
                            // passed on instead of calling getText on a NULL column.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            // backoff_on_system_interruptions has three states: a NULL column
                            // stays null, 0 becomes Boolean.FALSE, and any other value, for
                            // example 1, becomes Boolean.TRUE on the next line.
                            Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            // The required network request is stored as a blob and decoded by the
                            // library converter. The plain network type read just above is kept
                            // alongside it in the Constraints.
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            // content_uri_triggers is a blob decoded into a set of triggers. Its
                            // byte length is also what the SQL in cases 8 and 9 tests against 0.
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn));
                            // The constraint columns are gathered into one Constraints object
                            // first, because the WorkSpec constructor takes them as a single
                            // argument in tenth place.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            // Argument order must match the WorkSpec constructor exactly. Many
                            // neighbours share a type (long durations, int counters), so swapping
                            // two of them would still compile but store the wrong values.
                            workSpecs.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    // The filled list is returned after the statement is closed; it is empty when
                    // no row matched.
                    return workSpecs;
                }
                case 7: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Same row-to-WorkSpec mapping as case 6, but for every row whose state is 1.
                    // The query has no ORDER BY or LIMIT, so the list order is whatever SQLite
                    // yields, and the list may hold every such row.
                    SQLiteStatement statement = _connection.prepare("SELECT * FROM workspec WHERE state=1");
                    ArrayList workSpecs;
                    try {
                        // Indexes are looked up by name rather than assumed from SELECT *, so the
                        // mapping does not depend on the table's column order.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            // The input blob is read into a local before Data.EMPTY is touched;
                            // only the decoded Data objects go into the WorkSpec.
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            // reads the empty data instance so its class is initialised before decoding
                            Data emptyData = Data.EMPTY;
                            Data input = Data.fromByteArray(inputBytes);
                            Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // A NULL trace_tag becomes null in the WorkSpec rather than an empty
                            // string.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            // The trigger set is decoded per row even when the stored blob is
                            // empty; cases 8 and 9 are the ones that filter on its length.
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            workSpecs.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpecs;
                }
                case 8: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Selects rows with state 0, schedule_requested_at equal to -1 and a non-empty
                    // content_uri_triggers blob, oldest last_enqueue_time first. For a NULL blob
                    // LENGTH gives NULL, the comparison with 0 is not true, and the row is left
                    // out.
                    SQLiteStatement statement = _connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                    ArrayList workSpecs;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        // schedule_requested_at is still read into every WorkSpec here, although
                        // the WHERE clause means it holds -1 for every row this branch returns.
                        int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            // reads the empty data instance so its class is initialised before decoding
                            Data emptyData = Data.EMPTY;
                            Data input = Data.fromByteArray(inputBytes);
                            Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            // Every trigger blob decoded here had a non-zero length, because the
                            // WHERE clause excludes rows whose blob length is 0.
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            workSpecs.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpecs;
                }
                case 9: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Counts rows that have a non-empty content_uri_triggers blob and a state
                    // other than 2, 3 or 5. COUNT(*) without GROUP BY yields one row, so the 0
                    // fallback applies only if step() reports no row. The long result is narrowed
                    // to int and boxed to Integer on return.
                    SQLiteStatement statement = _connection.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 10: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // The expression gives 0 or 1, and LIMIT 1 applies to that single result row.
                    // The condition on step() first guards the case where no row is returned.
                    SQLiteStatement statement = _connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                    boolean hasUnfinishedWork;
                    try {
                        // A stored 0 gives false and 1 gives true. The result is boxed to Boolean
                        // when returned through Object.
                        hasUnfinishedWork = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    return hasUnfinishedWork;
                }
                case 11:
                    // Delegates to getEnqueuedWorkSpecs, which reads at most 200 rows whose state
                    // is 0.
                    return getEnqueuedWorkSpecs(obj);
                case 12: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Sets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5,
                    // and returns the changed-row count boxed as an Integer. After this, rows with
                    // state 0 drop out of case 6's selection, and those that also have a non-empty
                    // trigger blob match case 8.
                    SQLiteStatement statement = _connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                    int changes;
                    try {
                        statement.step();
                        // This value is taken after the update has been stepped, on the same
                        // connection, and before the statement is closed. Moving it before step()
                        // would read it ahead of the update.
                        changes = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 13:
                    Intrinsics.checkNotNullParameter((DatabaseConfiguration) obj, "config");
                    throw new NotImplementedError();
                case 14: {
                    SQLiteStatement it = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Returns whatever step() reports for the given statement. The statement is not
                    // closed here, so closing it stays with the caller.
                    return it.step();
                }
                case 15: {
                    // Reads column 0 of every remaining row as an int into a set, so repeated
                    // values collapse: rows holding 3, 3 and 7 give a set of size 2. The statement
                    // is stepped from wherever it currently stands and is not closed here, so
                    // binding and closing stay with the caller.
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    SetBuilder values = new SetBuilder();
                    while (statement.step()) {
                        values.add((int) statement.getLong(0));
                    }
                    // SetsKt.build finishes the builder and returns it as a read-only Set, so
                    // elements cannot be added to the result afterwards.
                    return SetsKt.build(values);
                }
                // Kinds 16 (restoring a SaveableStateHolderImpl) and 18 (the snapshot write
                // observers under the snapshot lock) would read private Compose members with no public
                // equivalent, so they have no case; those kinds take the default branch.
                case 17:
                    // Identity: the argument is returned unchanged, including null, with no cast
                    // or check.
                    return obj;
                case 19: {
                    SnapshotIdSet argument = (SnapshotIdSet) obj;
                    return Unit.INSTANCE;
                }
                // Kinds 20 to 27 each hand the raw argument to one private helper below. Each
                // helper casts it to SQLiteConnection and null-checks it itself.
                case 20:
                    return getDefaultTemplate(obj);
                case 21:
                    return countTemplates(obj);
                case 22:
                    return getAllTemplates(obj);
                case 23:
                    return clearTemplateDefaults(obj);
                case 24:
                    return listTemplates(obj);
                case 25:
                    return trimSendHistory(obj);
                case 26:
                    return clearSendHistory(obj);
                case 27:
                    return getRecentSendHistory(obj);
                case 0: {
                    // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the UI
                    // mode type bits stored in the same field do not affect the result.
                    // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give false.
                    Resources resources = (Resources) obj;
                    Intrinsics.checkNotNullParameter(resources, "resources");
                    // true when the configuration is in night mode
                    return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                }
                // The Boolean cast throws ClassCastException for any other type, and getClass()
                // throws NullPointerException for null. This branch therefore returns Unit only
                // for a non-null Boolean; kinds 16 and 18 also land here.
                default:
                    ((Boolean) obj).getClass();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of the call lets the
            // compiler treat this path as ending, so invoke needs no return statement after the
            // catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns up to 100 send_history rows as SendHistoryEntity objects, newest created_at_millis
     * first, with ties broken by the larger id first. trimSendHistory keeps only 50 rows under the
     * same ordering, so right after a trim this returns at most 50.
     */
    private final List<SendHistoryEntity> getRecentSendHistory(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("\n        SELECT *\n        FROM send_history\n        ORDER BY created_at_millis DESC, id DESC\n        LIMIT ?\n        ");
        ArrayList history;
        try {
            // The LIMIT placeholder has index 1, since SQLite parameters are numbered from 1. It
            // is bound before the first step(), which runs the query with that limit.
            statement.bindLong(1, 100);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "normalized_phone_number");
            int callDirectionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_direction");
            int messageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_type");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int exclusionReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exclusion_reason");
            int failureReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "failure_reason");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_millis");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at_millis");
            int retrySourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retry_source_id");
            history = new ArrayList();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String phoneNumber = statement.getText(phoneNumberColumn);
                String callDirection = statement.getText(callDirectionColumn);
                // message_type, exclusion_reason, failure_reason and retry_source_id are checked
                // with isNull and become null for NULL columns. The other columns are read without
                // that check.
                String messageType = statement.isNull(messageTypeColumn) ? null : statement.getText(messageTypeColumn);
                String status = statement.getText(statusColumn);
                String exclusionReason = statement.isNull(exclusionReasonColumn) ? null : statement.getText(exclusionReasonColumn);
                String failureReason = statement.isNull(failureReasonColumn) ? null : statement.getText(failureReasonColumn);
                long createdAt = statement.getLong(createdAtColumn);
                long updatedAt = statement.getLong(updatedAtColumn);
                // retry_source_id is boxed to Long only when present, so the entity receives null
                // for a NULL column rather than 0.
                history.add(new SendHistoryEntity(id, phoneNumber, callDirection, messageType, status, exclusionReason, failureReason, createdAt, updatedAt, statement.isNull(retrySourceIdColumn) ? null : Long.valueOf(statement.getLong(retrySourceIdColumn))));
            }
        } finally {
            statement.close();
        }
        return history;
    }

    /**
     * Deletes every send_history row in one statement. It returns Unit rather than a count, so the
     * number of removed rows is not reported.
     */
    private final Unit clearSendHistory(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("DELETE FROM send_history");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the 50 newest rows by created_at_millis, ties going to the larger id, and deletes the
     * rest. With 60 rows the subquery lists 50 ids and the 10 oldest are deleted. With 50 or fewer
     * rows every id is in the subquery and nothing is deleted.
     */
    private final Unit trimSendHistory(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The subquery's ORDER BY matches getRecentSendHistory, so the rows kept here are the
        // first 50 that method would list.
        SQLiteStatement statement = _connection.prepare("\n        DELETE FROM send_history\n        WHERE id NOT IN (\n            SELECT id FROM send_history\n            ORDER BY created_at_millis DESC, id DESC\n            LIMIT 50\n        )\n        ");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads every message_template row, ordered by sort_order and then id ascending, into
     * MessageTemplateEntity objects. getAllTemplates runs the same query and mapping, and both
     * give an empty list, not null, for an empty table.
     */
    private final List<MessageTemplateEntity> listTemplates(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("SELECT * FROM message_template ORDER BY sort_order ASC, id ASC");
        ArrayList templates;
        try {
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
            int imageUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_uri");
            int isDefaultColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_default");
            int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_order");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_millis");
            templates = new ArrayList();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String title = statement.getText(titleColumn);
                String body = statement.getText(bodyColumn);
                // image_uri is the one nullable template column; a NULL value becomes null in the
                // entity.
                String imageUri = statement.isNull(imageUriColumn) ? null : statement.getText(imageUriColumn);
                // is_default is turned into a boolean by comparing with 0, so any non-zero value
                // maps to true here, while getDefaultTemplate matches only the stored value 1. A
                // row holding 2 would show as default in this list but would not be returned by
                // getDefaultTemplate.
                templates.add(new MessageTemplateEntity(id, title, body, imageUri, (int) statement.getLong(isDefaultColumn) != 0, statement.getLong(sortOrderColumn), statement.getLong(createdAtColumn)));
            }
        } finally {
            statement.close();
        }
        return templates;
    }

    /**
     * Sets is_default to 0 on every template. Until some row is set back to 1, getDefaultTemplate
     * finds no row and returns null.
     */
    private final Unit clearTemplateDefaults(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("UPDATE message_template SET is_default = 0");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same SQL, ordering and row mapping as listTemplates, reached through kind 22 where
     * listTemplates is reached through kind 24.
     */
    private final List<MessageTemplateEntity> getAllTemplates(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("SELECT * FROM message_template ORDER BY sort_order ASC, id ASC");
        ArrayList templates;
        try {
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
            int imageUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_uri");
            int isDefaultColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_default");
            int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_order");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_millis");
            templates = new ArrayList();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String title = statement.getText(titleColumn);
                String body = statement.getText(bodyColumn);
                String imageUri = statement.isNull(imageUriColumn) ? null : statement.getText(imageUriColumn);
                templates.add(new MessageTemplateEntity(id, title, body, imageUri, (int) statement.getLong(isDefaultColumn) != 0, statement.getLong(sortOrderColumn), statement.getLong(createdAtColumn)));
            }
        } finally {
            statement.close();
        }
        return templates;
    }

    /**
     * Returns the number of message_template rows. The 0 fallback is used only if step() yields no
     * row, which a COUNT(*) without GROUP BY does not do on its own.
     */
    private final int countTemplates(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("SELECT COUNT(*) FROM message_template");
        int count;
        try {
            count = statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return count;
    }

    /**
     * Returns the first row SQLite yields with is_default = 1, or null when none matches. The
     * query has no ORDER BY, so if several rows hold 1, SQLite alone decides which of them comes
     * back.
     */
    private final MessageTemplateEntity getDefaultTemplate(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Column indexes are resolved from this prepared statement before step(), so a missing
        // column throws even when no row would match.
        SQLiteStatement statement = _connection.prepare("SELECT * FROM message_template WHERE is_default = 1 LIMIT 1");
        MessageTemplateEntity messageTemplateEntity = null;
        try {
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
            int imageUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_uri");
            int isDefaultColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_default");
            int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_order");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_millis");
            // step() is called at most once. Because of LIMIT 1, no second row could follow, and a
            // false result leaves the entity null.
            if (statement.step()) {
                messageTemplateEntity = new MessageTemplateEntity(statement.getLong(idColumn), statement.getText(titleColumn), statement.getText(bodyColumn), statement.isNull(imageUriColumn) ? null : statement.getText(imageUriColumn), (int) statement.getLong(isDefaultColumn) != 0, statement.getLong(sortOrderColumn), statement.getLong(createdAtColumn));
            }
        } finally {
            statement.close();
        }
        return messageTemplateEntity;
    }

    /**
     * Loads at most 200 workspec rows whose state is 0, oldest last_enqueue_time first, using the
     * same WorkSpec mapping as cases 6 to 8. With 250 such rows, only the 200 earliest enqueued
     * come back.
     */
    private final List getEnqueuedWorkSpecs(Object arg) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
        ArrayList workSpecs;
        try {
            // The limit of 200 is bound into the single placeholder before the columns are
            // resolved and before any step().
            statement.bindLong(1, 200L);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
            int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
            int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
            int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
            int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
            int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
            int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
            int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
            int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
            int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
            int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
            int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
            int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
            int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
            int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
            int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
            int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
            int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
            int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
            int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
            int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
            int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
            int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
            int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
            int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
            int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
            int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
            workSpecs = new ArrayList();
            // Each step() advances one row, and the loop ends once it returns false. If nothing
            // matched, the list stays empty.
            while (statement.step()) {
                String id = statement.getText(idColumn);
                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                String workerClassName = statement.getText(workerClassNameColumn);
                String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                byte[] inputBytes = statement.getBlob(inputColumn);
                // reads the empty data instance so its class is initialised before decoding
                Data emptyData = Data.EMPTY;
                Data input = Data.fromByteArray(inputBytes);
                Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                long initialDelay = statement.getLong(initialDelayColumn);
                long intervalDuration = statement.getLong(intervalDurationColumn);
                long flexDuration = statement.getLong(flexDurationColumn);
                int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                // This value may still be -1 or any other stored time, since this query filters
                // only on state.
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) statement.getLong(periodCountColumn);
                int generation = (int) statement.getLong(generationColumn);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) statement.getLong(stopReasonColumn);
                String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn));
                Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                workSpecs.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
        } finally {
            statement.close();
        }
        return workSpecs;
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and a cast to a type parameter is
        // unchecked under erasure. No cast happens at run time, so the original throwable object
        // is thrown as it is. The declared RuntimeException return type only lets callers put
        // throw before the call.
        throw (T) thrown;
    }
}
