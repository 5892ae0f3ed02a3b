/*
 * Opens the market: link for this app's package; NEW_TASK lets the link be started from a context
 * that is not an activity.
 */
package com.java.fxlauncher.preference.component

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the launcher's listing in the app store. */
fun openAppPlayStore(context: Context) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
