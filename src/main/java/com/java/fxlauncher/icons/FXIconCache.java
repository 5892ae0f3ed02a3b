/*
 * Extends the launcher icon cache so that each cached app also carries a tab id and an app
 * category, and adds queries on the same SQLite database for tabs, tab membership, frequently and
 * recently used apps, search history and recently updated apps. cacheLocked and addIconToDB attach
 * tab and category data when entries are built and rows are written, getEntryFromDB reads them
 * back through the FX column lists, and applyCacheEntry copies them onto FXAppInfo items.
 * applyCacheEntry also applies the custom names and icons kept in FXPreferenceManager. Apps of any
 * profile other than this process's user are placed in the work tab, whose id getTabWorkId caches
 * in workTabId. Rows are keyed by flattened component name and user serial number, and
 * removeAppForPkg prunes the rows of packages that are no longer installed.
 */
package com.java.fxlauncher.icons;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.GraphicsUtils;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.icons.IconProvider;
import com.android.launcher3.icons.cache.CachingLogic;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.model.data.ItemInfoWithIcon;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.PackageManagerHelper;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.java.fxlauncher.R;
import com.java.fxlauncher.icons.cache.FXBaseIconDB;
import com.java.fxlauncher.ip.FXIconProvider;
import com.java.fxlauncher.model.FXTabs;
import com.java.fxlauncher.model.data.FXAppInfo;
import com.java.fxlauncher.model.data.FrequentlyModel;
import com.java.fxlauncher.searchview.DataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

public class FXIconCache extends IconCache {
    /**
     * Projection for getEntryFromDB when only the stored color, label and category are needed; it
     * leaves out the icon blob, so no image data is read.
     */
    public static final String[] FX_COLUMNS_LOW_RES =
            new String[]{
                "tab_id",
                "icon_color",
                "label",
                "category_id",
                "category_name"
            };

    /**
     * Same projection with "icon" at position 3; getEntryFromDB reads the blob by that index, so
     * "icon" must stay fourth in this array.
     */
    public static final String[] FX_COLUMNS_HIGH_RES =
            new String[]{
                "tab_id",
                "icon_color",
                "label",
                "icon",
                "category_id",
                "category_name"
            };
    private Context mContext;
    FXBaseIconDB fxIconDB;
    /**
     * Cached id of the work tab; 0 means it has not been found yet, and getTabWorkId stores an id
     * here only when its lookup succeeds.
     */
    private int workTabId = 0;
    private LauncherApps mLauncherApps;
    private PackageManagerHelper helper;

    /**
     * Only the superclass constructor runs here, so fxIconDB, mContext, mLauncherApps and helper
     * stay null; the tab, history and count methods need the four-argument constructor.
     */
    public FXIconCache(Context context, InvariantDeviceProfile idp) {
        super(context, idp);
    }

    /**
     * The casts require the superclass's database to be an FXBaseIconDB and the provider an
     * FXIconProvider, or construction fails with a ClassCastException. The default tab rows are
     * then inserted from the two string resources, and the provider is given this cache.
     */
    public FXIconCache(
            Context context, InvariantDeviceProfile idp, String dbFileName, IconProvider provider) {
        super(context, idp, dbFileName, provider);
        fxIconDB = (FXBaseIconDB) mIconDb;
        fxIconDB.insertDefaultTabValue(R.string.all_apps, R.string.work);
        mContext = context;
        mLauncherApps = context.getSystemService(LauncherApps.class);
        helper = new PackageManagerHelper(mContext);
        ((FXIconProvider) provider).setCache(this);
    }

    // TabUtils

    public long createNewTab(String tabTitle, int tabPosition) {
        final SQLiteDatabase db = mIconDb.mOpenHelper.getWritableDatabase();
        return fxIconDB.createNewTab(db, tabTitle, tabPosition);
    }

    public ArrayList<FXTabs> loadAllTabs(boolean hasWorkProfile) {
        ArrayList<FXTabs> data = new ArrayList<>();

        // Only rows whose tab_enabled equals 0 are listed. When hasWorkProfile is false, the work tab
        // (tab_work 0) is also left out. Tabs are returned in ascending tab_position.
        try (final Cursor c =
                fxIconDB.query(
                        "tabs",
                        new String[] {
                            "tab_id",
                            "title",
                            "tab_position",
                            "tab_work"
                        },
                        "tab_enabled = ? " + (hasWorkProfile ? "" : " AND tab_work != ?"),
                        hasWorkProfile
                                ? new String[] {Integer.toString(0)}
                                : new String[] {Integer.toString(0), Integer.toString(0)},
                        "tab_position ASC")) {
            if (c.moveToFirst()) {
                do {
                    final int tab_id = c.getInt(0);
                    final String tab_title = c.getString(1);
                    final int tab_position = c.getInt(2);
                    final int tab_work = c.getInt(3);
                    final FXTabs tabs = new FXTabs(tab_id, tab_title, tab_position);
                    tabs.isWorkProfile = tab_work == 0;
                    // Every tab starts with the overflow icon, and a work tab (tab_work 0)
                    // switches to the work icon. The all-apps id is checked last, so it overrides
                    // both.
                    tabs.iconRes = R.drawable.ic_round_more_horiz_24;
                    if (tabs.isWorkProfile) tabs.iconRes = R.drawable.ic_round_work_24;
                    if (tab_id == FXTabs.ALL_APPS_ID) {
                        tabs.iconRes = R.drawable.ic_baseline_apps_24;
                    }
                    data.add(tabs);
                } while (c.moveToNext());
            }
        } catch (SQLiteException e) {
            // Read errors are logged, and the tabs collected so far are returned, which may be an
            // empty list.
            Log.e("SQLiteException", "Error reading tabs", e);
        }
        return data;
    }

