// Stand-in for the base launcher framework's Launcher activity: it joins the model, binds its
// results and writes item changes through the model writer.
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.ModelWriter;

public class Launcher extends FragmentActivity implements BgDataModel.Callbacks {
    protected LauncherModel mModel;
    private ModelWriter mModelWriter;

    public static Launcher getLauncher(Context context) {
        while (!(context instanceof Launcher) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Launcher) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = LauncherAppState.getInstance(this).getModel();
        mModelWriter = mModel.getWriter(false, true, this);
        mModel.addCallbacks(this);
        mModel.startLoader();
    }

    @Override
    protected void onDestroy() {
        mModel.removeCallbacks(this);
        super.onDestroy();
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public ModelWriter getModelWriter() {
        return mModelWriter;
    }
}
