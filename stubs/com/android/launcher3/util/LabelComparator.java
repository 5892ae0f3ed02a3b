// Stand-in for the base launcher framework's LabelComparator: orders labels as a person reads
// them, letters before other characters, ignoring case.
package com.android.launcher3.util;

import java.text.Collator;
import java.util.Comparator;

public class LabelComparator implements Comparator<String> {
    private final Collator mCollator = Collator.getInstance();

    @Override
    public int compare(String a, String b) {
        boolean aLetter = !a.isEmpty() && Character.isLetterOrDigit(a.codePointAt(0));
        boolean bLetter = !b.isEmpty() && Character.isLetterOrDigit(b.codePointAt(0));
        if (aLetter != bLetter) return aLetter ? -1 : 1;
        return mCollator.compare(a, b);
    }
}
