/*
 * Reuses PrivacyPolicyActivity's page display, swapping in the licence title and a bundled asset
 * file.
 */
package com.java.fxlauncher.translate

import com.java.fxlauncher.R

/** The open-source licences page, shown and themed as PrivacyPolicyActivity shows its page. */
class OpenSourceActivity : PrivacyPolicyActivity() {
    override val titleRes = R.string.license

    override fun pageUrl() = "file:///android_asset/open_source_licenses.htm"
}
