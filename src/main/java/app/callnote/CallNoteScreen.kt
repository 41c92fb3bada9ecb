@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callnote

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.launch
import sms.automation.AutomationSettings
import android.content.Context
import android.telephony.SmsManager
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.messagetemplate.showTemplateScreen
import calls.isSendingAllowed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.autoreply.CallHistoryStore
import app.autoreply.MessageRepository
import app.autoreply.MessageType
import app.autoreply.SettingsStore
import app.autoreply.insertPendingCall
import app.callflow.ui.ActionFunction
import app.callflow.ui.ContactLoaderLambda
import app.callflow.ui.TaskRunnable
import app.sms.screen.StatusScreen
import app.sms.status.PermissionType
import com.elrivia.data.CallbackNoteDatabase
import history.SendHistoryLog
import kotlinx.coroutines.flow.first
import labels.CallDirectionLabels
import sms.automation.CallDirection
import sms.automation.ImageMmsPayload
import sms.automation.ImageReference
import sms.automation.LmsTextPayload
import sms.automation.MessageTemplate
import sms.automation.SmsPayloadFactory
import status.SendFailed
import status.SendResult
import app.autoreply.SendHistoryEntity
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import status.SmsSent

/**
 * The bottom navigation bar: one item per tab, [tab] selected; [onSelect] gets the tapped tab.
 */
@Composable
fun TabNavigationBar(tab: AppTab, onSelect: (AppTab) -> Unit) {
    NavigationBar { TabBarItems(tab, onSelect).invoke(this, currentComposer, 0) }
}

/**
 * One tab's page.
 */
@Composable
fun ScreenRouter(tab: AppTab, settings: AutomationSettings, onSettingsChange: (AutomationSettings) -> Unit) {
    when (tab) {
        AppTab.STATUS -> DashboardScreen(LocalContext.current, settings, onSettingsChange)
        AppTab.SETTINGS -> screens.SettingsScreen()
        AppTab.TEMPLATES -> {
            val context = LocalContext.current
            // With no keys, one TestSmsSender lives for as long as this tab stays composed. A new
            // context does not replace it.
            val sender = remember { TestSmsSender(context) }
            // Only the Pair type is checked at runtime; a Pair whose elements are not String and
            // Boolean fails later, where they are read.
            showTemplateScreen(true, {}, { recipient, text, imageUri -> sender(recipient, text, imageUri) as Pair<String, Boolean> })
        }
    }
}

// ---- Calls the package's Java code makes to functions with mangled JVM names. ----

/** foundation HorizontalPager: of the 12 arguments, state, modifier, beyondViewportPageCount, reverseLayout and pageContent are used. */
@Composable
fun horizontalPager(
    state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
    pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, reverseLayout: Boolean,
    key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // The other seven parameters are dropped, so values passed for them have no effect and
    // HorizontalPager's defaults apply.
    HorizontalPager(
        state = state,
        modifier = modifier,
        beyondViewportPageCount = beyondViewportPageCount,
        reverseLayout = reverseLayout,
        pageContent = pageContent,
    )
}

/** The navigation items' colours, as the tab bar gives them to NavigationBarItem. */
@Composable
fun navigationBarItemColors(): androidx.compose.material3.NavigationBarItemColors =
    androidx.compose.material3.NavigationBarItemDefaults.colors(
        selectedIconColor = MaterialTheme.colorScheme.primary,
        selectedTextColor = MaterialTheme.colorScheme.primary,
        indicatorColor = MaterialTheme.colorScheme.primaryContainer,
        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )

/** The tab bar's selection handler: scrolls the pager to the tapped tab's page. */
fun scrollToTab(scope: CoroutineScope, pagerState: PagerState, tabs: List<AppTab>): (AppTab) -> Unit =
    { tab -> scope.launch { pagerState.animateScrollToPage(tabs.indexOf(tab)) } }

/**
 * The templates tab's test send: behind the licence gate, [TestSendCoroutine] (only to an 010
 * mobile number, the text (trimmed) and the image as SMS, LMS or MMS through the sender the
 * post-call send uses); answers the message to show and whether the send was requested.
 */
@Suppress("UNCHECKED_CAST")
suspend fun sendTestSms(context: Context, rawRecipient: String, text: String, imageUri: String?): Pair<String, Boolean> {
    // The gate is checked before any work. A refusal returns false, so the caller shows the
    // message and nothing is sent.
    if (!isSendingAllowed(context)) return "이용 확인이 필요합니다" to false
    // The body runs on Dispatchers.IO while the caller suspends until it returns the pair.
    return withContext(Dispatchers.IO, TestSendCoroutine(context, rawRecipient, text, imageUri, null) as suspend CoroutineScope.() -> Pair<String, Boolean>)
}

// ---- The status tab. ----

