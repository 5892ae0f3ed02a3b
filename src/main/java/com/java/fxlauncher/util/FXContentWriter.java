/*
 * Extends ContentWriter with a put that takes a byte array.
 */
package com.java.fxlauncher.util;

import android.content.Context;

import com.android.launcher3.util.ContentWriter;

/**
 * A ContentWriter that also takes blobs, for the custom icon column.
 */
public class FXContentWriter extends ContentWriter {

    public FXContentWriter(Context context) {
        super(context);
    }

    public FXContentWriter put(String key, byte[] value) {
        // Returns this, so calls can be chained as with the base class's put methods.
        mValues.put(key, value);
        return this;
    }
}
