/*
 * Draws the status tab's pieces as composables: a label over its value, the today card, and one
 * send-history row. Each function only lays out the values it is given and passes its callbacks
 * straight to the clickable elements. None keeps state of its own, so a change shows only when the
 * caller recomposes with new arguments.
 */
package app.sms.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.permission.ComposeLambda
import app.sms.status.ResendButtonContent
import app.sms.status.SendStatusCard
import app.sms.status.StatusHistoryRowUiModel
import app.theme.StatusColors

/** The status tab's pieces. */
object StatusWidgets {
    /** A label over its value; [color] 0 leaves the value in the theme's onSurface. */
    @JvmStatic
    @Composable
    fun labeledValue(label: String, value: String, modifier: Modifier = Modifier, color: Long = 0L) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The colour arrives packed in a Long and is rebuilt with Color(color.toULong()).
            // Because 0L means the theme colour, a packed value of 0 is never shown as itself.
            Text(
                value,
                style = MaterialTheme.typography.titleMedium,
                color = if (color == 0L) MaterialTheme.colorScheme.onSurface else Color(color.toULong()),
            )
        }
    }

    /** The today card: today's sends, success rate, delay and auto-send state (SendStatusCard). */
    @JvmStatic
    @Composable
    fun todayCard(count: Int, successRate: Int?, delaySeconds: Int, enabled: Boolean, modifier: Modifier) {
        // The caller's modifier comes first and fillMaxWidth() is added after it, so the card
        // always spans the width.
        Card(modifier.fillMaxWidth()) {
            // SendStatusCard takes count, enabled, successRate, delaySeconds, which is not
            // todayCard's order. Count and delaySeconds are both Int, so swapping them would still
            // compile.
            SendStatusCard(count, enabled, successRate, delaySeconds).invoke(currentComposer, 0)
        }
    }

    /**
     * One send_history row: headline and status label, the number (a tap on it offers to register
     * it as an exception number), the time and reason, and for a row that can be retried the
     * resend button ("발송 중..." while [sending]).
     */
    @JvmStatic
    @Composable
    fun historyRow(row: StatusHistoryRowUiModel, sending: Boolean, onResend: () -> Unit, onNumberClick: () -> Unit, modifier: Modifier?) {
        // A null modifier falls back to the plain Modifier before full width and the 8 dp vertical
        // padding are added.
        Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(row.headline, style = MaterialTheme.typography.titleSmall)
                // The badge's background is the state's colour from StatusColors at 12% alpha.
                Surface(shape = MaterialTheme.shapes.small, color = Color(StatusColors.colorOf(row.state).toULong()).copy(alpha = 0.12f)) {
                    ComposeLambda(3, row.state, row.statusText).invoke(currentComposer, 0)
                }
            }
            // Only the non-null parts are joined, so a row with a contact name reads "name ·
            // number" and a row without one shows the number alone.
            Text(
                listOfNotNull(row.displayName, row.phoneNumber).joinToString(" · "),
                Modifier.clickable(onClick = onNumberClick),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary,
            )
            // The exact time label is used, and the short timestamp only when it is null.
            Text(row.exactTimeLabel ?: row.timestampLabel, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            row.reason?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            // Only canRetry rows get the button. It is disabled while sending is true, so no
            // second resend starts until the caller clears the flag.
            if (row.canRetry) {
                @Suppress("UNCHECKED_CAST")
                TextButton(onResend, enabled = !sending, content = ResendButtonContent(sending) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
            }
        }
    }
}
