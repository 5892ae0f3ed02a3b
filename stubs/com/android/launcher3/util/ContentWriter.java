// Stand-in for the base launcher framework's ContentWriter: the column values of an item update.
package com.android.launcher3.util;

import android.content.ContentValues;
import android.content.Context;

public class ContentWriter {
    protected final ContentValues mValues;
    public ContentWriter(Context context) {
        mValues = new ContentValues();
    }

    public ContentWriter put(String key, String value) {
        mValues.put(key, value);
        return this;
    }

    public ContentValues getValues(Context context) {
        return mValues;
    }
}
