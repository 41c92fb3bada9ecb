package app.callflow.ui;

import base.UnitValue;

import converters.Ranges;

import driver.Closeable;
import driver.SqlConnection;

import functions.ResultCallback;

import app.collections.Intrinsics;

import netrequest.NetworkRequest;

import roomutil.CursorColumns;

import app.layout.support.ExclusionLogWriter;

import text.StringChecks;

import work.BackoffPolicy;
import work.Constraints;
import work.Data;
import work.NetworkType;
import work.OutOfQuotaPolicy;
import work.WorkState;

import workdata.DataConverter;

import workmodel.IdAndState;
import workmodel.WorkSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Runs one of several single-parameter operations chosen by kind. argument is the value bound to
 * the statement's only placeholder, or the text used in the state updates.
 */
public final class SqlQueryFunction implements ResultCallback {
    public final int kind;
    public final String argument;

    public SqlQueryFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        // Any throwable, checked or not, is rethrown unchanged by the catch below, so callers see
        // the original exception type.
        try {
            UnitValue unitValue = UnitValue.INSTANCE;
            String str = this.argument;
            switch (this.kind) {
                case 0: {
                    SettingsUiState settingsUiState = (SettingsUiState) obj;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    Intrinsics.checkNotNullParameter(str, "<this>");
                    // Strips one trailing suffix character if present, then parses the rest. For
                    // example, "30" followed by that character gives 30. Text that is not an
                    // integer after stripping throws NumberFormatException.
                    if (StringChecks.endsWith(str, "초")) {
                        str = str.substring(0, str.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                    }
                    return SettingsUiState.copy$default(settingsUiState, false, false, Integer.parseInt(str), null, null, null, null, 247);
                }
                case 1: {
                    SettingsUiState settingsUiState = (SettingsUiState) obj;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    // The first flag is true only on an exact match with the fixed label. Any
                    // other option, including null, sets it false.
                    return SettingsUiState.copy$default(settingsUiState, Intrinsics.areEqual(str, "\ubaa8\ub4e0 \ud1b5\ud654"), false, 0, null, null, null, null, 253);
                }
                case 2: {
                    SettingsUiState settingsUiState = (SettingsUiState) obj;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    // The number is added first, then the copy passes an empty string and null for
                    // the fields its mask marks as replaced.
                    return SettingsUiState.copy$default(settingsUiState.addExceptionNumber(str), false, false, 0, null, null, "", null, 63);
                }
                case 3: {
                    SettingsUiState settingsUiState = (SettingsUiState) obj;
                    Intrinsics.checkNotNullParameter(settingsUiState, "it");
                    Iterable exceptionNumbers = settingsUiState.exceptionNumbers;
                    ArrayList remaining = new ArrayList();
                    // Every entry equal to argument is removed, not just the first, and the
                    // remaining order is kept. An absent number yields an unchanged list.
                    for (Object number : exceptionNumbers) {
                        if (!Intrinsics.areEqual((String) number, str)) {
                            remaining.add(number);
                        }
                    }
                    return SettingsUiState.copy$default(settingsUiState, false, false, 0, null, remaining, null, null, 223);
                }
                case 4: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(str, 1);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed in finally, so it is released even when binding
                        // or stepping throws. Every branch below follows the same pattern.
                        statement.close();
                    }
                }
                case 5: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The query yields 1 when no prerequisite of this work is outside state 2,
                    // including when it has no prerequisites at all. If no row comes back, the
                    // result is false.
                    Closeable statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(str, 1);
                        boolean result = false;
                        if (statement.step()) {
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
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(str, 1);
                        // Returns null both when no row matches the key and when the stored value
                        // is NULL.
                        return (statement.step() && !statement.isNull(0)) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(str, 1);
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        statement.bindText(str, 1);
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
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement.bindText(str, 1);
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
                    try {
                        statement.bindText(str, 1);
                        // All column positions are resolved before stepping. A missing column
                        // throws at this point instead of returning a partial object.
                        int idIndex = CursorColumns.columnIndexOrThrow(statement, "id");
                        int stateIndex = CursorColumns.columnIndexOrThrow(statement, "state");
                        int workerClassNameIndex = CursorColumns.columnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameIndex = CursorColumns.columnIndexOrThrow(statement, "input_merger_class_name");
                        int inputIndex = CursorColumns.columnIndexOrThrow(statement, "input");
                        int outputIndex = CursorColumns.columnIndexOrThrow(statement, "output");
                        int initialDelayIndex = CursorColumns.columnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationIndex = CursorColumns.columnIndexOrThrow(statement, "interval_duration");
                        int flexDurationIndex = CursorColumns.columnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountIndex = CursorColumns.columnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyIndex = CursorColumns.columnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationIndex = CursorColumns.columnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = CursorColumns.columnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = CursorColumns.columnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = CursorColumns.columnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundIndex = CursorColumns.columnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = CursorColumns.columnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountIndex = CursorColumns.columnIndexOrThrow(statement, "period_count");
                        int generationIndex = CursorColumns.columnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideIndex = CursorColumns.columnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = CursorColumns.columnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = CursorColumns.columnIndexOrThrow(statement, "stop_reason");
                        int traceTagIndex = CursorColumns.columnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = CursorColumns.columnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = CursorColumns.columnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestIndex = CursorColumns.columnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingIndex = CursorColumns.columnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleIndex = CursorColumns.columnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = CursorColumns.columnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = CursorColumns.columnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = CursorColumns.columnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = CursorColumns.columnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = CursorColumns.columnIndexOrThrow(statement, "content_uri_triggers");
                        WorkSpec workSpec = null;
                        // Only the first row is read, and null is returned when no row has this
                        // id.
                        if (statement.step()) {
                            String id = statement.getText(idIndex);
                            WorkState workState = Ranges.intToState((int) statement.getLong(stateIndex));
                            String workerClassName = statement.getText(workerClassNameIndex);
                            String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                            byte[] inputBytes = statement.getBlob(inputIndex);
                            Data empty = Data.EMPTY;
                            Data input = DataConverter.fromBytes(inputBytes);
                            Data output = DataConverter.fromBytes(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            BackoffPolicy backoffPolicy = Ranges.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = Ranges.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            // trace_tag may be NULL and is kept as null instead of being read as
                            // text.
                            String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                            Number interruptionFlag;
                            // This column is nullable, so the result is three-valued. NULL stays
                            // null, 0 is false, and any other value is true.
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                interruptionFlag = null;
                            } else {
                                interruptionFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            Boolean backoffOnSystemInterruptions = interruptionFlag != null ? Boolean.valueOf(interruptionFlag.intValue() != 0) : null;
                            NetworkType requiredNetworkType = Ranges.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                            NetworkRequest requiredNetworkRequest = Ranges.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = Ranges.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                            // The constraint columns are grouped into a Constraints object before
                            // the spec is built. The argument order must match the WorkSpec
                            // constructor.
                            workSpec = new WorkSpec(id, workState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        }
                        return workSpec;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        statement.bindText(str, 1);
                        if (statement.step()) {
                            // A missing row and a NULL state both give null. Only a present value
                            // is mapped to a WorkState.
                            Integer num = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                            if (num != null) {
                                return Ranges.intToState(num.intValue());
                            }
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Only work in states other than 2, 3 and 5 is returned for the given name.
                    Closeable statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement.bindText(str, 1);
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
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // SQL evaluates the CASE against the row's state before the update. So
                    // stop_reason becomes 1 only when the old state was 1, otherwise -256, and
                    // state is then set to 5.
                    Closeable statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        statement.bindText(str, 1);
                        statement.step();
                        // Returns the number of rows changed, which is 0 when no spec has this id.
                        return Integer.valueOf(ExclusionLogWriter.countChanges(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        statement.bindText(str, 1);
                        statement.step();
                        // Returns the changed-row count, so 0 means no spec had this id.
                        return Integer.valueOf(ExclusionLogWriter.countChanges(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        statement.bindText(str, 1);
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Returns one decoded Data per prerequisite output. With no ORDER BY, the row
                    // order is not fixed.
                    Closeable statement = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    try {
                        statement.bindText(str, 1);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            byte[] blob = statement.getBlob(0);
                            Data empty = Data.EMPTY;
                            arrayList.add(DataConverter.fromBytes(blob));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    try {
                        statement.bindText(str, 1);
                        statement.step();
                        // Returns the changed-row count, so callers can tell whether the id
                        // existed.
                        return Integer.valueOf(ExclusionLogWriter.countChanges(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        statement.bindText(str, 1);
                        statement.step();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement.bindText(str, 1);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // The state integer is mapped through the same conversion used for
                            // single-spec reads.
                            WorkState workState = Ranges.intToState((int) statement.getLong(1));
                            Intrinsics.checkNotNullParameter(id, "id");
                            IdAndState idAndState = new IdAndState();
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
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Closeable statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        statement.bindText(str, 1);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Returns only the newest 'sent' timestamp for this normalized number. Equal
                    // timestamps are ordered by the higher id. The result is null when nothing was
                    // sent or the value is NULL.
                    Closeable statement = connection.prepare("\n        SELECT updated_at_millis\n        FROM send_history\n        WHERE normalized_phone_number = ?\n          AND status = 'sent'\n        ORDER BY updated_at_millis DESC, id DESC\n        LIMIT 1\n        ");
                    try {
                        statement.bindText(str, 1);
                        return (statement.step() && !statement.isNull(0)) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without being declared or wrapped. The
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
