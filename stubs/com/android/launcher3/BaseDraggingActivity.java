// Stand-in for the base launcher framework's BaseDraggingActivity: starts apps from icons.
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.touch.ItemClickHandler;

public abstract class BaseDraggingActivity extends BaseActivity {
    public View.OnClickListener getItemOnClickListener() {
        return ItemClickHandler.INSTANCE;
    }

    /** Starts the item's activity; false, with a message, when it can't be found. */
    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        try {
            // v and item are ignored, whereas Launcher3 uses them for launch options and the
            // item's user.
            startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, "App isn't installed.", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
