/*
 * Drives PreferenceActivity's Compose screens under Robolectric and checks that taps and slider
 * moves reach the FXPreferenceManager store. Each step finds a row by its visible text, then polls
 * the stored value with waitUntil for up to five seconds instead of reading it once. The premium
 * tests also depend on BillingService's purchase flag and the manager's mPremiumEnabled, which are
 * shared by all tests, so @After turns both off again.
 */
package com.java.fxlauncher.preference

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import com.java.fxlauncher.billing.BillingService
import com.patrykmichalik.opto.core.firstBlocking
import com.patrykmichalik.opto.core.setBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceActivityTest {
    @get:Rule val rule = createAndroidComposeRule<PreferenceActivity>()

    /**
     * A getter, so the manager is fetched for rule.activity on each use and not while the test
     * object is built, before the rule has started the activity.
     */
    private val prefs get() = FXPreferenceManager.getInstance(rule.activity)

    /**
     * Every tap scrolls its row into view before clicking, so rows further down a screen can be
     * reached too.
     */
    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Both premium flags are cleared after each test, so a purchase made in one test does not turn
     * premium on in the next.
     */
    @After fun unpaid() {
        BillingService.setPurchasedForTest(false)
        prefs.mPremiumEnabled.value = false
    }

    @Test fun appDrawerChangesAreStored() {
        tap("App drawer")
        tap("Enable tabs")
        rule.waitUntil(5_000) { prefs.drawerTabs.firstBlocking() }
        // Sliders in screen order: background opacity, then columns.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1]
            .performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(6f) }
        // SetProgress with 6f puts the second slider at 6, so the stored column count must become
        // exactly 6.
        rule.waitUntil(5_000) { prefs.drawerColumns.firstBlocking() == 6 }
        tap("Swipe style")
        rule.onNodeWithText("Slide up").performClick()
        // Picking "Slide up" in the dialog must store the value "translation_y", not the label.
        rule.waitUntil(5_000) { prefs.swipeAllApps.firstBlocking() == "translation_y" }
        tap("Categories")
        // This test expects Categories to start on, so one tap must store false.
        rule.waitUntil(5_000) { !prefs.enableCategory.firstBlocking() }
    }

    @Test fun unpaidPremiumRowShowsBadgeAndStaysOff() {
        // Tabs are stored as on and upper-case titles as off before the screen opens, so a stored
        // true could only come from the tap.
        prefs.drawerTabs.setBlocking(true)
        prefs.drawerUpperCaseTitle.setBlocking(false)
        tap("App drawer")
        tap("Upper-case tab titles")
        // Without a purchase, the tap shows "Get premium" instead of toggling, and neither premium
        // nor the setting is turned on.
        rule.onAllNodesWithText("Get premium").onFirst().assertExists()
        assertFalse(prefs.mPremiumEnabled.value)
        assertFalse(prefs.drawerUpperCaseTitle.firstBlocking())
    }

    @Test fun paidPurchaseEnablesPremiumRows() {
        BillingService.setPurchasedForTest(true)
        prefs.drawerTabs.setBlocking(true)
        tap("App drawer")
        tap("Upper-case tab titles")
        // With the purchase set, the "Get premium" badges must disappear after the first tap; only
        // the second tap is expected to store true.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Get premium").fetchSemanticsNodes().isEmpty() }
        tap("Upper-case tab titles")
        rule.waitUntil(5_000) { prefs.drawerUpperCaseTitle.firstBlocking() }
    }

    @Test fun opensFolderAndHomeGridScreens() {
        tap("Folders")
        rule.onNodeWithText("Folder preview opacity").assertExists()
        // Back goes through the activity's back dispatcher on the UI thread, returning to the main
        // list before the next row is tapped.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Home screen grid")
        rule.onNodeWithText("Apply").assertExists()
    }
}
