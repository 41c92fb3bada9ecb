/*
 * Runs on a SQLiteConnection to mark one send_history row failed. It stores the reason and update
 * time, clears exclusion_reason, and then returns SendHistoryLog.countChangedRows for the
 * connection. The values it writes are fixed when the object is built.
 */
package app.autoreply;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import history.SendHistoryLog;

public final class SendFailureMarker implements Function1 {
    public final String reason;
    public final long updatedAt;
    public final long historyId;
    public SendFailureMarker(String reason, long updatedAt, long historyId) {
        this.reason = reason;
        this.updatedAt = updatedAt;
        this.historyId = historyId;
    }
    @Override
    public final Object invoke(Object $_connection) {
        String reason = this.reason;
        long updatedAt = this.updatedAt;
        long historyId = this.historyId;
        SQLiteConnection _connection = (SQLiteConnection) $_connection;
        // The status = 'pending' guard leaves rows already sent or failed untouched, so a repeat
        // call changes nothing.
        final String _sql = "\n        UPDATE send_history\n        SET status = 'failed',\n            exclusion_reason = NULL,\n            failure_reason = ?,\n            updated_at_millis = ?\n        WHERE id = ?\n          AND status = 'pending'\n        ";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Bind order follows the placeholders: reason, then update time, then row id.
            int _argIndex = 1;
            _stmt.bindText(_argIndex++, reason);
            _stmt.bindLong(_argIndex++, updatedAt);
            _stmt.bindLong(_argIndex++, historyId);
            _stmt.step();
            return SendHistoryLog.countChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }
}