    /**
     * The projection is null, so columns 0 to 3 are read by position and depend on the column
     * order of the tabs table. With no match the default FXTabs is returned; with several matches
     * the last row wins.
     */
    public FXTabs loadTabById(String tabId) {
        FXTabs tabs = new FXTabs();
        try (final Cursor c =
                fxIconDB.query(
                        "tabs",
                        null,
                        "tab_id = ? ",
                        new String[] {tabId},
                        null)) {
            if (c.moveToFirst()) {
                do {
                    final int tab_id = c.getInt(0);
                    final String tab_title = c.getString(1);
                    final int tab_position = c.getInt(2);
                    final int tab_work = c.getInt(3);
                    tabs.id = tab_id;
                    tabs.title = tab_title;
                    tabs.position = tab_position;
                    tabs.isWorkProfile = tab_work == 0;
                } while (c.moveToNext());
            }
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache", e);
        }
        return tabs;
    }

    /**
     * A null title leaves the table unchanged, and an id that matches no tab updates nothing.
     */
    public void updateTabTitleById(int id, String title) {
        if (title == null) return;
        mIconDb.mOpenHelper.getWritableDatabase()
                .execSQL("UPDATE tabs SET title = ? WHERE tab_id = ?", new Object[] {title, id});
    }

    /**
     * True when this app is mapped to the given tab for that user serial. A SQLiteException is not
     * caught here and reaches the caller.
     */
    public boolean hasAppsInTab(int tabId, String cn, int userSerial) {
        try (final Cursor c =
                fxIconDB.query(
                        "all_apps",
                        null,
                        "componentName = ? AND profileId = ? AND tab_id = ?",
                        new String[] {cn, Integer.toString(userSerial), Integer.toString(tabId)},
                        null)) {
            return c.getCount() > 0;
        }
    }

    /**
     * Same check without the tab filter: true when the app sits in any tab for that user.
     */
    public boolean hasAppsInTab(String cn, int userSerial) {
        try (final Cursor c =
                fxIconDB.query(
                        "all_apps",
                        null,
                        "componentName = ? AND profileId = ? ",
                        new String[] {cn, Integer.toString(userSerial)},
                        null)) {
            return c.getCount() > 0;
        }
    }

    /**
     * Removes the app's mappings for one profile in every tab at once.
     */
    public void deleteAppInTab(String cn, String profileId) {
        final SQLiteDatabase db = fxIconDB.mOpenHelper.getWritableDatabase();
        db.delete(
                "all_apps",
                "componentName=? AND profileId=?",
                new String[] {cn, profileId});
    }

    /**
     * Unmaps every app from one tab for one profile and returns the number of rows deleted.
     * deleteTab does not touch all_apps, so this call is what clears those mappings.
     */
    public int deleteTabInApps(String tabId, String profileId) {
        final SQLiteDatabase db = fxIconDB.mOpenHelper.getWritableDatabase();
        return db.delete(
                "all_apps",
                "tab_id=? AND profileId=?",
                new String[] {tabId, profileId});
    }

    /**
     * Deletes only the tab row and returns how many rows were removed; the app mappings in
     * all_apps are left for deleteTabInApps.
     */
    public int deleteTab(String tabId) {
        final SQLiteDatabase db = fxIconDB.mOpenHelper.getWritableDatabase();
        return db.delete("tabs", "tab_id=? ", new String[] {tabId});
    }

