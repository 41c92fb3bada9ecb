/*
 * Runs on a SQLiteConnection to mark one send_history row sent. It clears both reason columns,
 * stamps the update time, and then returns SendHistoryLog.countChangedRows for the connection.
 */
package app.autoreply;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import history.SendHistoryLog;

public final class SendSuccessMarker implements Function1 {
    public final long updatedAt;
    public final long historyId;
    public SendSuccessMarker(long updatedAt, long historyId) {
        this.updatedAt = updatedAt;
        this.historyId = historyId;
    }
    @Override
    public final Object invoke(Object $_connection) {
        long updatedAt = this.updatedAt;
        long historyId = this.historyId;
        SQLiteConnection _connection = (SQLiteConnection) $_connection;
        // Only a row still 'pending' moves to 'sent', so a row already resolved as failed is not
        // overwritten.
        final String _sql = "\n        UPDATE send_history\n        SET status = 'sent',\n            exclusion_reason = NULL,\n            failure_reason = NULL,\n            updated_at_millis = ?\n        WHERE id = ?\n          AND status = 'pending'\n        ";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex++, updatedAt);
            _stmt.bindLong(_argIndex++, historyId);
            _stmt.step();
            return SendHistoryLog.countChangedRows(_connection);
        } finally {
            // Closing in finally releases the prepared statement even when step throws.
            _stmt.close();
        }
    }
}
