package start

import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elrivia.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app: runs MainActivity under Robolectric, on a phone whose SIM has a number, against
 * the licence server its setting points at (the stand-in in stubs/, started beforehand). Prints
 * the text of the first screen (the onboarding), presses "시작하기", and prints the screen once the
 * licence check is done. Run by the README's start command; not part of the test run.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setLine1Number("010-1234-5678")
        ActivityScenario.launch(MainActivity::class.java).use {
            printScreen()
            rule.onNodeWithText("시작하기").performClick()
            // The licence check is done when text other than the onboarding's shows.
            rule.waitUntil(15_000) { screen().let { it.isNotEmpty() && "시작하기" !in it } }
            printScreen()
        }
    }

    private fun screen(): List<String> = texts(rule.onNode(isRoot()).fetchSemanticsNode())

    private fun printScreen() {
        println("---- screen ----")
        screen().forEach(::println)
        println("----------------")
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
