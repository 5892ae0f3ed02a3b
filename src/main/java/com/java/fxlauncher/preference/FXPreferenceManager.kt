/*
 * Holds the launcher's settings. Typed DataStore preferences are declared with a key and a
 * default. A small SharedPreferences layer serves values needed synchronously. Java callers use
 * getInstance, which gets the manager from the Instance holder built on the application context.
 * Premium state is a Compose mutable state that the purchase callback updates, and reloadHelper
 * makes the launcher model reload.
 */
package com.java.fxlauncher.preference

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.android.launcher3.LauncherAppState
import com.android.launcher3.util.ComponentKey
import com.java.fxlauncher.billing.BillingService
import com.java.fxlauncher.util.SingletonHolder
import com.patrykmichalik.opto.core.PreferenceManager

/**
 * The delegate gives one DataStore per process for this file name. Keeping it top-level avoids
 * opening the same file twice.
 */
private val Context.fxPreferences by preferencesDataStore(name = "fx_preferences")

/**
 * The launcher's settings. Most are opto preferences on a DataStore (read with firstBlocking, onEach
 * or asState); the launcher theme and the custom app names are read synchronously from
 * SharedPreferences.
 */
class FXPreferenceManager private constructor(private val context: Context) : PreferenceManager {

    // Every preference declared below reads and writes this store.
    override val preferencesDataStore: DataStore<Preferences> = context.fxPreferences

    // A separate file from both the DataStore and launcher_prefs; only the StringPref and
    // ComponentNamePref values live here.
    private val sharedPrefs = context.getSharedPreferences("fx_launcher_prefs", Context.MODE_PRIVATE)

    // Each preference pairs a typed key with the default returned while the key is unset.
    val drawerTabs = preference(booleanPreferencesKey("drawer_tabs"), false)
    val swipeAllApps = preference(stringPreferencesKey("swipe_all_apps"), "scrim")
    val tabIndicator = preference(stringPreferencesKey("tab_indicator"), "line")
    val tabIndicatorAnimation = preference(stringPreferencesKey("tab_indicator_animation"), "linear")
    val tabIndicatorFullWidth = preference(booleanPreferencesKey("tab_indicator_full_width"), false)
    val tabPageTransformer = preference(stringPreferencesKey("tab_page_transformer"), "simple")
    val tabMode = preference(intPreferencesKey("tab_mode"), 0)
    // Read on every resume of the launcher activity and passed to the drawer's component view.
    val frequentlyAppsTransition = preference(stringPreferencesKey("frequently_apps_transition"), "simple")
    val enableCategory = preference(booleanPreferencesKey("enable_category"), true)
    val enableSection = preference(booleanPreferencesKey("enable_section"), true)
    val enableWorkApp = preference(booleanPreferencesKey("enable_work_app"), true)
    val drawerUpperCaseTitle = preference(booleanPreferencesKey("drawer_upper_case_title"), false)
    val drawerOpacity = preference(floatPreferencesKey("drawer_opacity"), 1f)
    val drawerColumns = preference(intPreferencesKey("drawer_columns"), 4)
    val drawerCellHeightFactor = preference(floatPreferencesKey("drawer_cell_height_factor"), 1f)
    val drawerIconSizeFactor = preference(floatPreferencesKey("drawer_icon_size_factor"), 1f)
    val drawerIconLabelSizeFactor = preference(floatPreferencesKey("drawer_icon_label_size_factor"), 1f)
    val showFrequentlyApps = preference(booleanPreferencesKey("show_frequently_apps"), true)
    val showComponentNames = preference(booleanPreferencesKey("show_component_names"), false)
    // String sets that start empty when nothing has been saved.
    val hiddenApps = preference(stringSetPreferencesKey("hidden_apps"), emptySet())
    val pinnedApps = preference(stringSetPreferencesKey("pinned_apps"), emptySet())
    val iconShape = preference(stringPreferencesKey("icon_shape"), "circle")
    val pageIndicator = preference(stringPreferencesKey("page_indicator"), "dots")
    val paddingLeftRight = preference(floatPreferencesKey("padding_left_right"), 0f)
    val dotsSizeFactor = preference(floatPreferencesKey("dots_size_factor"), 0.228f)
    val hotseatQsb = preference(booleanPreferencesKey("hotseat_qsb"), false)
    val enableDockBackgroundPadding = preference(booleanPreferencesKey("enable_dock_background_padding"), false)
    val folderColumns = preference(intPreferencesKey("folder_columns"), 3)
    val folderRows = preference(intPreferencesKey("folder_rows"), 4)
    val folderPreviewBackgroundOpacity = preference(floatPreferencesKey("folder_preview_background_opacity"), 1f)

    /** "system", "white" or "dark". */
    val launcherTheme = StringPref("launcher_theme", "system")
    // Stored under "custom_app_name_" followed by the app's key, one entry per app.
    val customAppName = ComponentNamePref("custom_app_name_")
    /** The key of the app whose icon an app shows instead of its own. */
    val customAppIcon = ComponentNamePref("custom_app_icon_")

    /** Whether premium is bought; premium rows stay disabled while false. */
    val mPremiumEnabled = mutableStateOf(BillingService.isPurchased(context))

    // Created with the manager, so it shares the manager's context.
    val reloadHelper = ReloadHelper()

    /** Starts the premium purchase flow; its answer sets mPremiumEnabled. */
    fun makePurchase(context: Context) {
        // The callback writes the state, so composables reading mPremiumEnabled recompose with the
        // result.
        BillingService.launchPurchaseFlow(context) { purchased -> mPremiumEnabled.value = purchased }
    }

    inner class ReloadHelper {
        /**
         * Forces the shared launcher model to reload.
         */
        fun reloadIcons() = LauncherAppState.getInstance(context).model.forceReload()
    }

    inner class StringPref(private val key: String, private val defaultValue: String) {
        /**
         * getString's result is nullable in Kotlin; the elvis guarantees callers a non-null
         * string.
         */
        fun get(): String = sharedPrefs.getString(key, defaultValue) ?: defaultValue
        /**
         * apply updates the in-memory value at once, so a following get sees it, while the disk
         * write happens later.
         */
        fun set(value: String) = sharedPrefs.edit().putString(key, value).apply()
    }

    /** A text per app (component and user); null removes it. */
    inner class ComponentNamePref(private val prefix: String) {
        /**
         * The ComponentKey's string form is appended to the prefix, so an app with no saved value
         * reads as null.
         */
        operator fun get(key: ComponentKey): String? = sharedPrefs.getString(prefix + key, null)
        operator fun set(key: ComponentKey, value: String?) {
            val edit = sharedPrefs.edit()
            // Null removes the entry instead of storing an empty value.
            if (value == null) edit.remove(prefix + key) else edit.putString(prefix + key, value)
            edit.apply()
        }
    }

    // The factory builds the manager from the application context, not from whatever context the
    // caller passed in.
    class Instance : SingletonHolder<FXPreferenceManager, Context>({ FXPreferenceManager(it.applicationContext) }) {
        fun get(context: Context) = getInstance(context)
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val INSTANCE = Instance()

        @JvmStatic
        fun getInstance(context: Context) = INSTANCE.get(context)
    }
}
