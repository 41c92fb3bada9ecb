package content

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elrivia.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun selectingATabShowsItsPage() {
        rule.onNode(hasText("설정") and hasClickAction()).performClick()
        rule.waitForIdle()
        rule.onNode(hasText("설정") and hasClickAction()).assertIsSelected()
        rule.onNode(hasText("설정") and !hasClickAction()).assertIsDisplayed()
    }
}
