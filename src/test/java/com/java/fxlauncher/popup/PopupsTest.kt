/*
 * Drives the launcher's long-press popups under Robolectric. It covers the app popup from the
 * drawer, the home screen and the hotseat, the Edit row that opens the customize bottom sheet, the
 * icon picker reached from that sheet, notification counts, and the home-screen options menu. The
 * views helper walks the whole tree. icon, row and customize then go from a long press to the open
 * sheet, checking the top floating view at each stage. Compose nodes inside the sheet are found
 * through an empty compose rule, and forget resets the shared preferences after every test.
 */
package com.java.fxlauncher.popup

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.BubbleTextView
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings
import com.android.launcher3.R
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.util.PackageUserKey
import com.java.fxlauncher.FXLauncherApp
import com.java.fxlauncher.FXLauncherAppTest
import com.java.fxlauncher.TestApps
import com.java.fxlauncher.icons.FXIconCache
import com.java.fxlauncher.preference.FXPreferenceManager
import com.java.fxlauncher.preference.PreferenceActivity
import com.java.fxlauncher.preference.SelectionIconPreferenceActivity
import com.java.fxlauncher.views.FXComposeBottomSheet
import com.java.fxlauncher.views.FXOptionsPopupView
import com.patrykmichalik.opto.core.firstBlocking
import com.patrykmichalik.opto.core.setBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PopupsTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Depth-first with the root first, so every descendant is returned, including views that are
     * not shown.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only a shown icon whose text equals the label counts.
     */
    private fun icon(launcher: FXLauncherApp, label: String) =
        views(launcher.componentView).filterIsInstance<BubbleTextView>().first { it.text == label && it.isShown }

    /**
     * Popup rows are DeepShortcutViews. The one containing a BubbleTextView with the label is
     * picked from the drag layer, where the popup sits.
     */
    private fun row(launcher: FXLauncherApp, label: String) =
        views(launcher.dragLayer).first { it is com.android.launcher3.shortcuts.DeepShortcutView && views(it).any { v -> v is BubbleTextView && v.text == label } }

    private fun customize(launcher: FXLauncherApp, label: String) {
        // Each step is asserted, so a failure points to the popup or the sheet and not to a later
        // lookup.
        assertTrue(icon(launcher, label).performLongClick())
        assertTrue(AbstractFloatingView.getTopOpenView(launcher) is FXPopupContainerWithArrow<*>)
        row(launcher, "Edit").performClick()
        assertTrue(AbstractFloatingView.getTopOpenView(launcher) is FXComposeBottomSheet)
    }

    /** The preference manager outlives the test's application, so what the test stored is undone. */
    @After fun forget() {
        val prefs = FXPreferenceManager.getInstance(ApplicationProvider.getApplicationContext())
        val camera = ComponentKey(ComponentName("com.test.camera", "com.test.camera.Main"), Process.myUserHandle())
        // The key must match the component that TestApps.install builds, the package plus ".Main".
        // Setting null clears the saved name and icon.
        prefs.customAppName[camera] = null
        prefs.customAppIcon[camera] = null
        prefs.pinnedApps.setBlocking(emptySet())
        prefs.hiddenApps.setBlocking(emptySet())
        prefs.drawerTabs.setBlocking(false)
        // The open sheet takes these values now, not on a main looper that the next test resets.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for up to 5 seconds until at least one node shows the text.
     */
    private fun shown(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun customizeRenamesMovesAndPinsAnAppAndHideTakesOneOutOfTheDrawer() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val camera = TestApps.install(context, "com.test.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE)
        val chess = TestApps.install(context, "com.test.chess", "Chess", ApplicationInfo.CATEGORY_GAME)
        TestApps.install(context, "com.test.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        val prefs = FXPreferenceManager.getInstance(context)
        // Drawer tabs are on and a Games tab exists before start, so the sheet offers Games as a
        // target.
        prefs.drawerTabs.setBlocking(true)
        val cache = LauncherAppState.getInstance(context).iconCache as FXIconCache
        val games = cache.createNewTab("Games", 2).toInt()
        val launcher = FXLauncherAppTest.start()

        customize(launcher, "Camera")
        // The sheet's only text field holds the name, and replacing its text sets the custom
        // label.
        rule.onNode(hasSetTextAction()).performTextReplacement("Photos")
        shown("Games")
        rule.onNodeWithText("Games").performClick()
        rule.onNodeWithText("Pinned").performClick()
        rule.waitForIdle()
        // The sheet is closed and the model thread drained before the name, the pin and the tab
        // move are checked.
        launcher.onBackPressed()
        TestApps.waitForModel()
        val key = ComponentKey(camera, Process.myUserHandle())
        assertEquals("Photos", prefs.customAppName[key])
        assertTrue(prefs.pinnedApps.firstBlocking().contains(key.toString()))
        val tab = launcher.fxTabs.first { it.id == games }
        // The Games tab holds only Camera and shows the custom name, so the rename reaches the
        // tab's app entry.
        assertEquals("Photos", tab.mAppList.single().title.toString())

        customize(launcher, "Chess")
        rule.onNodeWithText("Hide from app drawer").performClick()
        // Waits until the hidden set holds Chess's key before the sheet is closed.
        rule.waitUntil(5_000) { prefs.hiddenApps.firstBlocking().contains(ComponentKey(chess, Process.myUserHandle()).toString()) }
        launcher.onBackPressed()
        rule.waitUntil(5_000) {
            // Each poll idles the main looper so the drawer can rebind before its views are
            // searched again.
            shadowOf(Looper.getMainLooper()).idle()
            views(launcher.componentView).none { it is BubbleTextView && it.text == "Chess" && it.isShown }
        }
    }

    @Test fun theIconPickerGivesAnAppTheIconOfTheAppPickedAndClosesCustomize() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestApps.install(context, "com.test.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE)
        TestApps.install(context, "com.test.chess", "Chess", ApplicationInfo.CATEGORY_GAME)
        // The same resource id, 1, is set on Chess's activity and mapped to a red drawable, so
        // Chess's icon resolves to solid red.
        context.getSystemService(LauncherApps::class.java)!!
            .getActivityList("com.test.chess", Process.myUserHandle()).single().activityInfo.icon = 1
        shadowOf(context.packageManager).addDrawableResolution("com.test.chess", 1, ColorDrawable(Color.RED))
        val launcher = FXLauncherAppTest.start()

        customize(launcher, "Camera")
        // The clickable node with an empty content description starts the picker for a result.
        rule.onNode(hasContentDescription("") and hasClickAction()).performClick()
        val request = shadowOf(launcher).nextStartedActivityForResult
        // The picker is built by hand from the intent the launcher sent, because Robolectric only
        // records that intent.
        val picker = Robolectric.buildActivity(SelectionIconPreferenceActivity::class.java, request.intent).setup().get()
        shown("Chess")
        rule.onNodeWithText("Chess").performClick()
        assertTrue(picker.isFinishing)
        // The picker's result code is handed back to the launcher, after which no floating view
        // stays open.
        shadowOf(launcher).receiveResult(request.intent, shadowOf(picker).resultCode, null)
        assertEquals(null, AbstractFloatingView.getTopOpenView(launcher))
        TestApps.waitForModel()
        // compoundDrawables[1] is the top drawable. Its red centre pixel shows that Camera now
        // wears Chess's icon.
        val bitmap = (icon(launcher, "Camera").compoundDrawables[1] as BitmapDrawable).bitmap
        assertEquals(Color.RED, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }

    @Test fun longPressingAHomeOrHotseatAppOpensItsPopupWhoseEditOpensCustomize() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Rows are placed before start, so the loader puts Camera on the first desktop page at
        // cell (1, 2) and Mail in the hotseat at (0, 0).
        TestApps.place(context, TestApps.install(context, "com.test.camera", "Camera", ApplicationInfo.CATEGORY_IMAGE),
            LauncherSettings.Favorites.CONTAINER_DESKTOP, 1, 2)
        TestApps.place(context, TestApps.install(context, "com.test.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY),
            LauncherSettings.Favorites.CONTAINER_HOTSEAT, 0, 0)
        val launcher = FXLauncherAppTest.start()
        assertTrue(launcher.hotseat.getChildAt(0).performLongClick())
        assertTrue(AbstractFloatingView.getTopOpenView(launcher) is FXPopupContainerWithArrow<*>)
        // Back closes the first popup so the next long press opens a fresh one.
        launcher.onBackPressed()
        assertTrue((launcher.workspace.getPageAt(0) as ViewGroup).getChildAt(0).performLongClick())
        assertTrue(AbstractFloatingView.getTopOpenView(launcher) is FXPopupContainerWithArrow<*>)
        row(launcher, "Edit").performClick()
        assertTrue(AbstractFloatingView.getTopOpenView(launcher) is FXComposeBottomSheet)
    }

    @Test fun anAppWithANotificationShowsItsCountInThePopup() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestApps.install(context, "com.test.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        val launcher = FXLauncherAppTest.start()
        // One notification dot is set for Mail's package and user, so the popup shows a count of
        // 1.
        launcher.setNotificationDots(setOf(PackageUserKey("com.test.mail", Process.myUserHandle())))
        assertTrue(icon(launcher, "Mail").performLongClick())
        val container = launcher.dragLayer.findViewById<View>(R.id.notification_container)
        assertTrue(container.isShown)
        assertEquals("1", container.findViewById<TextView>(R.id.notification_count).text.toString())
    }

    @Test fun homeLongPressOpensTheOptionsMenuWhoseSettingsRowOpensSettings() {
        val launcher = FXLauncherAppTest.start()
        // A long press on the first workspace page itself, not on an icon, opens the options menu.
        val page = launcher.workspace.getChildAt(0)
        assertTrue(page.performLongClick())
        assertTrue(AbstractFloatingView.getTopOpenView(launcher) is FXOptionsPopupView)
        // The row is found by the localized settings string rather than by fixed text.
        row(launcher, launcher.getString(R.string.settings)).performClick()
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals(Intent.ACTION_APPLICATION_PREFERENCES, started.action)
        // The intent is checked by resolving it, which must land on PreferenceActivity. Starting
        // it also closes the menu.
        assertEquals(ComponentName(launcher, PreferenceActivity::class.java),
            launcher.packageManager.resolveActivity(started, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) })
        assertEquals(null, AbstractFloatingView.getTopOpenView(launcher))
    }
}