    /**
     * The user is stored as its serial number, which is the form every all_apps query filters
     * profileId by. With CONFLICT_REPLACE, a row that clashes on a unique key is replaced instead
     * of failing. The returned row id is -1 on error.
     */
    public long insertAppsInTab(int tabId, ComponentKey cacheKey) {
        long userSerial = getSerialNumberForUser(cacheKey.user);
        final SQLiteDatabase db = mIconDb.mOpenHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("componentName", cacheKey.componentName.flattenToString());
        values.put("profileId", userSerial);
        values.put("tab_id", tabId);
        return db.insertWithOnConflict(
                "all_apps", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * After the superclass finds or builds the entry, the FX fields are filled in. Any user whose
     * serial differs from this process's user is put in the work tab. For the main user, the tab
     * comes from all_apps and the category from the application info.
     */
    @Override
    @WorkerThread
    @NonNull
    protected <T> CacheEntry cacheLocked(
            @NonNull ComponentName componentName,
            @NonNull UserHandle user,
            @NonNull Supplier<T> infoProvider,
            @NonNull CachingLogic<T> cachingLogic,
            boolean usePackageIcon,
            boolean useLowResIcon) {
        CacheEntry result =
                super.cacheLocked(
                        componentName, user, infoProvider, cachingLogic, usePackageIcon, useLowResIcon);
        if (result != null) {

            long serialNumberForMainUser = getSerialNumberForUser(Process.myUserHandle());
            long serialNumberForUser = getSerialNumberForUser(user);
            if (serialNumberForMainUser != serialNumberForUser) {
                result.tabId = getTabWorkId();
            } else {
                // infoProvider is asked again here. Only a LauncherActivityInfo result gets a tab
                // and category; other info types keep the entry's existing values.
                T object = infoProvider.get();
                if (object instanceof LauncherActivityInfo) {
                    LauncherActivityInfo info = (LauncherActivityInfo) object;
                    result.tabId =
                            getAppTabId(info.getComponentName().flattenToString(), serialNumberForUser);
                    int appCategory = info.getApplicationInfo().category;
                    // The category title can be null, so it is stored as an empty name, and
                    // categoryName is set whenever categoryId is.
                    if (appCategory != ApplicationInfo.CATEGORY_UNDEFINED) {
                        CharSequence label = ApplicationInfo.getCategoryTitle(mContext, appCategory);
                        label = label == null ? "" : label;
                        result.categoryId = appCategory;
                        result.categoryName = label.toString();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Looks up the row for the component and user serial and fills the entry. The bitmap first
     * holds only the stored color, passed through setColorAlphaBound with 255, as a low-res
     * placeholder.
     */
    @Override
    public boolean getEntryFromDB(
            @NonNull ComponentKey cacheKey,
            @NonNull CacheEntry entry,
            boolean lowResOnly) {
        long userSerial = getSerialNumberForUser(cacheKey.user);
        boolean isIconPresent = false;
        try (Cursor c =
                mIconDb.query(
                        lowResOnly ? FX_COLUMNS_LOW_RES : FX_COLUMNS_HIGH_RES,
                        "componentName = ? AND profileId = ?",
                        new String[] {
                            cacheKey.componentName.flattenToString(), Long.toString(userSerial)
                        })) {
            if (c.moveToNext()) {
                entry.bitmap =
                        BitmapInfo.of(
                                BitmapInfo.LOW_RES_ICON,
                                GraphicsUtils.setColorAlphaBound(
                                        c.getInt(c.getColumnIndexOrThrow("icon_color")), 255));
                entry.title = c.getString(c.getColumnIndexOrThrow("label"));
                entry.categoryId = c.getInt(c.getColumnIndexOrThrow("category_id"));
                entry.categoryName = c.getString(c.getColumnIndexOrThrow("category_name"));
                // A missing label becomes an empty title and description. Otherwise the
                // description is the label badged for the user by the package manager.
                if (entry.title == null) {
                    entry.title = "";
                    entry.contentDescription = "";
                } else {
                    entry.contentDescription = mPackageManager.getUserBadgedLabel(entry.title, cacheKey.user);
                }
                // At full resolution, the blob at index 3 ("icon" in FX_COLUMNS_HIGH_RES) replaces
                // the placeholder and keeps its color. If decoding throws, the method returns
                // false even though the title and category were already written to the entry.
                if (!lowResOnly) {
                    try {
                        entry.bitmap =
                                BitmapInfo.fromByteArray(c.getBlob(3), entry.bitmap.color, cacheKey.user, this, mContext);
                    } catch (Exception e) {
                        return false;
                    }
                }
                // The result is true only when a row was found and a bitmap is set. No row, or a
                // SQLiteException, leaves it false.
                isIconPresent = entry.bitmap != null;
            }
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache 2", e);
        }
        return isIconPresent;
    }

    /**
     * Adds the FX columns to the values and then lets the superclass write the row.
     */
    @Override
    public void addIconToDB(
            ContentValues values,
            ComponentName componentName,
            PackageInfo info,
            long userSerial,
            long lastUpdateTime) {
        ApplicationInfo appInfo = info.applicationInfo;
        LauncherApps launcherapps = mContext.getSystemService(LauncherApps.class);
        UserHandle user = mUserManager.getUserForSerialNumber(userSerial);
        List<LauncherActivityInfo> apps = launcherapps.getActivityList(componentName.getPackageName(), user);
        // is_main_activity is set to 0 only when LauncherApps lists this exact component among the
        // launchable activities of its package for that user. It is not set here for other
        // components.
        for (int i = apps.size() - 1; i >= 0; i--) {
            if (componentName.equals(apps.get(i).getComponentName())) {
                values.put("is_main_activity", 0);
            }
        }
        // The app's category is stored only when it declares one, as cacheLocked sets it on the
        // entry; other rows keep the column default -1.
        if (appInfo.category != ApplicationInfo.CATEGORY_UNDEFINED) {
            CharSequence label = ApplicationInfo.getCategoryTitle(mContext, appInfo.category);
            values.put("category_id", appInfo.category);
            values.put("category_name", label == null ? "" : label.toString());
        }
        // Rows for any profile other than this process's user are put in the work tab, matching
        // what cacheLocked assigns to entries.
        if (userSerial != getSerialNumberForUser(Process.myUserHandle())) {
            values.put("tab_id", getTabWorkId());
        }
        super.addIconToDB(values, componentName, info, userSerial, lastUpdateTime);
    }

    /**
     * Runs the base copy first. For FXAppInfo items it then copies the tab and category from the
     * entry and applies the user's overrides; items of other types get only the base copy.
     */
    @Override
    protected void applyCacheEntry(CacheEntry entry, ItemInfoWithIcon info) {
        super.applyCacheEntry(entry, info);
        if (info instanceof FXAppInfo) {
            FXAppInfo appInfo = (FXAppInfo) info;
            appInfo.tabId = entry.tabId;
            appInfo.catId = entry.categoryId;
            appInfo.catName = entry.categoryName;
            entry.isValidActivity = 0;
            // A title the user gave the app in its customize sheet replaces the label.
            FXPreferenceManager prefs = FXPreferenceManager.getInstance(mContext);
            ComponentKey key = new ComponentKey(appInfo.componentName, appInfo.user);
            String customName = prefs.getCustomAppName().get(key);
            if (customName != null) appInfo.title = customName;
            // The icon of the app picked for it in the icon picker replaces its own, while that app is there.
            String iconKey = prefs.getCustomAppIcon().get(key);
            ComponentKey source = iconKey == null ? null : ComponentKey.fromString(iconKey);
            if (source != null) {
                // The picked app is looked up among the activities of its own package and user. It
                // is matched by full component, because a package can hold several activities.
                // Each match's full-res icon is turned into a bitmap.
                for (LauncherActivityInfo sourceInfo : mLauncherApps.getActivityList(
                        source.componentName.getPackageName(), source.user)) {
                    if (sourceInfo.getComponentName().equals(source.componentName)) {
                        appInfo.bitmap = createIconBitmap(getFullResIcon(sourceInfo));
                    }
                }
            }
        }
    }

    /**
     * A null or empty query lists every entry; otherwise the query is matched as a substring, so
     * "ma" becomes "%ma%". At most 7 rows are returned, newest date first.
     */
    public ArrayList<DataItem> loadHistorySearch(String query) {
        String selection = null;
        String[] selectionArg = null;
        if (!TextUtils.isEmpty(query)) {
            selection = "search_query LIKE ?";
            selectionArg = new String[] {"%" + query + "%"};
        }
        Cursor c =
                fxIconDB.query(
                        "search_history",
                        new String[] {"search_query"},
                        selection,
                        selectionArg,
                        "date DESC",
                        "7");
        ArrayList<DataItem> data = new ArrayList<>();
        try {
            // Read errors are swallowed, and whatever was collected is returned. The finally block
            // closes the cursor on every path, including the early return for an empty result.
            if (c.getCount() == 0) return data;
            if (c.moveToFirst()) {
                do {
                    String title = c.getString(c.getColumnIndexOrThrow("search_query"));
                    DataItem.History history = new DataItem.History();
                    history.setText(title);
                    data.add(history);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            c.close();
        }
        return data;
    }

    /**
     * The ItemInfo argument is not used; the icon comes from the activity alone.
     */
    public Drawable getFullResIcon(LauncherActivityInfo app, ItemInfo info) {
        return getFullResIcon(app);
    }

    /**
     * Adds one to count on every icons row of the component in all profiles, since the filter has
     * no profileId. A null component is ignored.
     */
    public void updateAppsCount(ComponentName cn) {
        if (cn == null) return;
        final SQLiteDatabase db = mIconDb.mOpenHelper.getWritableDatabase();
        db.execSQL("UPDATE icons SET count = count+1 WHERE componentName = ?", new Object[] {cn.flattenToString()});
    }

    /**
     * Reads the stored count and hide_app, then rewrites the row with count plus one and the
     * current time. For example, a stored count of 4 becomes 5 and hide_app is kept. A null
     * component returns 0 without writing; otherwise the result is the row id, or -1 on failure.
     */
    public long insertFrequentlyApps(ComponentName cn) {
        if (cn == null) return 0;
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        final SQLiteDatabase db = mIconDb.mOpenHelper.getWritableDatabase();
        FrequentlyModel model =
                getCountFrequently(cn.flattenToString(), Long.toString(userSerial));
        ContentValues cv = new ContentValues();
        cv.put("componentName", cn.flattenToString());
        cv.put("profileId", userSerial);
        cv.put("hide_app", model.getHideApp());
        cv.put("count", model.getCount() + 1);
        cv.put("date", System.currentTimeMillis());
        return db.insertWithOnConflict(
                "frequently_apps", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Passing hide true stores hide_app 0, and false stores 1; the list queries show only rows
     * with hide_app 1. With a count of zero, a new row with count 0 is inserted, so the count > 0
     * filter still leaves it out. Otherwise every component of the package is updated for that
     * user; package "a.b" gives the pattern "a.b/%". A null component returns 1.
     */
    public long updateFrequentlyApps(ComponentName cn, long userSerial, boolean hide) {
        if (cn == null) return 1;
        final SQLiteDatabase db = mIconDb.mOpenHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("hide_app", !hide ? 1 : 0);

        FrequentlyModel model =
                getCountFrequently(cn.flattenToString(), Long.toString(userSerial));
        if (model.getCount() == 0) {
            cv.put("componentName", cn.flattenToString());
            cv.put("profileId", userSerial);
            cv.put("count", 0);
            cv.put("date", System.currentTimeMillis());
            return db.insertWithOnConflict(
                    "frequently_apps", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        }
        return db.update(
                "frequently_apps",
                cv,
                "componentName LIKE ? AND profileId = ?",
                new String[] {
                    cn.getPackageName() + "/%",
                    Long.toString(userSerial),
                });
    }

    /**
     * Works like updateFrequentlyApps on recent_apps. A new row gets the current time as
     * recent_count, so it passes the recent_count != 0 filter and sorts as the newest.
     */
    public long updateRecentApps(ComponentName cn, long userSerial, boolean hide) {
        if (cn == null) return 1;
        final SQLiteDatabase db = mIconDb.mOpenHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("hide_app", !hide ? 1 : 0);

        FrequentlyModel model =
                getRecentAppCount(cn.flattenToString(), Long.toString(userSerial));
        if (model.getCount() == 0) {
            cv.put("componentName", cn.flattenToString());
            cv.put("profileId", userSerial);
            cv.put("recent_count", System.currentTimeMillis());
            return db.insertWithOnConflict(
                    "recent_apps", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        }
        return db.update(
                "recent_apps",
                cv,
                "componentName LIKE ? AND profileId = ?",
                new String[] {
                    cn.getPackageName() + "/%",
                    Long.toString(userSerial),
                });
    }

    /**
     * Returns a new model holding count and hide_app from the matching row. When no row matches,
     * the model keeps its own initial values.
     */
    public FrequentlyModel getCountFrequently(String cn, String userSerial) {
        FrequentlyModel frequentlyModel = new FrequentlyModel();
        Cursor c =
                fxIconDB.query(
                        "frequently_apps",
                        new String[] {"count", "hide_app"},
                        "componentName = ? AND profileId = ?",
                        new String[] {cn, userSerial},
                        null);
        if (c.moveToFirst()) {
            frequentlyModel.setCount(c.getInt(0));
            frequentlyModel.setHideApp(c.getInt(1));
        }
        c.close();
        return frequentlyModel;
    }
    /**
     * Keeps the stored hide_app and stamps recent_count with the current time, so this app sorts
     * first in the recent-app lists. Unlike the update methods, a null component is not checked
     * and fails on flattenToString.
     */
    public void insertRecentAppCount(ComponentName cn) {
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        final SQLiteDatabase db = mIconDb.mOpenHelper.getWritableDatabase();
        FrequentlyModel model =
                getRecentAppCount(cn.flattenToString(), Long.toString(userSerial));
        ContentValues cv = new ContentValues();
        cv.put("componentName", cn.flattenToString());
        cv.put("profileId", userSerial);
        cv.put("hide_app", model.getHideApp());
        cv.put("recent_count", System.currentTimeMillis());
        db.insertWithOnConflict(
                "recent_apps", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }
    /**
     * Reads recent_count and hide_app of the matching row into the model's count and hide fields.
     * The update methods only test that count against zero.
     */
    public FrequentlyModel getRecentAppCount(String cn, String userSerial) {
        FrequentlyModel frequentlyModel = new FrequentlyModel();
        Cursor c =
                fxIconDB.query(
                        "recent_apps",
                        new String[] {"recent_count", "hide_app"},
                        "componentName = ? AND profileId = ?",
                        new String[] {cn, userSerial},
                        null);
        if (c.moveToFirst()) {
            frequentlyModel.setCount(c.getInt(0));
            frequentlyModel.setHideApp(c.getInt(1));
        }
        c.close();
        return frequentlyModel;
    }
    /**
     * Lists the main user's apps with count > 0 and hide_app 1, highest count first, up to limit
     * rows. Only apps found in the given map, keyed by component and the main user, are returned.
     */
    public ArrayList<FXAppInfo> loadFrequentlyApps(
            String limit, HashMap<ComponentKey, FXAppInfo> apps) {
        ArrayList<FXAppInfo> data = new ArrayList<>();
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        ComponentName cn = null;
        try (final Cursor c =
                fxIconDB.query(
                        "frequently_apps",
                        null,
                        "profileId = ? AND count > 0 AND hide_app=1 ",
                        new String[] {Long.toString(userSerial)},
                        "count DESC",
                        limit)) {
            if (c.moveToFirst()) {
                do {
                    cn = ComponentName.unflattenFromString(
                            c.getString(c.getColumnIndexOrThrow("componentName")));
                    // getPackageInfo checks that the package is still installed. The first missing
                    // package throws NameNotFoundException, which ends the loop; its rows are then
                    // removed through removeAppForPkg, and the apps collected so far are returned.
                    mPackageManager.getPackageInfo(cn.getPackageName(), 0);
                    FXAppInfo appInfo = apps.get(new ComponentKey(cn, Process.myUserHandle()));
                    if (appInfo != null) {
                        data.add(appInfo);
                    }
                } while (c.moveToNext());
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (cn != null) {
                removeAppForPkg(cn.getPackageName(), Process.myUserHandle());
            }
            Log.e("NameNotFoundException", "Error reading icon cache", e);
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache", e);
        }
        return data;
    }

    /**
     * Like loadFrequentlyApps, but reads recent_apps newest recent_count first, and wraps each app
     * in its own DataItem of type 109.
     */
    public ArrayList<DataItem> loadRecentSearchApp(
            String limit, HashMap<ComponentKey, FXAppInfo> apps) {
        ArrayList<DataItem> data = new ArrayList<>();
        ComponentName cn = null;
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        try (final Cursor c =
                fxIconDB.query(
                        "recent_apps",
                        null,
                        "profileId = ? AND recent_count != 0 AND hide_app=1 ",
                        new String[] {Long.toString(userSerial)},
                        "recent_count DESC",
                        limit)) {
            if (c.moveToFirst()) {
                do {
                    cn = ComponentName.unflattenFromString(
                            c.getString(c.getColumnIndexOrThrow("componentName")));
                    mPackageManager.getPackageInfo(cn.getPackageName(), 0);
                    FXAppInfo appInfo = apps.get(new ComponentKey(cn, Process.myUserHandle()));
                    if (appInfo != null) {
                        DataItem item = new DataItem(109);
                        item.mFXAppInfo = appInfo;
                        data.add(item);
                    }
                } while (c.moveToNext());
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (cn != null) {
                removeAppForPkg(cn.getPackageName(), Process.myUserHandle());
            }
            Log.e("NameNotFoundException", "Error reading icon cache", e);
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache", e);
        }
        return data;
    }

    /**
     * Same query as loadRecentSearchApp, but all apps found go into the list of a single DataItem
     * of type 108.
     */
    public DataItem loadRecentApp(String limit, HashMap<ComponentKey, FXAppInfo> apps) {
        DataItem data = new DataItem(108);
        ComponentName cn = null;
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        try (final Cursor c =
                fxIconDB.query(
                        "recent_apps",
                        null,
                        "profileId = ? AND recent_count != 0 AND hide_app=1",
                        new String[] {Long.toString(userSerial)},
                        "recent_count DESC",
                        limit)) {
            if (c.moveToFirst()) {
                do {
                    cn = ComponentName.unflattenFromString(
                            c.getString(c.getColumnIndexOrThrow("componentName")));
                    mPackageManager.getPackageInfo(cn.getPackageName(), 0);
                    FXAppInfo appInfo = apps.get(new ComponentKey(cn, Process.myUserHandle()));
                    if (appInfo != null) {
                        data.mFXAppInfoList.add(appInfo);
                    }
                } while (c.moveToNext());
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (cn != null) {
                removeAppForPkg(cn.getPackageName(), Process.myUserHandle());
            }
            Log.e("NameNotFoundException", "Error reading icon cache", e);
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache", e);
        }
        return data;
    }

    /**
     * Returns the cached id when set; otherwise it looks up the first tab with tab_work 0. A found
     * id is cached. The fallback 2, returned after no match or an error, is not cached, so the
     * lookup runs again on the next call.
     */
    public int getTabWorkId() {
        if (workTabId > 0) return workTabId;
        try (final Cursor c =
                fxIconDB.query(
                        "tabs",
                        new String[] {"tab_id"},
                        "tab_work = ? ",
                        new String[] {Integer.toString(0)},
                        null,
                        null)) {
            if (c != null && c.moveToFirst()) {
                return workTabId = c.getInt(c.getColumnIndexOrThrow("tab_id"));
            }
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache", e);
        }
        return 2;
    }

    /**
     * Returns the tab the app was assigned to for that user serial. With no all_apps row, or a
     * failed query, it returns FXTabs.ALL_APPS_ID, which is also what cacheLocked then gives the
     * entry.
     */
    public int getAppTabId(String cn, long userSerial) {
        try (final Cursor c =
                fxIconDB.query(
                        "all_apps",
                        new String[] {"tab_id"},
                        "componentName = ? AND profileId =? ",
                        new String[] {cn, Long.toString(userSerial)},
                        null,
                        null)) {
            if (c != null && c.moveToFirst()) {
                return c.getInt(c.getColumnIndexOrThrow("tab_id"));
            }
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache", e);
        }
        return FXTabs.ALL_APPS_ID;
    }

    /**
     * DISTINCT applies to the id and name pair, and each pair becomes a type 103 item. Id -1, the
     * column default for apps without a category, gets the R.string.all label; it sorts first
     * because ApplicationInfo categories are non-negative. Query errors are not caught here.
     */
    public ArrayList<DataItem> loadAllCategory() {
        final SQLiteDatabase db = fxIconDB.mOpenHelper.getReadableDatabase();
        ArrayList<DataItem> data = new ArrayList<>();
        final Cursor c =
                db.rawQuery(
                        "SELECT DISTINCT(category_id), category_name FROM icons ORDER BY category_id ASC",
                        null);
        if (c.moveToFirst()) {
            do {
                int cat_id = c.getInt(c.getColumnIndexOrThrow("category_id"));
                String cat_name = c.getString(c.getColumnIndexOrThrow("category_name"));
                DataItem item = new DataItem(103);
                item.id = cat_id;
                item.text = cat_id == -1 ? mContext.getString(R.string.all) : cat_name;
                data.add(item);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        return data;
    }

    /**
     * Starts with an "all" item of id -1, then adds the upper-cased first character of each
     * distinct label among main-activity rows. Errors are logged, and the list built so far is
     * returned.
     */
    public ArrayList<DataItem> loadAllFirstChar() {
        ArrayList<DataItem> data = new ArrayList<>();

        DataItem item = new DataItem(104);
        item.text = mContext.getString(R.string.all);
        item.id = -1;
        data.add(item);

        try {
            String sql =
                    "SELECT DISTINCT substr(label, 1, 1)  FROM icons WHERE is_main_activity=0  ORDER BY label ASC";
            Log.e("loadAllFirstChar", "Query = " + sql);

            final SQLiteDatabase db = fxIconDB.mOpenHelper.getReadableDatabase();
            final Cursor c = db.rawQuery(sql, null);

            if (c.moveToFirst()) {

                do {
                    String firstChar = c.getString(0);
                    // A row without a label has no first letter.
                    if (firstChar == null) continue;
                    DataItem char_data = new DataItem(104);
                    char_data.text = firstChar.toUpperCase();
                    data.add(char_data);
                } while (c.moveToNext());
            }
            if (c != null) c.close();
        } catch (Exception e) {
            Log.e("loadAllFirstChar", "Error", e);
        }

        return data;
    }

    /**
     * Returns the stored label of the first row for the component in any profile, or null when no
     * row is found or the query fails. The finally block closes the cursor on both paths.
     */
    public String getFXEntryFromDB(@NonNull ComponentName componentName)
    {
        Cursor c = null;
        String label = null;
        try
        {
            c=mIconDb.query(new String[] {"label" },
                    "componentName = ? ",
                    new String[] {componentName.flattenToString()});
            if (c.moveToNext())
            {
                label = c.getString(0);
            }
        } catch (SQLiteException e)
        {
            Log.d("getFXEntryFromDB", "Error reading icon cache", e);
        } finally
        {
            if (c != null)
                c.close();
        }

        return label;
    }

    /**
     * Builds new FXAppInfo objects from the main user's launchable rows, most recently updated
     * first, up to limit rows, and collects them in one DataItem of type 105.
     */
    public DataItem loadNewUpdateApp(String limit) {
        DataItem item = new DataItem(105);
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        try (final Cursor c =
                fxIconDB.query(
                        "icons",
                        null,
                        "profileId = ? AND is_main_activity=0",
                        new String[] {Long.toString(userSerial)},
                        "lastUpdated DESC",
                        limit)) {
            if (c.moveToFirst()) {
                do {
                    FXAppInfo appInfo = new FXAppInfo();
                    appInfo.componentName = ComponentName.unflattenFromString(
                            c.getString(c.getColumnIndexOrThrow("componentName")));
                    appInfo.user = Process.myUserHandle();
                    appInfo.intent = FXAppInfo.makeLaunchIntent(appInfo.componentName);
                    appInfo.title = c.getString(c.getColumnIndexOrThrow("label"));
                    byte[] iconData = c.getBlob(c.getColumnIndexOrThrow("icon"));
                    // Without a stored blob, the row is read again through getEntryFromDB at full
                    // resolution. If that fails, or decoding throws below, the app is still added,
                    // with no bitmap set.
                    if (iconData == null) {
                        CacheEntry entry = new CacheEntry();
                        if (getEntryFromDB(new ComponentKey(appInfo.componentName, appInfo.user), entry, false))
                            appInfo.bitmap = entry.bitmap;
                    } else {
                        try {
                            appInfo.bitmap =
                                    BitmapInfo.fromByteArray(
                                            iconData,
                                            c.getInt(c.getColumnIndexOrThrow("icon_color")),
                                            appInfo.user,
                                            this,
                                            mContext);
                        } catch (Exception e) {
                        }
                    }
                    item.mFXAppInfoList.add(appInfo);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // Any exception ends the walk; the apps added so far stay in the returned item.
            Log.e("SQLiteException | NameNotFoundException", "Error reading icon cache", e);
        }
        return item;
    }

    /**
     * Same rows and icon handling as loadNewUpdateApp, but each app is wrapped in its own DataItem
     * of type 109.
     */
    public ArrayList<DataItem> loadNewOrUpdateApp(String limit) {
        ArrayList<DataItem> data = new ArrayList<>();
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        try (final Cursor c =
                fxIconDB.query(
                        "icons",
                        null,
                        "profileId = ? AND is_main_activity=0",
                        new String[] {Long.toString(userSerial)},
                        "lastUpdated DESC",
                        limit)) {
            if (c.moveToFirst()) {
                do {
                    DataItem item = new DataItem(109);
                    FXAppInfo appInfo = new FXAppInfo();
                    appInfo.componentName = ComponentName.unflattenFromString(
                            c.getString(c.getColumnIndexOrThrow("componentName")));
                    appInfo.user = Process.myUserHandle();
                    appInfo.intent = FXAppInfo.makeLaunchIntent(appInfo.componentName);
                    appInfo.title = c.getString(c.getColumnIndexOrThrow("label"));
                    byte[] iconData = c.getBlob(c.getColumnIndexOrThrow("icon"));
                    if (iconData == null) {
                        CacheEntry entry = new CacheEntry();

                        if (getEntryFromDB(new ComponentKey(appInfo.componentName, appInfo.user), entry, false))
                            appInfo.bitmap = entry.bitmap;
                    } else {
                        try {
                            appInfo.bitmap =
                                    BitmapInfo.fromByteArray(
                                            iconData,
                                            c.getInt(c.getColumnIndexOrThrow("icon_color")),
                                            appInfo.user,
                                            this,
                                            mContext);
                        } catch (Exception e) {
                        }
                    }
                    item.mFXAppInfo = appInfo;
                    data.add(item);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            Log.e("SQLiteException | NameNotFoundException", "Error reading icon cache", e);
        }
        return data;
    }
    /**
     * Same query and missing-package handling as loadFrequentlyApps, returning each app in a
     * DataItem of type 109.
     */
    public ArrayList<DataItem> loadFrequentlyApp(
            String limit, HashMap<ComponentKey, FXAppInfo> apps) {
        ArrayList<DataItem> data = new ArrayList<>();
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        ComponentName cn = null;
        try (final Cursor c =
                fxIconDB.query(
                        "frequently_apps",
                        null,
                        "profileId = ? AND count > 0 AND hide_app=1 ",
                        new String[] {Long.toString(userSerial)},
                        "count DESC",
                        limit)) {
            if (c.moveToFirst()) {
                do {
                    cn = ComponentName.unflattenFromString(
                            c.getString(c.getColumnIndexOrThrow("componentName")));
                    mPackageManager.getPackageInfo(cn.getPackageName(), 0);
                    FXAppInfo appInfo = apps.get(new ComponentKey(cn, Process.myUserHandle()));
                    if (appInfo != null) {
                        DataItem item = new DataItem(109);
                        item.mFXAppInfo = appInfo;
                        data.add(item);
                    }
                } while (c.moveToNext());
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (cn != null) {
                removeAppForPkg(cn.getPackageName(), Process.myUserHandle());
            }
            Log.e("NameNotFoundException", "Error reading icon cache", e);
        } catch (SQLiteException e) {
            Log.e("SQLiteException", "Error reading icon cache", e);
        }
        return data;
    }

    /**
     * Matches labels that contain the query among the main user's launchable rows, at most 5,
     * newest lastUpdated first. By Java string concatenation, a null query becomes the pattern
     * "%null%".
     */
    public ArrayList<DataItem> loadAllApps(String query) {
        ArrayList<DataItem> data = new ArrayList<>();
        long userSerial = getSerialNumberForUser(Process.myUserHandle());
        try (final Cursor c =
                fxIconDB.query(
                        "icons",
                        null,
                        "profileId = ? AND is_main_activity=0 AND label LIKE ? ",
                        new String[] {Long.toString(userSerial),"%" + query + "%"},
                        "lastUpdated DESC",
                        "5")) {
            if (c.moveToFirst()) {
                do {
                    FXAppInfo appInfo = new FXAppInfo();
                    appInfo.componentName = ComponentName.unflattenFromString(
                            c.getString(c.getColumnIndexOrThrow("componentName")));
                    appInfo.user = Process.myUserHandle();
                    appInfo.intent = FXAppInfo.makeLaunchIntent(appInfo.componentName);
                    CacheEntry entry = new CacheEntry();
                    // Calls the superclass lookup directly rather than this class's override, so
                    // the base columns fill the bitmap and title. If it fails, the item keeps no
                    // title or bitmap.
                    if (super.getEntryFromDB(new ComponentKey(appInfo.componentName, appInfo.user), entry, false))
                    {
                        appInfo.bitmap = entry.bitmap;
                        appInfo.title = entry.title;
                    }
                    DataItem item = new DataItem(appInfo);
                    item.type = 106;
                    data.add(item);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            Log.e("SQLiteException | NameNotFoundException", "Error reading icon cache", e);
        }
        return data;
    }
    /**
     * Both history methods pass the writable database to FXBaseIconDB, which performs the insert
     * or delete.
     */
    public void saveSearchHistory(String query) {
        final SQLiteDatabase db = fxIconDB.mOpenHelper.getWritableDatabase();

        // Inserting Row
        fxIconDB.insertSearchHistory(db, query);
    }

    public void deleteSearchHistory(String query) {
        final SQLiteDatabase db = fxIconDB.mOpenHelper.getWritableDatabase();

        fxIconDB.deleteSearchHistory(db, query);
    }

    /**
     * The superclass drops the icons first, then removeAppForPkg drops the FX rows. Both methods
     * are synchronized on this cache.
     */
    @Override
    public synchronized void removeIconsForPkg(String packageName, UserHandle user) {
        super.removeIconsForPkg(packageName, user);
        removeAppForPkg(packageName, user);
    }

    /**
     * The package is looked up without a user. Only when that lookup throws does FXBaseIconDB
     * remove the frequently-app rows for the package and the user's serial.
     */
    public synchronized void removeAppForPkg(String packageName, UserHandle user) {
        // Rows are only dropped once the package is no longer installed.
        try {
            mPackageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            long userSerial = getSerialNumberForUser(user);
            SQLiteDatabase db = fxIconDB.mOpenHelper.getWritableDatabase();
            fxIconDB.removeFrequentlyAppsForPkg(db, packageName, userSerial);
        }
    }
}
