package com.java.fxlauncher

import android.content.Context
import com.android.launcher3.Launcher
import com.java.fxlauncher.theme.ColorTokens

/** The FX launcher behind a context (a view's or the activity's). */
fun getLauncher(context: Context): FXLauncher = Launcher.getLauncher(context) as FXLauncher

/** The all-apps header colour when the app bar is collapsed. */
fun getAllAppsHeaderColor(context: Context): Int = ColorTokens.HeaderBackground.resolveColor(context)

/** The app bar colour while it is expanded over the apps. */
fun getAppBarLayoutColor(context: Context): Int = ColorTokens.ColorBackground.resolveColor(context)

/** The scrim behind all apps when it slides up. */
fun getAllAppsScrimColor(context: Context): Int = ColorTokens.Surface.resolveColor(context)
