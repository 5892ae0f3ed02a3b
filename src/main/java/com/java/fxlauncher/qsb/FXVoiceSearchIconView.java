/*
 * Decides once, at construction, whether any installed activity handles the speech recognition
 * action, and reports the answer through getShowButton. Every constructor repeats the same lookup,
 * so inflated views and views built in code agree.
 */
package com.java.fxlauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A search bar button; it shows only when an app on the device can take its intent.
 */
public class FXVoiceSearchIconView extends ImageButton {
    /**
     * Not updated afterwards: only a newly created view sees a speech recognizer that was
     * installed or removed after this one was built.
     */
    private final boolean showButton;

    public boolean getShowButton() {
        return showButton;
    }

    public FXVoiceSearchIconView(Context context) {
        super(context);
        showButton = context.getPackageManager().resolveActivity(new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0) != null;
    }

    public FXVoiceSearchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showButton = context.getPackageManager().resolveActivity(new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0) != null;
    }

    public FXVoiceSearchIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showButton = context.getPackageManager().resolveActivity(new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0) != null;
    }
}
