package com.java.fxlauncher.icons

import android.content.Context
import android.content.SharedPreferences

/**
 * The launcher's shared preferences, the same file as the framework's Utilities.getPrefs
 * ("launcher_prefs"): the drawer's selected category_id and category_name live here.
 */
fun getPrefs(context: Context): SharedPreferences =
    context.applicationContext.getSharedPreferences("launcher_prefs", Context.MODE_PRIVATE)
