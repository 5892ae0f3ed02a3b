/*
 * Starts the About screens as plain activities under Robolectric. TranslateActivity is checked end
 * to end: translations typed into its list, a language chosen in a dialog, then sent as an XML
 * file in the cache folder through a chooser; sending with no language chosen instead tints the
 * language row. PrivacyPolicyActivity and OpenSourceActivity must load a bundled HTML asset into
 * their WebView and finish on Up. The translate checks run the main looper by hand, since the list
 * and the file appear only after work off the main thread.
 */
package com.java.fxlauncher.translate

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.java.fxlauncher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {
    /**
     * setup takes the activity through create, start, postCreate, resume and visible, so the
     * returned activity is fully shown.
     */
    private fun <T : Activity> start(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()

    /** Lets the database's background threads finish and their results reach the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 400 rounds 25 ms apart, so about ten seconds, draining the main looper before each
        // check.
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    @Test
    fun translationsAreStoredAndSentAsAFileThroughTheChooser() {
        val a = start(TranslateActivity::class.java)
        val rv = a.requireViewById<RecyclerView>(R.id.rv_list)
        // Waits until rows 0 and 1 are bound, as the next lines type into exactly those two.
        waitFor { rv.findViewHolderForAdapterPosition(1) != null }
        // The second text holds &, ' and <, so the file check below shows how each is escaped.
        listOf("Lanceur FX", "Toutes les applis & l'écran <1>").forEachIndexed { i, text ->
            rv.findViewHolderForAdapterPosition(i)!!.itemView.requireViewById<EditText>(R.id.editTranslate).setText(text)
        }
        a.requireViewById<View>(R.id.btnSelectLang).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks position 2 of the language list, which the button must then show as French.
        dialog.listView.performItemClick(null, 2, 2)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the looper lets the dialog's result reach the button before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("French", a.requireViewById<Button>(R.id.btnSelectLang).text)

        shadowOf(a).clickMenuItem(R.id.send)
        // The chooser starts only after the file is written off the main thread, so it is polled
        // for; peek leaves the intent queued for nextStartedActivity.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file is shared as a content URI with this authority, not as a plain file path.
        assertEquals("com.java.fxlauncher.overview.fileprovider", uri.authority)
        // One string element per entry keyed by name: & becomes &amp;, ' becomes \' and < becomes
        // &lt;, while > is left as it is, and the file ends with a blank line.
        assertEquals(
            "<string name=\"all_apps\">Toutes les applis &amp; l\\'écran &lt;1></string>\n<string name=\"app_name\">Lanceur FX</string>\n\n",
            File(a.cacheDir, "translate_French.xml").readText()
        )
    }

    @Test
    fun sendWithoutALanguageTintsTheLanguageRow() {
        val a = start(TranslateActivity::class.java)
        shadowOf(a).clickMenuItem(R.id.send)
        val row = a.requireViewById<View>(R.id.selectLangContent).background as ColorDrawable
        // The row background must be a ColorDrawable of exactly error_selected_lang, and no
        // chooser may be queued.
        assertEquals(a.getColor(R.color.error_selected_lang), row.color)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    private fun assertPage(c: Class<out Activity>, page: String) {
        val a = start(c)
        assertEquals("file:///android_asset/$page", shadowOf(a.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // open throws if the asset is missing, so this proves the page is bundled and not only
        // that its URL was requested.
        a.assets.open(page).close()
        // android.R.id.home is the Up button, and handling it must finish the activity.
        shadowOf(a).clickMenuItem(android.R.id.home)
        assertTrue(a.isFinishing)
    }

    @Test
    fun privacyPolicyLoadsTheLightPage() = assertPage(PrivacyPolicyActivity::class.java, "privacy_policy_light.htm")

    @Test
    @Config(qualifiers = "night")
    fun privacyPolicyLoadsTheDarkPage() = assertPage(PrivacyPolicyActivity::class.java, "privacy_policy_dark.htm")

    @Test
    fun licencesScreenLoadsItsPage() = assertPage(OpenSourceActivity::class.java, "open_source_licenses.htm")
}
