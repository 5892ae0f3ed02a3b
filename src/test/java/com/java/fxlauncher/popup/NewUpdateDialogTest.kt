/*
 * Checks the new-update dialog shown by showNewUpdateDialogIfAvailable on a plain activity. The
 * dialog appears only when AppStore reports an update, Later dismisses it, and Update opens the
 * store listing and dismisses it. AppStore's flag lives outside the activity, so it is reset after
 * every test.
 */
package com.java.fxlauncher.popup

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.java.fxlauncher.store.AppStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUpdateDialogTest {
    /**
     * An empty compose rule leaves launching the activity to Robolectric but can still find the
     * dialog's nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun noUpdate() = AppStore.setUpdateAvailable(false)

    private fun launch(update: Boolean): ComponentActivity {
        // The flag is set before the call so that the dialog's check sees it.
        AppStore.setUpdateAvailable(update)
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        showNewUpdateDialogIfAvailable(a)
        return a
    }

    @Test
    fun noUpdateShowsNoDialog() {
        launch(false)
        rule.onNodeWithText("New update available").assertDoesNotExist()
    }

    @Test
    fun laterCloses() {
        launch(true)
        rule.onNodeWithText("New update available").assertExists()
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithText("New update available").assertDoesNotExist()
    }

    @Test
    fun updateOpensTheStoreListingAndCloses() {
        val a = launch(true)
        rule.onNodeWithText("Update").performClick()
        val store = shadowOf(a).nextStartedActivity
        // Update starts an ACTION_VIEW intent for this app's store listing.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.java.fxlauncher"), store.data)
        rule.onNodeWithText("New update available").assertDoesNotExist()
    }
}
