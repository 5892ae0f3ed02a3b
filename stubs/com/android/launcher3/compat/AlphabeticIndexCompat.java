// Stand-in for the base launcher framework's AlphabeticIndexCompat: the section of an app name.
package com.android.launcher3.compat;

import android.text.TextUtils;

import java.util.Locale;

public class AlphabeticIndexCompat {
    /** The upper-case first letter of the name, "#" when it starts otherwise, "" when empty. */
    public String computeSectionName(CharSequence name) {
        String s = name == null ? "" : name.toString().trim();
        if (TextUtils.isEmpty(s)) return "";
        int cp = s.codePointAt(0);
        if (!Character.isLetter(cp)) return "#";
        // This stub uses only the first letter; the framework sorts names into the buckets of the
        // locale's alphabetic index.
        return new String(Character.toChars(cp)).toUpperCase(Locale.getDefault());
    }
}
