// Stand-in for the base launcher framework's BaseIconCache: icons and labels in memory and in a
// SQLite table. The table is the launcher's FXBaseIconDB, which adds its tab and usage tables.
package com.android.launcher3.icons.cache;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;

import androidx.annotation.NonNull;

import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.GraphicsUtils;
import com.android.launcher3.util.ComponentKey;
import com.java.fxlauncher.icons.cache.FXBaseIconCache;
import com.java.fxlauncher.icons.cache.FXBaseIconDB;

import java.util.HashMap;
import java.util.Iterator;
import java.util.function.Supplier;

public abstract class BaseIconCache {
    public static final String TABLE_NAME = "icons";

    public static class CacheEntry extends FXBaseIconCache.FXCacheEntry {
        @NonNull
        public BitmapInfo bitmap = BitmapInfo.LOW_RES_INFO;
        public CharSequence title = "";
        public CharSequence contentDescription = "";
    }

    protected final Context mContext;
    protected final PackageManager mPackageManager;
    protected final UserManager mUserManager;
    protected final int mIconDpi;
    protected final int mIconPixelSize;
    protected final HashMap<ComponentKey, CacheEntry> mCache = new HashMap<>();
    public final IconDB mIconDb;

    /**
     * bgLooper and inMemoryCache are ignored in this stub; the framework uses the looper for
     * background work and keeps no memory cache when inMemoryCache is false.
     */
    public BaseIconCache(Context context, String dbFileName, Looper bgLooper, int iconDpi,
            int iconPixelSize, boolean inMemoryCache) {
        mContext = context;
        mPackageManager = context.getPackageManager();
        mUserManager = context.getSystemService(UserManager.class);
        mIconDpi = iconDpi;
        mIconPixelSize = iconPixelSize;
        mIconDb = new FXBaseIconDB(context, dbFileName, iconPixelSize);
    }

    public long getSerialNumberForUser(UserHandle user) {
        return mUserManager.getSerialNumberForUser(user);
    }

    /** The entry for a component: from memory, else from the table, else loaded and stored. */
    @NonNull
    protected <T> CacheEntry cacheLocked(@NonNull ComponentName componentName,
            @NonNull UserHandle user, @NonNull Supplier<T> infoProvider,
            @NonNull CachingLogic<T> cachingLogic, boolean usePackageIcon, boolean useLowResIcon) {
        // usePackageIcon is ignored here, and nothing falls back to a package or default icon.
        // When infoProvider gives null and the table has no row, the empty entry, with the low-res
        // placeholder and an empty title, is still cached. The framework fills in a default icon
        // instead.
        ComponentKey key = new ComponentKey(componentName, user);
        CacheEntry entry = mCache.get(key);
        if (entry == null || (entry.bitmap.isLowRes() && !useLowResIcon)) {
            entry = new CacheEntry();
            if (!getEntryFromDB(key, entry, useLowResIcon)) {
                T object = infoProvider.get();
                if (object != null) {
                    entry.bitmap = cachingLogic.loadIcon(mContext, object);
                    entry.title = cachingLogic.getLabel(object);
                    entry.contentDescription = mPackageManager.getUserBadgedLabel(entry.title, user);
                    addEntryToDB(entry, componentName, user);
                }
            }
            mCache.put(key, entry);
        }
        return entry;
    }

    private void addEntryToDB(CacheEntry entry, ComponentName componentName, UserHandle user) {
        try {
            PackageInfo info = mPackageManager.getPackageInfo(componentName.getPackageName(), 0);
            ContentValues values = new ContentValues();
            values.put("icon", entry.bitmap.isLowRes() ? null : GraphicsUtils.flattenBitmap(entry.bitmap.icon));
            values.put("icon_color", entry.bitmap.color);
            values.put("label", entry.title.toString());
            addIconToDB(values, componentName, info, getSerialNumberForUser(user), info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed for this user: nothing to store.
        }
    }

    public void addIconToDB(ContentValues values, ComponentName componentName, PackageInfo info,
            long userSerial, long lastUpdateTime) {
        values.put("componentName", componentName.flattenToString());
        values.put("profileId", userSerial);
        values.put("lastUpdated", lastUpdateTime);
        values.put("version", info.versionCode);
        mIconDb.insertOrReplace(values);
    }

    public boolean getEntryFromDB(@NonNull ComponentKey cacheKey, @NonNull CacheEntry entry,
            boolean lowResOnly) {
        try (Cursor c = mIconDb.query(new String[]{"icon", "icon_color", "label"},
                "componentName = ? AND profileId = ?",
                new String[]{cacheKey.componentName.flattenToString(),
                        Long.toString(getSerialNumberForUser(cacheKey.user))})) {
            if (!c.moveToNext()) return false;
            int color = GraphicsUtils.setColorAlphaBound(c.getInt(1), 255);
            entry.bitmap = BitmapInfo.of(BitmapInfo.LOW_RES_ICON, color);
            entry.title = c.getString(2) == null ? "" : c.getString(2);
            entry.contentDescription = entry.title;
            if (!lowResOnly) {
                byte[] data = c.getBlob(0);
                if (data == null) return false;
                entry.bitmap = BitmapInfo.fromByteArray(data, color, cacheKey.user, this, mContext);
            }
            return true;
        } catch (SQLiteException | IllegalArgumentException e) {
            return false;
        }
    }

    public synchronized void remove(ComponentName componentName, UserHandle user) {
        mCache.remove(new ComponentKey(componentName, user));
    }

    public synchronized void removeIconsForPkg(String packageName, UserHandle user) {
        for (Iterator<ComponentKey> it = mCache.keySet().iterator(); it.hasNext(); ) {
            ComponentKey key = it.next();
            if (key.user.equals(user) && key.componentName.getPackageName().equals(packageName)) {
                it.remove();
            }
        }
        mIconDb.mOpenHelper.getWritableDatabase().delete(TABLE_NAME,
                "componentName LIKE ? AND profileId = ?",
                new String[]{packageName + "/%", Long.toString(getSerialNumberForUser(user))});
    }

    /** The icons table; subclasses add their own tables in onCreateTable. */
    public static class IconDB {
        /**
         * The version is fixed and iconPixelSize is ignored in this stub; the framework folds the
         * icon size into the version, so a size change rebuilds the table.
         */
        private static final int VERSION = 1;
        public final SQLiteOpenHelper mOpenHelper;

        public IconDB(Context context, String dbFileName, int iconPixelSize) {
            mOpenHelper = new SQLiteOpenHelper(context, dbFileName, null, VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    onCreateTable(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // On a version change this stub only creates missing tables; the framework's
                    // helper clears the cache tables instead.
                    onCreateTable(db);
                }
            };
        }

        protected void onCreateTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS icons (componentName TEXT NOT NULL, "
                    + "profileId INTEGER NOT NULL, lastUpdated INTEGER NOT NULL DEFAULT 0, "
                    + "version INTEGER NOT NULL DEFAULT 0, icon BLOB, icon_color INTEGER NOT NULL DEFAULT 0, "
                    + "label TEXT, PRIMARY KEY (componentName, profileId))");
        }

        public Cursor query(String[] columns, String selection, String[] selectionArgs) {
            return mOpenHelper.getReadableDatabase().query(TABLE_NAME, columns, selection,
                    selectionArgs, null, null, null);
        }

        public void insertOrReplace(ContentValues values) {
            // SQLite errors propagate in this stub; the framework's helper catches them, such as a
            // full disk, and drops the write.
            mOpenHelper.getWritableDatabase().insertWithOnConflict(TABLE_NAME, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
