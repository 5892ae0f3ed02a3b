/*
 * Exercises the app drawer's tab editor, the hidden-apps picker and the About rows of
 * PreferenceActivity, checking results in FXPreferenceManager and in the tab storage of
 * FXIconCache. Apps are installed with TestApps before the screens open and are picked by the text
 * the pickers show. Every test starts with premium bought and drawer tabs on, and @After clears
 * the purchase again. tap, shown and back are the shared steps: scroll and click, poll up to five
 * seconds until a text appears, and press back on the UI thread.
 */
package com.java.fxlauncher.preference

import android.content.pm.ApplicationInfo
import android.os.Process
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.android.launcher3.LauncherAppState
import com.android.launcher3.pm.UserCache
import com.java.fxlauncher.TestApps
import com.java.fxlauncher.billing.BillingService
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.translate.OpenSourceActivity
import com.java.fxlauncher.translate.PrivacyPolicyActivity
import com.java.fxlauncher.translate.TranslateActivity
import com.patrykmichalik.opto.core.firstBlocking
import com.patrykmichalik.opto.core.setBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens list an app under the label LauncherApps gives it; for TestApps that is its package name. */
@RunWith(RobolectricTestRunner::class)
class TabsScreensTest {
    @get:Rule val rule = createAndroidComposeRule<PreferenceActivity>()

    private val prefs get() = FXPreferenceManager.getInstance(rule.activity)
    /**
     * The launcher's icon cache is cast to FXIconCache because the tab calls used below
     * (loadAllTabs, loadTabById, hasAppsInTab) live there.
     */
    private val cache get() = LauncherAppState.getInstance(rule.activity).iconCache as FXIconCache
    /**
     * The tab entries are checked by flattened component name together with this serial number of
     * the current user, as hasAppsInTab takes both.
     */
    private val serial get() = UserCache.INSTANCE.get(rule.activity).getSerialNumberForUser(Process.myUserHandle()).toInt()

    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    private fun shown(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /** Premium is bought through the billing stand-in's purchase flow, as the premium rows do. */
    @Before fun paid() {
        BillingService.setPurchasedForTest(true)
        rule.runOnUiThread { prefs.makePurchase(rule.activity) }
        prefs.drawerTabs.setBlocking(true)
    }

    /**
     * The purchase flag and mPremiumEnabled outlive a single test, so both are turned off again
     * here.
     */
    @After fun unpaid() {
        BillingService.setPurchasedForTest(false)
        prefs.mPremiumEnabled.value = false
    }

    private fun openNewTab() {
        tap("App drawer")
        tap("Tabs")
        tap("New tab")
    }

    @Test fun tabIsCreatedFilledRenamedAndDeleted() {
        // flattenToString gives the component as one string, the form hasAppsInTab is given below.
        val chess = TestApps.install(rule.activity, "com.example.chess", "Chess", ApplicationInfo.CATEGORY_GAME).flattenToString()
        val cards = TestApps.install(rule.activity, "com.example.cards", "Cards", ApplicationInfo.CATEGORY_GAME).flattenToString()
        openNewTab()
        // Waits until the app list has loaded before typing, since the app rows are tapped right
        // after.
        shown("com.example.cards")
        // Typing a title stores the tab at once: the next lookup finds it by title in loadAllTabs
        // without any wait.
        rule.onNode(hasSetTextAction()).performTextReplacement("Games")
        tap("com.example.chess")
        tap("com.example.cards")
        // single fails if no tab, or more than one tab, is titled Games, so a duplicate store also
        // fails here.
        val id = cache.loadAllTabs(true).single { it.title == "Games" }.id
        assertTrue(cache.hasAppsInTab(id, chess, serial) && cache.hasAppsInTab(id, cards, serial))
        rule.onNode(hasSetTextAction()).performTextReplacement("Play")
        // Renaming must change the same tab id rather than add another tab.
        assertEquals("Play", cache.loadTabById("$id").title)
        rule.onNodeWithText("Delete tab").performClick()
        // "Delete tab" opens a confirmation, and only its Delete button removes the tab.
        rule.onNodeWithText("Delete").performClick()
        shown("New tab")
        // A deleted id still yields a tab, but one with a null title; its app entries must be gone
        // too, checked with the hasAppsInTab overload that takes no tab id.
        assertNull(cache.loadTabById("$id").title)
        assertFalse(cache.hasAppsInTab(chess, serial) || cache.hasAppsInTab(cards, serial))
    }

    @Test fun tabWithoutAppsIsDeleted() {
        openNewTab()
        rule.onNode(hasSetTextAction()).performTextReplacement("Empty")
        val id = cache.loadAllTabs(true).single { it.title == "Empty" }.id
        rule.onNodeWithText("Delete tab").performClick()
        rule.onNodeWithText("Delete").performClick()
        // With no apps to wait for, the test waits until the editor's "Delete tab" button has left
        // the screen.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Delete tab").fetchSemanticsNodes().isEmpty() }
        assertNull(cache.loadTabById("$id").title)
    }

    @Test fun emptyTabTitleIsNotStored() {
        openNewTab()
        rule.onNode(hasSetTextAction()).performTextReplacement("")
        // Replacing the title with an empty string stores nothing, so the last tab in loadAllTabs
        // keeps the default title "New tab".
        assertEquals("New tab", cache.loadAllTabs(true).last().title)
    }

    @Test fun hiddenAppIsCountedOnTheDrawerScreen() {
        TestApps.install(rule.activity, "com.example.chess", "Chess", ApplicationInfo.CATEGORY_GAME)
        // Hidden apps are emptied first, so the counts below start from zero.
        prefs.hiddenApps.setBlocking(emptySet())
        tap("App drawer")
        tap("Hidden apps")
        shown("com.example.chess")
        tap("com.example.chess")
        rule.waitUntil(5_000) { prefs.hiddenApps.firstBlocking().size == 1 }
        back()
        // The drawer screen's Hidden apps row shows the count: "1 app" after the first pick, and
        // "0 apps" once the second pick unhides it.
        shown("1 app")
        tap("Hidden apps")
        shown("com.example.chess")
        tap("com.example.chess")
        rule.waitUntil(5_000) { prefs.hiddenApps.firstBlocking().isEmpty() }
        back()
        shown("0 apps")
    }

    @Test fun aboutRowsOpenTheirScreens() {
        tap("About")
        mapOf("Open-source licences" to OpenSourceActivity::class.java, "Translate" to TranslateActivity::class.java,
            "Privacy policy" to PrivacyPolicyActivity::class.java).forEach { (row, screen) ->
            tap(row)
            // nextStartedActivity also removes the intent from Robolectric's queue, so each row is
            // checked only against its own launch.
            assertEquals(screen.name, shadowOf(rule.activity).nextStartedActivity.component!!.className)
        }
    }
}
