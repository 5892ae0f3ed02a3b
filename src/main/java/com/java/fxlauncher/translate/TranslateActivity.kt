/*
 * Lists the stored translation rows, lets the user pick a target language, and shares the
 * filled-in rows as a string-resource XML file. onCreate reads the theme colors inside FXTheme,
 * inflates the view layout, and restores the saved language index from preferences. It then calls
 * loadAll, which reads every row off the main thread and refills languageList, the list shared
 * with TranslateAdapter. The send menu item works only once a language is chosen. It then calls
 * send, which builds the XML, writes it to the cache directory and opens a share chooser. Both
 * pipelines hide the list behind the progress bar while they run and register with disposables,
 * which onDestroy clears.
 */
package com.java.fxlauncher.translate

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.TranslateActivityMainBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.java.fxlauncher.FXUtilities
import com.java.fxlauncher.R
import com.java.fxlauncher.theme.FXTheme
import com.java.fxlauncher.theme.isSelectedThemeDark
import com.java.fxlauncher.translate.adapter.TranslateAdapter
import com.java.fxlauncher.translate.db.TranslateAppDatabase
import com.java.fxlauncher.translate.model.Translate
import com.java.fxlauncher.translate.model.TranslateModel
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.util.concurrent.TimeUnit

class TranslateActivity : AppCompatActivity() {
    /**
     * Preferences that hold the chosen language under the key "selectedIndex".
     */
    lateinit var sp: SharedPreferences
    /**
     * Index into lang for the chosen language, or -1 when none has been chosen; persisted by
     * showLang.
     */
    var selectedIndex: Int = -1
    lateinit var mAppDatabase: TranslateAppDatabase
    private lateinit var rvAdapter: TranslateAdapter
    /**
     * Colors captured during composition for use outside it: the dialog background, and the
     * select-language bar color restored after an error highlight.
     */
    private var mBackgroundColor: Int = 0
    private var mSelectLangColor: Int = 0
    // The pending load and send, disposed with the activity so no late result reaches its views.
    private val disposables = CompositeDisposable()
    /**
     * Backing list handed to TranslateAdapter by reference; loadAll replaces its contents in
     * place, so this instance must stay the one the adapter holds.
     */
    private val languageList = ArrayList<TranslateModel>()
    /**
     * Language names from R.array.lang; selectedIndex indexes it, and the chosen name becomes the
     * file name and share subject.
     */
    lateinit var lang: Array<String>
    private lateinit var binding: TranslateActivityMainBinding
    lateinit var btnSelectLang: MaterialButton
    private var build: MaterialAlertDialogBuilder? = null
    /**
     * Toolbar text color, -1 until composition sets it; onCreateOptionsMenu reuses it to tint the
     * send icon.
     */
    private var actionBarTextColor: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FXTheme {
                // Inflating inside FXTheme lets the color scheme below be read, and SideEffect
                // runs setContentView after the composition commits, swapping in the inflated
                // layout.
                binding = TranslateActivityMainBinding.inflate(layoutInflater)
                SideEffect { setContentView(binding.root) }

                val bg = MaterialTheme.colorScheme.surface
                // Dark themes reuse the surface color; light ones use primaryContainer at 75%
                // alpha. This one color paints the status bar, the select bar and the toolbar.
                val themeColor = if (isSelectedThemeDark()) MaterialTheme.colorScheme.surface
                else MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.75f)
                val cardColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.25f)
                val cardTextColor = MaterialTheme.colorScheme.onSecondaryContainer
                val progressBarColor = MaterialTheme.colorScheme.onSurface
                actionBarTextColor = MaterialTheme.colorScheme.onPrimaryContainer.toArgb()

                window.statusBarColor = themeColor.toArgb()
                window.navigationBarColor = bg.toArgb()
                binding.root.setBackgroundColor(bg.toArgb())

                binding.progressBar.setIndicatorColor(progressBarColor.toArgb())
                binding.selectLangContent.setBackgroundColor(themeColor.toArgb())
                mSelectLangColor = themeColor.toArgb()
                mBackgroundColor = bg.toArgb()
                binding.toolbar.setBackgroundColor(themeColor.toArgb())
                binding.btnSelectLang.setTextColor(actionBarTextColor)

                // Custom toolbar title, arrow and bar-icon colors apply only when the system theme
                // is not in use.
                if (!FXUtilities.isSystemTheme(this)) {
                    binding.toolbar.setTitleTextColor(actionBarTextColor)

                    val navigationIcon = ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_baseline_arrow_back_24
                    )
                    if (navigationIcon != null) {
                        navigationIcon.setTint(actionBarTextColor)
                        binding.toolbar.navigationIcon = navigationIcon
                    }
                    // Dark icons on the system bars for light themes
                    if (Utilities.isDarkTheme(this)) {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    } else window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // lang, sp and mAppDatabase must be ready before showLang or loadAll can run.
                lang = resources.getStringArray(R.array.lang)
                sp = Utilities.getPrefs(this)
                selectedIndex = sp.getInt("selectedIndex", -1)
                mAppDatabase = TranslateAppDatabase.INSTANCE.get(this)
                binding.rvList.layoutManager = LinearLayoutManager(this)
                rvAdapter = TranslateAdapter(languageList, mAppDatabase, cardColor.toArgb(),cardTextColor.toArgb())
                binding.rvList.adapter = rvAdapter
                binding.btnSelectLang.iconTint = ColorStateList.valueOf(actionBarTextColor)
                binding.btnSelectLang.setOnClickListener { showLang(bg.toArgb()) }
                // Restores the button label from the saved choice, e.g. a saved 2 shows lang[2].
                if (selectedIndex > -1) binding.btnSelectLang.text = lang[selectedIndex]
                // Called last because its success callback updates rvAdapter, which is only
                // assigned above.
                loadAll()
            }
        }
    }

    /**
     * The dialog opens with the saved index checked, or nothing checked for -1. Each tap stores
     * the index and writes it to preferences at once, so the choice persists even if the dialog is
     * dismissed. OK only refreshes the button label.
     */
    fun showLang(bg: Int) {
        // The dialog style follows whether the theme is dark.
        val style = if (Utilities.isDarkTheme(this)) R.style.AlertDialogThemeDark
        else R.style.AlertDialogThemeLight
        MaterialAlertDialogBuilder(this, style)
            .setTitle(R.string.select_language)
            .setBackground(
                ColorDrawable(
                    mBackgroundColor
                )
            )
            .setSingleChoiceItems(lang, selectedIndex) { _: DialogInterface, which: Int ->
                selectedIndex = which
                sp.edit().putInt("selectedIndex", selectedIndex).apply()
            }
            .setPositiveButton(
                android.R.string.ok
            ) { dialog: DialogInterface?, which: Int ->
                if (selectedIndex > -1) binding.btnSelectLang.text = lang[selectedIndex]
            }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_translate, menu)
        // Tints the send icon like the toolbar title, and only under the custom theme.
        if (!FXUtilities.isSystemTheme(this)) {
            if (menu != null) {
                val send = ContextCompat.getDrawable(applicationContext, R.drawable.ic_baseline_send_24)
                if (send != null) {
                    send.setTint(actionBarTextColor)
                    menu.findItem(R.id.send).setIcon(send)
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var r = false
        if (item.itemId == R.id.send) {
            // With no language chosen, send only paints the select bar in the error color. Once a
            // language is chosen, the bar gets back the theme color saved in mSelectLangColor
            // before the file is sent.
            if (selectedIndex == -1) binding.selectLangContent.background =
                ColorDrawable(getColor(R.color.error_selected_lang))
            else {
                binding.selectLangContent.background = ColorDrawable(mSelectLangColor)
                send()
            }
            r = super.onOptionsItemSelected(item)
        } else {
            // Every other item, including the toolbar's up arrow, acts as back.
            onBackPressedDispatcher.onBackPressed()
            r = true
        }
        return r
    }

    /**
     * Reads rows from loadAllNotEmpty on the io scheduler and joins them into one XML text, then
     * writes and shares it from the main thread.
     */
    private fun send() {
        mAppDatabase.translateDao().loadAllNotEmpty()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { rows: List<Translate> ->
                val sb = StringBuilder()
                // Each row becomes one line, e.g. key "app_name" with translation "Start" gives
                // <string name="app_name">Start</string>. &, < and quotes are escaped as string
                // resources need, so "Tom's & Co" is written Tom\'s &amp; Co.
                for (row in rows) {
                    val text = row.translate?.replace("&", "&amp;")?.replace("<", "&lt;")
                        ?.replace("'", "\\'")?.replace("\"", "\\\"")
                    sb.append("<string name=\"" + row.key + "\">" + text + "</string>\n")
                }
                sb.toString()
            }
            .subscribe(object : SingleObserver<String> {
                // Registers the pending work for disposal and hides the list while the rows are
                // read.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    binding.progressBar.visibility = View.VISIBLE
                    binding.rvList.visibility = View.INVISIBLE
                }

                override fun onSuccess(s: String) {
                    try {
                        val languageName = lang[selectedIndex]
                        // The file is named after the chosen language, e.g. a language named
                        // French gives translate_French.xml in the cache directory.
                        val file =
                            File(cacheDir.toString() + File.separator + "translate_" + languageName + ".xml")
                        // createNewFile leaves an existing file in place, and FileOutputStream
                        // then truncates it, so sending again overwrites the previous text.
                        file.createNewFile()
                        // Written as UTF-8 so non-ASCII translations keep their characters.
                        val fout = PrintWriter(OutputStreamWriter(FileOutputStream(file), "UTF8"))
                        fout.println(s)
                        fout.flush()
                        fout.close()
                        // Turns the cache file into a content URI; the authority has to match the
                        // FileProvider declared for the app, or this throws.
                        val uri = FileProvider.getUriForFile(
                            applicationContext,
                            "com.java.fxlauncher.overview.fileprovider", file
                        )
                        // Opens a chooser to share the file with a fixed recipient and the
                        // language name as subject. The read-permission flag lets the receiving
                        // app open the URI.
                        startActivity(ShareCompat.IntentBuilder(applicationContext)
                            .setType("text/plain")
                            .setStream(uri)
                            .addEmailTo("translations@launcher.example")
                            .setSubject(languageName)
                            .createChooserIntent()
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    } catch (e: Exception) {
                        // Any failure in writing or sharing is logged and shown as a toast; the
                        // list is shown again below either way.
                        Log.e("Error", "Error", e)
                        Toast.makeText(
                            applicationContext,
                            "Error = " + e.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.rvList.visibility = View.VISIBLE
                }

                // A failed read restores the list and shows the error message.
                override fun onError(e: Throwable) {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.rvList.visibility = View.VISIBLE
                    Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    override fun onDestroy() {
        // Cancels any load or send still running, before the views go away.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Waits one second, then reads every row and maps each one to a TranslateModel for the
     * adapter.
     */
    fun loadAll() {
        mAppDatabase.translateDao().loadAll()
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { rows: List<Translate> ->
                val languageModelArrayList = ArrayList<TranslateModel>()
                for (row in rows) {
                    val language = TranslateModel()
                    language.key = row.key
                    // Every row's value is copied as is.
                    language.value = row.value!!
                    // translate is copied only when it is present and not empty; otherwise the
                    // model keeps its default.
                    if (row.translate != null) {
                        if (row.translate!!.isNotEmpty()) {
                            language.translate = row.translate!!
                        }
                    }
                    languageModelArrayList.add(language)
                }
                languageModelArrayList
            }
            .subscribe(object : SingleObserver<List<TranslateModel>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    binding.progressBar.visibility = View.VISIBLE
                    binding.rvList.visibility = View.INVISIBLE
                }

                override fun onSuccess(languageModelArrayList: List<TranslateModel>) {
                    // Replaces the contents of the adapter's own list and redraws everything,
                    // because the whole set may have changed.
                    languageList.clear()
                    languageList.addAll(languageModelArrayList)
                    rvAdapter.notifyDataSetChanged()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.rvList.visibility = View.VISIBLE
                }

                // On failure the list is shown again, with whatever it held before, and the error
                // message appears.
                override fun onError(e: Throwable) {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.rvList.visibility = View.VISIBLE
                    Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

}
