// Stand-in for the base launcher framework's BaseActivity: the device profile and system bar
// state of a launcher activity.
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.android.launcher3.util.SystemUiController;
import com.android.launcher3.views.ActivityContext;

public abstract class BaseActivity extends FragmentActivity implements ActivityContext {
    protected DeviceProfile mDeviceProfile;
    private SystemUiController mSystemUiController;

    public static BaseActivity fromContext(Context context) {
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With no BaseActivity in the wrapper chain this returns null, whereas Launcher3 throws
        // IllegalArgumentException.
        return context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    @Override
    public DeviceProfile getDeviceProfile() {
        return mDeviceProfile;
    }

    public SystemUiController getSystemUiController() {
        if (mSystemUiController == null) mSystemUiController = new SystemUiController(getWindow());
        return mSystemUiController;
    }
}
