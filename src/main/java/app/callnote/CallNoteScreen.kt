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
import app.mms.MmsGateway
import calls.isSendingAllowed
import com.elrivia.automation.ManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.automation.ImageMmsPayload
import sms.automation.ImageReference
import sms.automation.LmsTextPayload
import sms.automation.MessageTemplate
import sms.automation.PhoneNumbers
import sms.automation.SmsPayloadFactory
import sms.automation.TextSmsPayload
import status.SendFailed

/**
 * The bottom navigation bar: one item per tab, [tab] selected; [onSelect] gets the tapped tab.
 */
@Composable
fun AppScaffold(tab: AppTab, onSelect: (AppTab) -> Unit) {
    NavigationBar { TabBarItems(tab, onSelect).invoke(this, currentComposer, 0) }
}

/**
 * One tab's page. A tab shows its screen once the screen is in the build; until then the page
 * holds only the tab's name.
 */
@Composable
fun ScreenRouter(tab: AppTab, settings: AutomationSettings, onSettingsChange: (AutomationSettings) -> Unit) {
    // Each tab's screen gets its own branch here when it comes into the build.
    when (tab) {
        AppTab.SETTINGS -> screens.SettingsScreen()
        AppTab.TEMPLATES -> {
            val context = LocalContext.current
            val sender = remember { CallbackSaveCoroutine(context) }
            showTemplateScreen(true, {}, { recipient, text, imageUri -> sender(recipient, text, imageUri) as Pair<String, Boolean> })
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(tab.label, style = MaterialTheme.typography.titleMedium)
        }
    }
}

// ---- Calls the package's Java code makes to functions with mangled JVM names. ----

/** foundation HorizontalPager with the 12 arguments R8 kept (the eighth is reverseLayout). */
@Composable
fun horizontalPager(
    state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
    pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, reverseLayout: Boolean,
    key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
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
fun scrollToTab(scope: kotlinx.coroutines.CoroutineScope, pagerState: PagerState, tabs: List<AppTab>): (AppTab) -> Unit =
    { tab -> scope.launch { pagerState.animateScrollToPage(tabs.indexOf(tab)) } }

/**
 * The templates tab's test send (SmsSendCoroutine label 0): behind the licence gate, only to an
 * 010 mobile number, the text (trimmed) and the image as SMS, LMS or MMS through the sender the
 * post-call send uses; answers the message to show and whether the send was requested.
 */
suspend fun sendTestSms(context: Context, rawRecipient: String, text: String, imageUri: String?): Pair<String, Boolean> {
    if (!isSendingAllowed(context)) return "이용 확인이 필요합니다" to false
    return withContext(Dispatchers.IO) {
        val normalized = PhoneNumbers.normalize(rawRecipient)
        if (normalized == null || !PhoneNumbers.isKoreanMobile(rawRecipient)) return@withContext "010 휴대폰 번호만 테스트 발송할 수 있습니다" to false
        val trimmed = text.trim()
        val image = imageUri?.takeIf { it.isNotBlank() }?.let { ImageReference(it) }
        if (trimmed.isBlank() && image == null) return@withContext "테스트 발송할 메시지나 이미지를 추가하세요" to false
        val payload = SmsPayloadFactory.build(MessageTemplate(trimmed.ifBlank { null }, listOfNotNull(image)))
        val messageType = when (payload) {
            is TextSmsPayload -> "SMS"
            is LmsTextPayload -> "LMS"
            is ImageMmsPayload -> "MMS"
            else -> throw IllegalStateException()
        }
        val smsManager = context.getSystemService(SmsManager::class.java)!!
        when (val result = MmsGateway(ManagerWrapper(smsManager), MmsGateway(context, smsManager)).sendMessage(normalized, payload, null)) {
            is SendFailed -> result.reason to false
            else -> "$normalized 번호로 테스트 $messageType 발송을 요청했습니다" to true
        }
    }
}
