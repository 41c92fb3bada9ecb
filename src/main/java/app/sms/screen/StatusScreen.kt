/*
 * Builds the status tab from the send_history list. todayStats and historyRows turn the entities
 * into the counts and row models that the cards and HistoryScreen draw. Two remembered states,
 * deleteDialog and exceptionNumber, are handed to HistoryScreen, and each one shows its
 * AlertDialog while it is set. All day comparisons and time labels use the device's default time
 * zone through Calendar and SimpleDateFormat.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sms.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autoreply.SendHistoryEntity
import app.components.ActionButtonContent
import app.callflow.ui.DialogMessageContent
import app.callflow.ui.NoticeButtonContent
import app.callflow.ui.ScreenContentLambda
import app.callflow.ui.LabelStatusPickerContent
import app.callflow.ui.TestNumberContent
import app.permission.ComposeLambda
import app.sms.components.StatusWidgets
import app.sms.status.ComposableLambdaCache
import app.sms.status.HistoryScreen
import app.sms.status.PermissionReadinessUiModel
import app.sms.status.PermissionType
import app.sms.status.ResultState
import app.sms.status.StatusHistoryRowUiModel
import app.sms.status.StatusLastResultUiModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The status tab's page. */
object StatusScreen {
    /**
     * The page: today's card, the permission readiness card while a
     * permission is missing, the battery optimisation prompt while the app is optimised, then the
     * history list with delete-all, register-as-exception and resend. [history] is send_history
     * newest first; [nowMillis] fixes "today".
     */
    @JvmStatic
    @Composable
    fun statusContent(
        history: List<SendHistoryEntity>,
        missingPermissions: List<PermissionType>,
        nowMillis: Long,
        automationEnabled: Boolean,
        delaySeconds: Int,
        batteryOptimized: Boolean,
        contactNames: Map<String, String>,
        // The auto-send switch's save (ActionFunction's default kind).
        onAutomationChange: (Boolean) -> Unit,
        resendingId: Long?,
        onResend: (Long) -> Unit,
        onRequestPermissions: () -> Unit,
        onBatteryOptimization: () -> Unit,
        onDeleteAll: () -> Unit,
        onRegisterException: (String) -> Unit,
        modifier: Modifier,
    ) {
        // Remembered so the flags survive recomposition; each dialog's dismiss request resets its
        // own state.
        val deleteDialog = remember { mutableStateOf(false) }
        val exceptionNumber = remember { mutableStateOf<String?>(null) }
        // Recomputed from the whole history on every recomposition. The count is today's sent rows
        // only, not all of today's rows.
        val (count, rate) = todayStats(history, nowMillis)
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            StatusWidgets.todayCard(count, rate, delaySeconds, automationEnabled, Modifier)
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the label the row's spare width, which pushes the switch to the
                // end.
                Text("자동발송", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                // The switch shows automationEnabled and holds no state of its own, so a toggle
                // shows only once the caller passes the new value.
                Switch(automationEnabled, onAutomationChange)
            }
            // The readiness card appears only while at least one permission is missing; an empty
            // list hides it.
            if (missingPermissions.isNotEmpty()) {
                Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)) {
                    ComposeLambda(1, readiness(missingPermissions), onRequestPermissions).invoke(currentComposer, 0)
                }
            }
            if (batteryOptimized) {
                // The battery optimisation prompt: "해제" asks to exempt the app.
                Card(Modifier.fillMaxWidth()) { NoticeButtonContent(1, onBatteryOptimization).invoke(currentComposer, 0) }
            }
            // historyRows keeps the history's order, so rows[i] belongs to history[i], which the
            // lookup below relies on. That lookup picks the largest createdAtMillis whatever the
            // list order, takes the first on a tie, and shows no card when history is empty.
            val rows = historyRows(history, contactNames, nowMillis)
            // The last result card (LabelStatusPickerContent kind 1): the newest history row's headline and state.
            history.indices.maxByOrNull { history[it].createdAtMillis }?.let { rows[it] }?.let { last ->
                Card(Modifier.fillMaxWidth()) {
                    // The subtitle joins the status and the time, for example "성공 · 14:05" for a
                    // row sent today.
                    LabelStatusPickerContent(1, StatusLastResultUiModel(last.headline, "${last.statusText} · ${last.timestampLabel}", last.state)).invoke(currentComposer, 0)
                }
            }
            // HistoryScreen kind 0 receives the rows, the id being resent and both dialog states.
            HistoryScreen(0, rows, resendingId, onResend, deleteDialog, exceptionNumber).invoke(currentComposer, 0)
        }
        if (deleteDialog.value) {
            // A tap outside the dialog or the back gesture only clears the flag; onDeleteAll
            // reaches only the confirm button's content.
            AlertDialog(
                onDismissRequest = { deleteDialog.value = false },
                confirmButton = { ComposeLambda(4, deleteDialog, onDeleteAll).invoke(currentComposer, 0) },
                dismissButton = { TestNumberContent(deleteDialog, 5).invoke(currentComposer, 0) },
                title = { ComposableLambdaCache.deleteAllLambda.invoke(currentComposer, 0) },
                text = { ComposableLambdaCache.deleteAllTextLambda.invoke(currentComposer, 0) },
            )
        }
        // A history row's number (CallbackAction 3 puts it in exceptionNumber): "등록" (ScreenContentLambda
        // 1 -> DispatchTask 0) gives it to onRegisterException and closes; "취소" closes.
        val number = exceptionNumber.value
        // The state is read once into number, so the smart cast to non-null holds and every button
        // and text in the dialog sees the same number.
        if (number != null) {
            AlertDialog(
                onDismissRequest = { exceptionNumber.value = null },
                confirmButton = { ScreenContentLambda(onRegisterException, number, exceptionNumber, 1).invoke(currentComposer, 0) },
                dismissButton = { TestNumberContent(exceptionNumber, 4).invoke(currentComposer, 0) },
                title = { ComposableLambdaCache.registerExceptionLambda.invoke(currentComposer, 0) },
                text = { DialogMessageContent(number, 3).invoke(currentComposer, 0) },
            )
        }
    }

    /**
     * The readiness card's "권한 확인" button (its restart is ReadinessActionContent): a tap runs
     * [action], the permission request.
     */
    @JvmStatic
    @Composable
    fun readinessAction(action: () -> Unit) {
        // The Button's content lambda runs in RowScope, and this is passed on as the receiver that
        // ActionButtonContent expects.
        Button(onClick = action) { ActionButtonContent().invoke(this, currentComposer, 0) }
    }

    /** The readiness card's model: a title and the missing permissions' labels. */
    @JvmStatic
    fun readiness(missing: List<PermissionType>): PermissionReadinessUiModel =
        PermissionReadinessUiModel("필수 권한이 필요합니다", ArrayList(missing.map { it.label }))

    /**
     * Today's sent count and success rate (sent of sent + failed, in whole percent; null when
     * nothing was sent or failed today), "today" being [nowMillis]'s local day.
     */
    @JvmStatic
    fun todayStats(history: List<SendHistoryEntity>, nowMillis: Long): Pair<Int, Int?> {
        val today = history.filter { sameDay(it.createdAtMillis, nowMillis) }
        // Statuses are matched exactly. "excluded", pending and any other value count in neither
        // total, so they never lower the rate.
        val sent = today.count { it.status == "sent" }
        val failed = today.count { it.status == "failed" }
        // Integer division truncates, so 2 sent and 1 failed give 200 / 3 = 66. With no sent or
        // failed row the rate is null instead of a division by zero.
        return sent to if (sent + failed == 0) null else sent * 100 / (sent + failed)
    }

    /** The history list's rows; a failed send can be sent again. */
    @JvmStatic
    fun historyRows(history: List<SendHistoryEntity>, contactNames: Map<String, String>, nowMillis: Long): ArrayList<StatusHistoryRowUiModel> =
        history.mapTo(ArrayList()) { row ->
            val state = when (row.status) {
                "sent" -> ResultState.Success
                "failed" -> ResultState.Failure
                "excluded" -> ResultState.Excluded
                else -> ResultState.Pending
            }
            // A type such as "sms" becomes "SMS", and a null type falls back to "메시지".
            val type = row.messageType?.uppercase() ?: "메시지"
            // The headline uses the excluded label first, then the resend label when retrySourceId
            // is set. The reason uses failureReason first, then the exclusion code's label, or the
            // raw code when exclusionLabels has no entry for it. Only failures are marked
            // retryable.
            StatusHistoryRowUiModel(
                row.id,
                if (state == ResultState.Excluded) "발송 제외" else if (row.retrySourceId != null) "$type 재발송" else "$type 발송",
                row.normalizedPhoneNumber,
                contactNames[row.normalizedPhoneNumber],
                when (state) {
                    ResultState.Success -> "성공"
                    ResultState.Failure -> "실패"
                    ResultState.Excluded -> "제외"
                    else -> "대기"
                },
                SimpleDateFormat(if (sameDay(row.createdAtMillis, nowMillis)) "HH:mm" else "M/d HH:mm", Locale.KOREA).format(Date(row.createdAtMillis)),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(Date(row.createdAtMillis)),
                row.failureReason ?: row.exclusionReason?.let { exclusionLabels[it] ?: it },
                state == ResultState.Failure,
                state,
            )
        }

    /**
     * Maps the exclusion codes stored in send_history to the labels shown; a code missing here is
     * shown as stored.
     */
    private val exclusionLabels = mapOf(
        "automation_off" to "자동발송 꺼짐",
        "unsupported_call_direction" to "발송 대상이 아닌 통화",
        "not_eligible_mobile_number" to "010 휴대폰 번호가 아님",
        "exception_number" to "예외번호",
        "missing_message_template" to "메시지 없음",
        "duplicate_send" to "중복 발송 제한",
        "quiet_hours" to "야간 발송 제한",
    )

    /**
     * Compares year and day of year in the default time zone, so 23:59 and 00:01 of the next day
     * count as different days although they are two minutes apart.
     */
    private fun sameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }
}
