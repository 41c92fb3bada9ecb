package content

import android.content.Context
import android.telephony.TelephonyManager
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.autoreply.SettingsStore
import com.elrivia.MainActivity
import license.LicenseServerStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun startShowsTheLockScreenForTheStandInsRefusalAndExitCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val server = LicenseServerStub.start(0)
        try {
            context.getSharedPreferences("callflow_license", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:${server.address.port}/entitlement").commit()
            shadowOf(context.getSystemService(TelephonyManager::class.java)).setLine1Number("010-1234-5678")
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                rule.waitUntil(10_000) { rule.onAllNodes(hasText("이용 등록이 필요합니다")).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(hasText("이 기기 번호: 01012345678", substring = true)).assertIsDisplayed()
                rule.onNodeWithText("무료 체험 · 구매하러 가기").assertIsDisplayed()
                rule.onNodeWithText("종료").performClick()
                scenario.onActivity { assertTrue(it.isFinishing) }
            }
        } finally {
            server.stop(0)
        }
    }
}

/** Behind the licence check: the app's content past the gate (on a phone-sized screen). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class UnlockedContentTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun onboardingListsThePermissionsAndItsFinishButtonOpensTheTabs() {
        val prefs = rule.activity.getSharedPreferences("callflow_onboarding", Context.MODE_PRIVATE)
        val settingsPrefs = rule.activity.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)
        rule.runOnUiThread {
            val root = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            root.setContent { MaterialTheme { UnlockedContent(prefs, SettingsStore(settingsPrefs)) } }
        }
        for (permission in listOf("전화 상태", "통화 기록", "SMS 발송", "알림", "배터리 최적화 해제")) {
            rule.onNodeWithText(permission).assertExists()
        }
        rule.onNodeWithText("시작하기").performClick()
        assertEquals(true, prefs.getBoolean("onboarding_done", false))
        rule.onNode(hasText("상태") and hasClickAction()).assertIsSelected()

        rule.onNode(hasText("설정") and hasClickAction()).performClick()
        rule.onNode(hasText("설정") and hasClickAction()).assertIsSelected()
        rule.onNode(hasText("설정") and !hasClickAction()).assertIsDisplayed()
    }
}
