// Stand-in for the base launcher framework's ModelWriter: writes item changes to the favorites
// table on the model thread.
package com.android.launcher3.model;

import android.content.ContentValues;
import android.content.Context;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.util.ContentWriter;

import java.util.function.Supplier;

public class ModelWriter {
    protected final Context mContext;
    protected final LauncherModel mModel;

    public ModelWriter(Context context, LauncherModel model, BgDataModel dataModel,
            boolean hasVerticalHotseat, boolean verifyChanges, BgDataModel.Callbacks owner) {
        mContext = context;
        mModel = model;
    }

    /** Updates one item's row with the writer's values. */
    public class UpdateItemRunnable implements Runnable {
        private final ItemInfo mItem;
        private final Supplier<ContentWriter> mWriter;

        public UpdateItemRunnable(ItemInfo item, Supplier<ContentWriter> writer) {
            mItem = item;
            mWriter = writer;
        }

        @Override
        public void run() {
            ContentValues values = mWriter.get().getValues(mContext);
            mModel.getDatabaseHelper().getWritableDatabase().update(Favorites.TABLE_NAME, values,
                    Favorites._ID + " = ?", new String[]{Integer.toString(mItem.id)});
        }
    }
}
