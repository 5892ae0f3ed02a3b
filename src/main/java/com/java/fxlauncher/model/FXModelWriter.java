/*
 * Stores per-item customisations (alias title, swipe-up action and, optionally, a custom icon) in
 * the launcher database. The update is queued on the model executor through UpdateItemRunnable,
 * and the whole model can be forced to reload afterwards.
 */
package com.java.fxlauncher.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.icons.GraphicsUtils;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.util.ContentWriter;
import com.android.launcher3.util.Executors;
import com.java.fxlauncher.util.FXContentWriter;

import java.util.function.Supplier;

public class FXModelWriter extends ModelWriter {

    public FXModelWriter(Context context, LauncherModel model, BgDataModel dataModel,
                       boolean hasVerticalHotseat, boolean verifyChanges,
                       BgDataModel.Callbacks owner) {
        super(context, model, dataModel, hasVerticalHotseat, verifyChanges, owner);
    }

    /**
     * Updates an item in the DB.
     */
    public static void modifyItemInDatabase(final Context context, final ItemInfo item, String titleAlias, String swipeUpAction, final Bitmap icon,
            boolean updateIcon, boolean sendUpdateToDelegate) {
        // Requires the context to resolve to a Launcher whose model writer is an FXModelWriter, or
        // the cast fails.
        FXModelWriter modelWriter =
                (FXModelWriter) Launcher.getLauncher(context).getModelWriter();
        // The supplier builds the row content, including the flattened icon bytes, only when it is
        // invoked, not at this call.
        modelWriter.executeUpdateItem(item, () -> { FXContentWriter writer = new FXContentWriter(context);
            writer.put("titleAlias", titleAlias);
            // Both text columns are written on every call, even when the values are empty.
            writer.put("swipeUpAction", swipeUpAction);
            // Without updateIcon the stored custom icon is left untouched; with it, a null icon
            // clears the column.
            if(updateIcon) {
                writer.put("customIcon", (icon != null ) ? GraphicsUtils.flattenBitmap(icon) : null);
            }
            return writer;
        });

        // forceReload reloads the whole model rather than just this item.
        if (sendUpdateToDelegate) {
            LauncherAppState.getInstance(context)
                    .getModel()
                    .forceReload();
        }
    }

    private void executeUpdateItem(ItemInfo item, Supplier<ContentWriter> writer) {
        // Because the update is queued, modifyItemInDatabase returns without waiting for the row
        // to be written.
        Executors.MODEL_EXECUTOR.execute(new UpdateItemRunnable(item, writer));
    }

}
