package app.db.query;

import android.content.res.Resources;

import app.autoreply.MessageTemplateEntity;
import app.autoreply.SendHistoryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * One function object whose behaviour is chosen by kind. Each case casts obj to the type that case
 * expects, so an argument of the wrong type fails with ClassCastException before any work is done.
 * Most cases take a connection, run a single statement and close it in a finally block, so the
 * statement is released even when reading a row throws.
 */
public final class QueryLambda implements v5.c_2 {

    /**
     * Selects the branch taken in h. Values 0 to 27 have their own case, and every other value
     * falls through to the default branch.
     */
    public final int kind;

    public QueryLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The owner is not stored. An instance built here always takes case 13, which always throws.
     */
    public QueryLambda(p3.t_2 owner) {
        this.kind = 13;
    }

    /**
     * Any throwable from the statements or the helper methods leaves through sneakyThrow. Checked
     * exceptions therefore reach the caller unchanged, not wrapped, even though h declares none.
     */
    @Override
    public final Object h(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    // Formats an entry as "key : value". Example: key "ids" with value new
                    // String[]{"a", "b"} gives "ids : [a, b]".
                    Map.Entry entry = (Map.Entry) obj;
                    w5.j_2.e(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(key);
                    sb.append(" : ");
                    // Only object arrays are expanded, and only one level deep, because
                    // Arrays.toString is not deepToString. A primitive array such as int[] is not
                    // an Object[], so it is appended through its own toString.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        w5.j_2.d(value, "toString(...)");
                    }
                    sb.append(value);
                    return sb.toString();
                }
                case 2: {
                    l5.f_2 element = (l5.f_2) obj;
                    // An element of any other type maps to null rather than throwing.
                    return element instanceof g6.r_2 ? (g6.r_2) element : null;
                }
                case 3: {
                    l4.d_2 it = (l4.d_2) obj;
                    w5.j_2.e(it, "it");
                    // Gives only the simple class name, without the package. Two classes with the
                    // same name in different packages produce the same text.
                    return it.getClass().getSimpleName();
                }
                case 4: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // DISTINCT makes each id appear once, even when several rows share it. The
                    // loop reads column 0 because the query selects only that column.
                    y3.c_2 statement = _connection.Q("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList workSpecIds;
                    try {
                        workSpecIds = new ArrayList();
                        while (statement.M()) {
                            workSpecIds.add(statement.m(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpecIds;
                }
                case 5: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // Removes every row in the table. There is no WHERE clause.
                    y3.c_2 statement = _connection.Q("DELETE FROM WorkProgress");
                    try {
                        statement.M();
                    } finally {
                        statement.close();
                    }
                    return h5.p_2.a;
                }
                case 6: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // Picks rows with state 0 whose schedule_requested_at is anything other than
                    // -1. Case 8 selects the complementary -1 rows.
                    y3.c_2 statement = _connection.Q("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    ArrayList workSpecs;
                    try {
                        // Column positions are looked up by name once, before the loop. This makes
                        // the mapping independent of the column order that SELECT * returns. Each
                        // row is then read by index.
                        int idColumn = t1.e_2.i(statement, "id");
                        int stateColumn = t1.e_2.i(statement, "state");
                        int workerClassNameColumn = t1.e_2.i(statement, "worker_class_name");
                        int inputMergerClassNameColumn = t1.e_2.i(statement, "input_merger_class_name");
                        int inputColumn = t1.e_2.i(statement, "input");
                        int outputColumn = t1.e_2.i(statement, "output");
                        int initialDelayColumn = t1.e_2.i(statement, "initial_delay");
                        int intervalDurationColumn = t1.e_2.i(statement, "interval_duration");
                        int flexDurationColumn = t1.e_2.i(statement, "flex_duration");
                        int runAttemptCountColumn = t1.e_2.i(statement, "run_attempt_count");
                        int backoffPolicyColumn = t1.e_2.i(statement, "backoff_policy");
                        int backoffDelayDurationColumn = t1.e_2.i(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = t1.e_2.i(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = t1.e_2.i(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = t1.e_2.i(statement, "schedule_requested_at");
                        int runInForegroundColumn = t1.e_2.i(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = t1.e_2.i(statement, "out_of_quota_policy");
                        int periodCountColumn = t1.e_2.i(statement, "period_count");
                        int generationColumn = t1.e_2.i(statement, "generation");
                        int nextScheduleTimeOverrideColumn = t1.e_2.i(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = t1.e_2.i(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = t1.e_2.i(statement, "stop_reason");
                        int traceTagColumn = t1.e_2.i(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = t1.e_2.i(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = t1.e_2.i(statement, "required_network_type");
                        int requiredNetworkRequestColumn = t1.e_2.i(statement, "required_network_request");
                        int requiresChargingColumn = t1.e_2.i(statement, "requires_charging");
                        int requiresDeviceIdleColumn = t1.e_2.i(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = t1.e_2.i(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = t1.e_2.i(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = t1.e_2.i(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = t1.e_2.i(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = t1.e_2.i(statement, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        // One object is built per row, in the order the query returns them. No
                        // rows gives an empty list, not null.
                        while (statement.M()) {
                            String id = statement.m(idColumn);
                            g4.e0 state = y5.a_2.D((int) statement.getLong(stateColumn));
                            String workerClassName = statement.m(workerClassNameColumn);
                            String inputMergerClassName = statement.m(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            // reads the empty data instance so its class is initialised before decoding
                            g4.h_2 emptyData = g4.h_2.b;
                            g4.h_2 input = m1.c_2.y(inputBytes);
                            g4.h_2 output = m1.c_2.y(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Narrowing a long to int keeps only the low 32 bits. A stored value
                            // outside the int range would come back changed.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            g4.a_2 backoffPolicy = y5.a_2.A((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Flag columns are true for any non-zero value, so a stored 2 reads as
                            // true, just like 1.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            g4.d0_2 outOfQuotaPolicy = y5.a_2.C((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag and backoff_on_system_interruptions are the nullable
                            // columns. A SQL NULL stays null here instead of becoming an empty
                            // string or false.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.m(traceTagColumn);
                            Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            // Three outcomes: null when the column is NULL, false for 0, true for
                            // any other number.
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            g4.w_2 networkType = y5.a_2.B((int) statement.getLong(requiredNetworkTypeColumn));
                            p4.f_2 networkRequest = y5.a_2.N(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = y5.a_2.q(statement.getBlob(contentUriTriggersColumn));
                            // The constraint values are gathered into one object before the row
                            // object is built. Keep the argument order in step with that
                            // constructor.
                            g4.e_2 constraints = new g4.e_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            workSpecs.add(new o4.p_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpecs;
                }
                case 7: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // Same row mapping as case 6. Only the filter differs: every row with state 1,
                    // in no stated order.
                    y3.c_2 statement = _connection.Q("SELECT * FROM workspec WHERE state=1");
                    ArrayList workSpecs;
                    try {
                        int idColumn = t1.e_2.i(statement, "id");
                        int stateColumn = t1.e_2.i(statement, "state");
                        int workerClassNameColumn = t1.e_2.i(statement, "worker_class_name");
                        int inputMergerClassNameColumn = t1.e_2.i(statement, "input_merger_class_name");
                        int inputColumn = t1.e_2.i(statement, "input");
                        int outputColumn = t1.e_2.i(statement, "output");
                        int initialDelayColumn = t1.e_2.i(statement, "initial_delay");
                        int intervalDurationColumn = t1.e_2.i(statement, "interval_duration");
                        int flexDurationColumn = t1.e_2.i(statement, "flex_duration");
                        int runAttemptCountColumn = t1.e_2.i(statement, "run_attempt_count");
                        int backoffPolicyColumn = t1.e_2.i(statement, "backoff_policy");
                        int backoffDelayDurationColumn = t1.e_2.i(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = t1.e_2.i(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = t1.e_2.i(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = t1.e_2.i(statement, "schedule_requested_at");
                        int runInForegroundColumn = t1.e_2.i(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = t1.e_2.i(statement, "out_of_quota_policy");
                        int periodCountColumn = t1.e_2.i(statement, "period_count");
                        int generationColumn = t1.e_2.i(statement, "generation");
                        int nextScheduleTimeOverrideColumn = t1.e_2.i(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = t1.e_2.i(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = t1.e_2.i(statement, "stop_reason");
                        int traceTagColumn = t1.e_2.i(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = t1.e_2.i(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = t1.e_2.i(statement, "required_network_type");
                        int requiredNetworkRequestColumn = t1.e_2.i(statement, "required_network_request");
                        int requiresChargingColumn = t1.e_2.i(statement, "requires_charging");
                        int requiresDeviceIdleColumn = t1.e_2.i(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = t1.e_2.i(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = t1.e_2.i(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = t1.e_2.i(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = t1.e_2.i(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = t1.e_2.i(statement, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        while (statement.M()) {
                            String id = statement.m(idColumn);
                            g4.e0 state = y5.a_2.D((int) statement.getLong(stateColumn));
                            String workerClassName = statement.m(workerClassNameColumn);
                            String inputMergerClassName = statement.m(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            // reads the empty data instance so its class is initialised before decoding
                            g4.h_2 emptyData = g4.h_2.b;
                            g4.h_2 input = m1.c_2.y(inputBytes);
                            g4.h_2 output = m1.c_2.y(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            g4.a_2 backoffPolicy = y5.a_2.A((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            g4.d0_2 outOfQuotaPolicy = y5.a_2.C((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.m(traceTagColumn);
                            Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            g4.w_2 networkType = y5.a_2.B((int) statement.getLong(requiredNetworkTypeColumn));
                            p4.f_2 networkRequest = y5.a_2.N(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = y5.a_2.q(statement.getBlob(contentUriTriggersColumn));
                            g4.e_2 constraints = new g4.e_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            workSpecs.add(new o4.p_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpecs;
                }
                case 8: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // Same row mapping as case 6. Rows with a NULL content_uri_triggers are
                    // excluded as well as empty ones, because comparing NULL with 0 is never true.
                    // Results are oldest last_enqueue_time first.
                    y3.c_2 statement = _connection.Q("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                    ArrayList workSpecs;
                    try {
                        int idColumn = t1.e_2.i(statement, "id");
                        int stateColumn = t1.e_2.i(statement, "state");
                        int workerClassNameColumn = t1.e_2.i(statement, "worker_class_name");
                        int inputMergerClassNameColumn = t1.e_2.i(statement, "input_merger_class_name");
                        int inputColumn = t1.e_2.i(statement, "input");
                        int outputColumn = t1.e_2.i(statement, "output");
                        int initialDelayColumn = t1.e_2.i(statement, "initial_delay");
                        int intervalDurationColumn = t1.e_2.i(statement, "interval_duration");
                        int flexDurationColumn = t1.e_2.i(statement, "flex_duration");
                        int runAttemptCountColumn = t1.e_2.i(statement, "run_attempt_count");
                        int backoffPolicyColumn = t1.e_2.i(statement, "backoff_policy");
                        int backoffDelayDurationColumn = t1.e_2.i(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = t1.e_2.i(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = t1.e_2.i(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = t1.e_2.i(statement, "schedule_requested_at");
                        int runInForegroundColumn = t1.e_2.i(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = t1.e_2.i(statement, "out_of_quota_policy");
                        int periodCountColumn = t1.e_2.i(statement, "period_count");
                        int generationColumn = t1.e_2.i(statement, "generation");
                        int nextScheduleTimeOverrideColumn = t1.e_2.i(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = t1.e_2.i(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = t1.e_2.i(statement, "stop_reason");
                        int traceTagColumn = t1.e_2.i(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = t1.e_2.i(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = t1.e_2.i(statement, "required_network_type");
                        int requiredNetworkRequestColumn = t1.e_2.i(statement, "required_network_request");
                        int requiresChargingColumn = t1.e_2.i(statement, "requires_charging");
                        int requiresDeviceIdleColumn = t1.e_2.i(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = t1.e_2.i(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = t1.e_2.i(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = t1.e_2.i(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = t1.e_2.i(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = t1.e_2.i(statement, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        while (statement.M()) {
                            String id = statement.m(idColumn);
                            g4.e0 state = y5.a_2.D((int) statement.getLong(stateColumn));
                            String workerClassName = statement.m(workerClassNameColumn);
                            String inputMergerClassName = statement.m(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            // reads the empty data instance so its class is initialised before decoding
                            g4.h_2 emptyData = g4.h_2.b;
                            g4.h_2 input = m1.c_2.y(inputBytes);
                            g4.h_2 output = m1.c_2.y(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            g4.a_2 backoffPolicy = y5.a_2.A((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            g4.d0_2 outOfQuotaPolicy = y5.a_2.C((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.m(traceTagColumn);
                            Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            g4.w_2 networkType = y5.a_2.B((int) statement.getLong(requiredNetworkTypeColumn));
                            p4.f_2 networkRequest = y5.a_2.N(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = y5.a_2.q(statement.getBlob(contentUriTriggersColumn));
                            g4.e_2 constraints = new g4.e_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            workSpecs.add(new o4.p_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpecs;
                }
                case 9: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // COUNT(*) always yields exactly one row. The fallback to 0 only applies if no
                    // row comes back at all.
                    y3.c_2 statement = _connection.Q("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    int count;
                    try {
                        count = statement.M() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 10: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // The expression gives 0 or 1, and LIMIT 1 applies to that single result row.
                    // The loop condition on M() guards the case where no row is returned.
                    y3.c_2 statement = _connection.Q("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                    boolean hasUnfinishedWork;
                    try {
                        hasUnfinishedWork = statement.M() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    return hasUnfinishedWork;
                }
                case 11:
                    return getEnqueuedWorkSpecs(obj);
                case 12: {
                    y3.a_2 _connection = (y3.a_2) obj;
                    w5.j_2.e(_connection, "_connection");
                    // Resets schedule_requested_at to -1 for every row whose state is not 2, 3 or
                    // 5.
                    y3.c_2 statement = _connection.Q("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                    int changes;
                    try {
                        statement.M();
                        // This value is taken after the update has been stepped, on the same
                        // connection, and before the statement is closed. Moving it before M()
                        // would read it ahead of the update.
                        changes = t.l_2.k(_connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 13:
                    w5.j_2.e((p3.a_2) obj, "config");
                    throw new h5.g_2();
                case 14: {
                    y3.c_2 it = (y3.c_2) obj;
                    w5.j_2.e(it, "it");
                    // Returns whatever M() reports for the given statement. The statement is not
                    // closed here, so closing it stays with the caller.
                    return it.M();
                }
                case 15: {
                    y3.c_2 statement = (y3.c_2) obj;
                    w5.j_2.e(statement, "statement");
                    j5.i_2 values = new j5.i_2();
                    // Reads only the first column of each row and narrows it to int. No rows gives
                    // an empty collection.
                    while (statement.M()) {
                        values.add((int) statement.getLong(0));
                    }
                    return a.a_2.o(values);
                }
                case 16: {
                    Map map = (Map) obj;
                    return new t0.e_2(map);
                }
                case 17:
                    return obj;
                case 18:
                    // notifies every registered observer while holding the shared lock
                    synchronized (u0.l_2.c) {
                        Object observers = u0.l_2.i;
                        // The size is read once. An observer appended during this pass is not
                        // called until the next one.
                        int size = ((Collection) observers).size();
                        for (int index = 0; index < size; index++) {
                            ((v5.c_2) ((List) observers).get(index)).h(obj);
                        }
                    }
                    return h5.p_2.a;
                case 19: {
                    u0.j_2 argument = (u0.j_2) obj;
                    QueryLambda emptyObserver = u0.l_2.a;
                    return h5.p_2.a;
                }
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
                // 48 is the night-mode bit mask of uiMode, and 32 is the night value within it.
                // Example: uiMode 0x21 & 0x30 = 0x20, which gives true. uiMode 0x11 gives 0x10,
                // which gives false.
                case 0: {
                    Resources resources = (Resources) obj;
                    w5.j_2.e(resources, "resources");
                    // true when the configuration is in night mode
                    return (resources.getConfiguration().uiMode & 48) == 32;
                }
                // The cast throws ClassCastException for anything that is not a Boolean. The
                // getClass call throws NullPointerException for null. Any Boolean returns the same
                // result.
                default:
                    ((Boolean) obj).getClass();
                    return h5.p_2.a;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only tells Java that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the newest rows first, at most 100. Ties on created_at_millis are broken by id DESC,
     * so rows created in the same millisecond still come back in a fixed order.
     */
    private final List<SendHistoryEntity> getRecentSendHistory(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        y3.c_2 statement = _connection.Q("\n        SELECT *\n        FROM send_history\n        ORDER BY created_at_millis DESC, id DESC\n        LIMIT ?\n        ");
        ArrayList history;
        try {
            // Binds 100 to the only placeholder. Placeholders count from 1. Binding happens before
            // any row is stepped.
            statement.c(100, 1);
            int idColumn = t1.e_2.i(statement, "id");
            int phoneNumberColumn = t1.e_2.i(statement, "normalized_phone_number");
            int callDirectionColumn = t1.e_2.i(statement, "call_direction");
            int messageTypeColumn = t1.e_2.i(statement, "message_type");
            int statusColumn = t1.e_2.i(statement, "status");
            int exclusionReasonColumn = t1.e_2.i(statement, "exclusion_reason");
            int failureReasonColumn = t1.e_2.i(statement, "failure_reason");
            int createdAtColumn = t1.e_2.i(statement, "created_at_millis");
            int updatedAtColumn = t1.e_2.i(statement, "updated_at_millis");
            int retrySourceIdColumn = t1.e_2.i(statement, "retry_source_id");
            history = new ArrayList();
            while (statement.M()) {
                long id = statement.getLong(idColumn);
                String phoneNumber = statement.m(phoneNumberColumn);
                String callDirection = statement.m(callDirectionColumn);
                // message_type, exclusion_reason, failure_reason and retry_source_id are the
                // nullable columns here. A SQL NULL stays null for each of them.
                String messageType = statement.isNull(messageTypeColumn) ? null : statement.m(messageTypeColumn);
                String status = statement.m(statusColumn);
                String exclusionReason = statement.isNull(exclusionReasonColumn) ? null : statement.m(exclusionReasonColumn);
                String failureReason = statement.isNull(failureReasonColumn) ? null : statement.m(failureReasonColumn);
                long createdAt = statement.getLong(createdAtColumn);
                long updatedAt = statement.getLong(updatedAtColumn);
                // retry_source_id is boxed as a Long so that a NULL column can be passed as null
                // rather than 0.
                history.add(new SendHistoryEntity(id, phoneNumber, callDirection, messageType, status, exclusionReason, failureReason, createdAt, updatedAt, statement.isNull(retrySourceIdColumn) ? null : Long.valueOf(statement.getLong(retrySourceIdColumn))));
            }
        } finally {
            statement.close();
        }
        return history;
    }

    private final h5.p_2 clearSendHistory(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        // Removes all history rows, with no filter.
        y3.c_2 statement = _connection.Q("DELETE FROM send_history");
        try {
            statement.M();
        } finally {
            statement.close();
        }
        return h5.p_2.a;
    }

    private final h5.p_2 trimSendHistory(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        // Keeps the 50 newest rows and deletes the rest. The ORDER BY matches the one in
        // getRecentSendHistory, so the rows kept are the ones that read would show first. Example:
        // with 120 rows, 70 are deleted. With 50 or fewer, nothing is deleted.
        y3.c_2 statement = _connection.Q("\n        DELETE FROM send_history\n        WHERE id NOT IN (\n            SELECT id FROM send_history\n            ORDER BY created_at_millis DESC, id DESC\n            LIMIT 50\n        )\n        ");
        try {
            statement.M();
        } finally {
            statement.close();
        }
        return h5.p_2.a;
    }

    /**
     * Returns every template ordered by sort_order, then by id for equal sort_order. No rows gives
     * an empty list.
     */
    private final List<MessageTemplateEntity> listTemplates(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        y3.c_2 statement = _connection.Q("SELECT * FROM message_template ORDER BY sort_order ASC, id ASC");
        ArrayList templates;
        try {
            int idColumn = t1.e_2.i(statement, "id");
            int titleColumn = t1.e_2.i(statement, "title");
            int bodyColumn = t1.e_2.i(statement, "body");
            int imageUriColumn = t1.e_2.i(statement, "image_uri");
            int isDefaultColumn = t1.e_2.i(statement, "is_default");
            int sortOrderColumn = t1.e_2.i(statement, "sort_order");
            int createdAtColumn = t1.e_2.i(statement, "created_at_millis");
            templates = new ArrayList();
            while (statement.M()) {
                long id = statement.getLong(idColumn);
                String title = statement.m(titleColumn);
                String body = statement.m(bodyColumn);
                String imageUri = statement.isNull(imageUriColumn) ? null : statement.m(imageUriColumn);
                // is_default is true for any non-zero value. image_uri stays null when the column
                // is NULL.
                templates.add(new MessageTemplateEntity(id, title, body, imageUri, (int) statement.getLong(isDefaultColumn) != 0, statement.getLong(sortOrderColumn), statement.getLong(createdAtColumn)));
            }
        } finally {
            statement.close();
        }
        return templates;
    }

    private final h5.p_2 clearTemplateDefaults(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        // Clears the flag on every row. Until some row is set to 1 again, getDefaultTemplate
        // returns null.
        y3.c_2 statement = _connection.Q("UPDATE message_template SET is_default = 0");
        try {
            statement.M();
        } finally {
            statement.close();
        }
        return h5.p_2.a;
    }

    /**
     * Same query and mapping as listTemplates, so both return identical lists.
     */
    private final List<MessageTemplateEntity> getAllTemplates(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        y3.c_2 statement = _connection.Q("SELECT * FROM message_template ORDER BY sort_order ASC, id ASC");
        ArrayList templates;
        try {
            int idColumn = t1.e_2.i(statement, "id");
            int titleColumn = t1.e_2.i(statement, "title");
            int bodyColumn = t1.e_2.i(statement, "body");
            int imageUriColumn = t1.e_2.i(statement, "image_uri");
            int isDefaultColumn = t1.e_2.i(statement, "is_default");
            int sortOrderColumn = t1.e_2.i(statement, "sort_order");
            int createdAtColumn = t1.e_2.i(statement, "created_at_millis");
            templates = new ArrayList();
            while (statement.M()) {
                long id = statement.getLong(idColumn);
                String title = statement.m(titleColumn);
                String body = statement.m(bodyColumn);
                String imageUri = statement.isNull(imageUriColumn) ? null : statement.m(imageUriColumn);
                templates.add(new MessageTemplateEntity(id, title, body, imageUri, (int) statement.getLong(isDefaultColumn) != 0, statement.getLong(sortOrderColumn), statement.getLong(createdAtColumn)));
            }
        } finally {
            statement.close();
        }
        return templates;
    }

    private final int countTemplates(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        y3.c_2 statement = _connection.Q("SELECT COUNT(*) FROM message_template");
        int count;
        try {
            // COUNT(*) returns one row. The 0 fallback only covers the case where no row comes
            // back.
            count = statement.M() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return count;
    }

    /**
     * Returns null when no row has is_default = 1.
     */
    private final MessageTemplateEntity getDefaultTemplate(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        // Matches only the stored value 1, whereas the readers treat any non-zero value as
        // default. If several rows hold 1, there is no ORDER BY, so which one comes back is
        // unspecified.
        y3.c_2 statement = _connection.Q("SELECT * FROM message_template WHERE is_default = 1 LIMIT 1");
        MessageTemplateEntity messageTemplateEntity = null;
        try {
            int idColumn = t1.e_2.i(statement, "id");
            int titleColumn = t1.e_2.i(statement, "title");
            int bodyColumn = t1.e_2.i(statement, "body");
            int imageUriColumn = t1.e_2.i(statement, "image_uri");
            int isDefaultColumn = t1.e_2.i(statement, "is_default");
            int sortOrderColumn = t1.e_2.i(statement, "sort_order");
            int createdAtColumn = t1.e_2.i(statement, "created_at_millis");
            // Reads at most one row. Column positions are looked up even when the result is empty.
            if (statement.M()) {
                messageTemplateEntity = new MessageTemplateEntity(statement.getLong(idColumn), statement.m(titleColumn), statement.m(bodyColumn), statement.isNull(imageUriColumn) ? null : statement.m(imageUriColumn), (int) statement.getLong(isDefaultColumn) != 0, statement.getLong(sortOrderColumn), statement.getLong(createdAtColumn));
            }
        } finally {
            statement.close();
        }
        return messageTemplateEntity;
    }

    /**
     * Returns up to 200 rows with state 0, oldest last_enqueue_time first. It uses the same row
     * mapping as case 6.
     */
    private final List getEnqueuedWorkSpecs(Object arg) throws Exception {
        y3.a_2 _connection = (y3.a_2) arg;
        w5.j_2.e(_connection, "_connection");
        y3.c_2 statement = _connection.Q("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
        ArrayList workSpecs;
        try {
            // Binds the limit 200 to the only placeholder, which is index 1, before stepping.
            statement.c(200L, 1);
            int idColumn = t1.e_2.i(statement, "id");
            int stateColumn = t1.e_2.i(statement, "state");
            int workerClassNameColumn = t1.e_2.i(statement, "worker_class_name");
            int inputMergerClassNameColumn = t1.e_2.i(statement, "input_merger_class_name");
            int inputColumn = t1.e_2.i(statement, "input");
            int outputColumn = t1.e_2.i(statement, "output");
            int initialDelayColumn = t1.e_2.i(statement, "initial_delay");
            int intervalDurationColumn = t1.e_2.i(statement, "interval_duration");
            int flexDurationColumn = t1.e_2.i(statement, "flex_duration");
            int runAttemptCountColumn = t1.e_2.i(statement, "run_attempt_count");
            int backoffPolicyColumn = t1.e_2.i(statement, "backoff_policy");
            int backoffDelayDurationColumn = t1.e_2.i(statement, "backoff_delay_duration");
            int lastEnqueueTimeColumn = t1.e_2.i(statement, "last_enqueue_time");
            int minimumRetentionDurationColumn = t1.e_2.i(statement, "minimum_retention_duration");
            int scheduleRequestedAtColumn = t1.e_2.i(statement, "schedule_requested_at");
            int runInForegroundColumn = t1.e_2.i(statement, "run_in_foreground");
            int outOfQuotaPolicyColumn = t1.e_2.i(statement, "out_of_quota_policy");
            int periodCountColumn = t1.e_2.i(statement, "period_count");
            int generationColumn = t1.e_2.i(statement, "generation");
            int nextScheduleTimeOverrideColumn = t1.e_2.i(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = t1.e_2.i(statement, "next_schedule_time_override_generation");
            int stopReasonColumn = t1.e_2.i(statement, "stop_reason");
            int traceTagColumn = t1.e_2.i(statement, "trace_tag");
            int backoffOnSystemInterruptionsColumn = t1.e_2.i(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = t1.e_2.i(statement, "required_network_type");
            int requiredNetworkRequestColumn = t1.e_2.i(statement, "required_network_request");
            int requiresChargingColumn = t1.e_2.i(statement, "requires_charging");
            int requiresDeviceIdleColumn = t1.e_2.i(statement, "requires_device_idle");
            int requiresBatteryNotLowColumn = t1.e_2.i(statement, "requires_battery_not_low");
            int requiresStorageNotLowColumn = t1.e_2.i(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = t1.e_2.i(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = t1.e_2.i(statement, "trigger_max_content_delay");
            int contentUriTriggersColumn = t1.e_2.i(statement, "content_uri_triggers");
            workSpecs = new ArrayList();
            while (statement.M()) {
                String id = statement.m(idColumn);
                g4.e0 state = y5.a_2.D((int) statement.getLong(stateColumn));
                String workerClassName = statement.m(workerClassNameColumn);
                String inputMergerClassName = statement.m(inputMergerClassNameColumn);
                byte[] inputBytes = statement.getBlob(inputColumn);
                // reads the empty data instance so its class is initialised before decoding
                g4.h_2 emptyData = g4.h_2.b;
                g4.h_2 input = m1.c_2.y(inputBytes);
                g4.h_2 output = m1.c_2.y(statement.getBlob(outputColumn));
                long initialDelay = statement.getLong(initialDelayColumn);
                long intervalDuration = statement.getLong(intervalDurationColumn);
                long flexDuration = statement.getLong(flexDurationColumn);
                int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                g4.a_2 backoffPolicy = y5.a_2.A((int) statement.getLong(backoffPolicyColumn));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                g4.d0_2 outOfQuotaPolicy = y5.a_2.C((int) statement.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) statement.getLong(periodCountColumn);
                int generation = (int) statement.getLong(generationColumn);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) statement.getLong(stopReasonColumn);
                String traceTag = statement.isNull(traceTagColumn) ? null : statement.m(traceTagColumn);
                Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                g4.w_2 networkType = y5.a_2.B((int) statement.getLong(requiredNetworkTypeColumn));
                p4.f_2 networkRequest = y5.a_2.N(statement.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                LinkedHashSet contentUriTriggers = y5.a_2.q(statement.getBlob(contentUriTriggersColumn));
                g4.e_2 constraints = new g4.e_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                workSpecs.add(new o4.p_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
        } finally {
            statement.close();
        }
        return workSpecs;
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type. The cast is erased and never
        // checked at run time, so any throwable, checked or not, leaves as it is.
        throw (T) thrown;
    }
}