/**
 * The status tab: send_history as it changes (NoteDatabaseCoroutine), the permissions and battery state read again on
 * every resume (BatteryStatusObserver), the auto-send switch saved through [onSettingsChange],
 * delete-all (TaskRunnable 11) and resend of a failed send (ContactLoaderLambda kind 4).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DashboardScreen(context: Context, settings: AutomationSettings, onSettingsChange: (AutomationSettings) -> Unit) {
    // Without keys, getInstance runs once per composition of this screen.
    val database = remember { CallbackNoteDatabase.getInstance(context) }
    val historyState = remember { mutableStateOf<List<SendHistoryEntity>>(emptyList()) }
    // The effect is keyed on the remembered database, so collection starts once and is cancelled
    // when the screen leaves composition.
    LaunchedEffect(database) { NoteDatabaseCoroutine(database, historyState, 0)(this) }
    val history = historyState.value
    // The list is read once here. The permission callback below and the lifecycle effect refresh
    // it.
    val missing = remember { mutableStateOf(getMissingPermissions(context)) }
    // The value stays false until the lifecycle effect reads the real state, so the first frame
    // shows the device as not optimised.
    val batteryOptimized = remember { mutableStateOf(false) }
    val owner = LocalLifecycleOwner.current
    // Keyed on owner: a new lifecycle owner disposes the old effect and sets up the new one.
    DisposableEffect(owner) { ContactLoaderLambda(owner, context, missing, batteryOptimized).invoke(this) as DisposableEffectResult }
    val scope = rememberCoroutineScope()
    // Holds the id of the row being resent, or null when no resend is running.
    val resending = remember { mutableStateOf<Long?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // The list is rebuilt from the device rather than from the result map, so permissions
        // granted elsewhere also show.
        missing.value = getMissingPermissions(context)
    }
    StatusScreen.statusContent(
        history, missing.value, System.currentTimeMillis(), settings.isAutomationEnabled, settings.sendDelaySeconds,
        batteryOptimized.value, emptyMap(),
        remember { ActionFunction(13, SettingsStore(context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE))) } as (Boolean) -> Unit,
        resending.value, remember { ContactLoaderLambda(scope, resending, context, database) } as (Long) -> Unit,
        { launcher.launch(requiredPermissions().toTypedArray()) },
        remember { BatteryOptimizationLauncher(context, 0) } as () -> Unit,
        remember { TaskRunnable(11, scope, database) } as () -> Unit,
        remember { ActionFunction(12, context) } as (String) -> Unit,
        Modifier,
    )
}

/**
 * Order matters: getMissingPermissions pairs these with PermissionType.entries by position. Below
 * API 33 only three are listed, so zip drops the last PermissionType.
 */
private fun requiredPermissions(): List<String> = buildList {
    add(Manifest.permission.READ_PHONE_STATE)
    add(Manifest.permission.READ_CALL_LOG)
    add(Manifest.permission.SEND_SMS)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
}

/** The runtime permissions the app needs and lacks, in the readiness card's order. */
fun getMissingPermissions(context: Context): ArrayList<PermissionType> =
    requiredPermissions().zip(PermissionType.entries)
        .filter { (permission, _) -> ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED }
        .mapTo(ArrayList()) { it.second }

/**
 * Resend of the send_history row [sourceId], behind the licence gate: the active template (or the
 * settings' message) to the row's number through the post-call sender, recorded as a new row
 * whose retry source is [sourceId] and marked sent or failed (an MMS waits for its result).
 */
@Suppress("UNCHECKED_CAST")
suspend fun sendAutoSms(sourceId: Long, context: Context, database: CallbackNoteDatabase) {
    // A refused gate returns silently, with no history row written.
    if (!isSendingAllowed(context)) return
    val repository = database.historyDao()
    // Only the table's first emission is searched. An unknown sourceId returns without sending or
    // recording anything.
    val source = SendHistoryLog.sendHistoryTable(repository).first().firstOrNull { it.id == sourceId } ?: return
    val settings = SettingsStore(context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)).loadSettings()
    val template = MessageRepository(database.templateDao()).getActiveTemplate()
    val image = template?.imageUri?.let { ImageReference(it) }
    // At most one image is attached. With no active template, the settings' message is sent
    // without an image.
    val payload = SmsPayloadFactory.build(MessageTemplate(template?.body ?: settings.messageTemplate, listOfNotNull(image)))
    // Any payload other than MMS or LMS is recorded as SMS.
    val type = when (payload) {
        is ImageMmsPayload -> MessageType.MMS
        is LmsTextPayload -> MessageType.LMS
        else -> MessageType.SMS
    }
    // The direction is recovered by mapping the stored label back through labelOf. An unmatched
    // label becomes UNKNOWN.
    val direction = CallDirection.entries.firstOrNull { CallDirectionLabels.labelOf(it) == source.callDirection } ?: CallDirection.UNKNOWN
    val now = System.currentTimeMillis()
    // The pending row is written before the send starts; its id is what the sender and the mark
    // calls use.
    val id = insertPendingCall(repository, source.normalizedPhoneNumber, direction, type, now, sourceId) as Long
    val store = CallHistoryStore(repository)
    val smsManager = context.getSystemService(SmsManager::class.java)
    val result = withContext(Dispatchers.IO, SendSmsCoroutine(smsManager, context, source, payload, id, null) as suspend CoroutineScope.() -> SendResult)
    // Any other result leaves the row pending, to be marked when that result arrives.
    when (result) {
        is SmsSent -> store.markSent(id, System.currentTimeMillis())
        is SendFailed -> store.markFailed(id, result.reason, System.currentTimeMillis())
        else -> Unit
    }
}
