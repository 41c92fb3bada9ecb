/*
 * Launches MainActivity from different start states and checks which screen appears. A fresh start
 * shows the onboarding's permission list and permission request. After finishing the onboarding it
 * reaches the lock screen, which shows the device number, a purchase link and an exit. Other
 * classes check the lock screen with no device number, the screen for a cloned profile, and a
 * theme preference that takes effect while the app is running. finishOnboarding stores the
 * onboarding flag before launch, so the licence check runs at once.
 */
package content

import android.content.Context
import android.Manifest.permission.READ_CALL_LOG
import android.Manifest.permission.READ_PHONE_NUMBERS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.SEND_SMS
import android.content.Intent
import android.os.UserManager
import android.telephony.TelephonyManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elrivia.MainActivity
import license.LicenseServerStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A fresh start, on a phone-sized screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun aFreshStartShowsTheOnboardingThenTheLockScreenForTheStandInsRefusalAndExitCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Port 0 lets the system choose a free port; the URL below uses whichever port it got.
        val server = LicenseServerStub.start(0)
        try {
            // commit writes synchronously, so the server address is stored before the activity
            // starts.
            context.getSharedPreferences("callflow_license", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:${server.address.port}/entitlement").commit()
            // Given with dashes; the lock screen shows it as the digits 01012345678.
            shadowOf(context.getSystemService(TelephonyManager::class.java)).setLine1Number("010-1234-5678")
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                for (permission in listOf("전화 상태", "통화 기록", "SMS 발송", "알림", "배터리 최적화 해제")) {
                    rule.onNodeWithText(permission).assertExists()
                }
                rule.onNodeWithText("권한 허용하기").performClick()
                scenario.onActivity {
                    // The permissions the tap asked the system for, as the shadow activity
                    // recorded them.
                    val requested = shadowOf(it).lastRequestedPermission.requestedPermissions.toList()
                    assertTrue(requested.containsAll(listOf(READ_PHONE_STATE, READ_PHONE_NUMBERS, READ_CALL_LOG, SEND_SMS)))
                }
                rule.onNodeWithText("시작하기").performClick()
                // Starting stores the onboarding flag, so a later launch skips this screen.
                assertTrue(context.getSharedPreferences("callflow_onboarding", Context.MODE_PRIVATE).getBoolean("onboarding_done", false))
                // Up to 10 seconds for the licence check against the local server to end on the
                // lock screen.
                rule.waitUntil(10_000) { rule.onAllNodes(hasText("이용 등록이 필요합니다")).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(hasText("이 기기 번호: 01012345678", substring = true)).assertIsDisplayed()
                rule.onNodeWithText("무료 체험 · 구매하러 가기").performClick()
                scenario.onActivity {
                    // The purchase button opens a web page through an ACTION_VIEW intent.
                    val opened = shadowOf(it).nextStartedActivity
                    assertEquals(Intent.ACTION_VIEW, opened.action)
                    assertEquals("https://app.example", opened.dataString)
                }
                rule.onNodeWithText("종료").performClick()
                scenario.onActivity { assertTrue(it.isFinishing) }
            }
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0)
        }
    }
}

/** Past the onboarding (finished before the start): the licence check runs at once. */
private fun finishOnboarding() {
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("callflow_onboarding", Context.MODE_PRIVATE)
        .edit().putBoolean("onboarding_done", true).commit()
}

@RunWith(AndroidJUnit4::class)
class LockWithoutNumberTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun withoutADeviceNumberTheLockScreenHasOnlyTheExitButton() {
        finishOnboarding()
        ActivityScenario.launch(MainActivity::class.java).use {
            // No line number has been set, so the screen reports that the device number is
            // unknown.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("기기 전화번호를 확인할 수 없습니다")).fetchSemanticsNodes().isNotEmpty() }
            // Exactly one clickable node, and it is the exit button.
            rule.onAllNodes(hasClickAction()).assertCountEquals(1)
            rule.onNode(hasClickAction()).assert(hasText("종료"))
        }
    }
}

@RunWith(AndroidJUnit4::class)
class ClonedAppTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun inAClonedProfileTheAppShowsOnlyTheClonedAppScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A user that is not the system user makes the app show only the cloned-app screen.
        shadowOf(context.getSystemService(UserManager::class.java)).setIsSystemUser(false)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.onNodeWithText("복제된 앱에서는 사용할 수 없습니다").assertIsDisplayed()
            rule.onNodeWithText("종료").performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun theThemeFollowsTheThemeSetting() {
        val settings = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)
        settings.edit().putString("theme_mode", "light").commit()
        finishOnboarding()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("종료")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(backgroundLuminance(scenario) > 0.5f)
            // Changing the stored mode while the activity runs must recolour the screen without a
            // restart.
            settings.edit().putString("theme_mode", "dark").commit()
            rule.waitForIdle()
            assertTrue(backgroundLuminance(scenario) < 0.5f)
        }
    }

    /** The luminance of the screen's top-left corner, drawn in software. */
    private fun backgroundLuminance(scenario: ActivityScenario<MainActivity>): Float {
        // Set inside the onActivity callback, which runs on the main thread, and returned
        // afterwards.
        var luminance = 0f
        scenario.onActivity {
            val content = it.findViewById<View>(android.R.id.content)!!
            val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
            content.draw(Canvas(bitmap))
            // Pixel (4, 4) lies in the background corner; above 0.5 counts as light, below it as
            // dark.
            luminance = Color(bitmap.getPixel(4, 4)).luminance()
        }
        return luminance
    }
}
