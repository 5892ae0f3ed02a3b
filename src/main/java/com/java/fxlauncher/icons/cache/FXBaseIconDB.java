/*
 * Extends the icon database with its own schema and helpers. onCreateTable builds the icons table
 * with extra tab, category and usage columns, plus tables for tab assignment, frequently used
 * apps, recent apps, tabs and search history, each created only if absent. The other methods
 * insert tab rows, record or delete search queries, drop frequently-used rows for a package, run
 * read queries and clear stored icon images. They work through the inherited mOpenHelper or a
 * database the caller passes in, and the string constants are the table and column names used.
 */
package com.java.fxlauncher.icons.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.launcher3.icons.cache.BaseIconCache;

public class FXBaseIconDB extends BaseIconCache.IconDB {

  private final Context mContext;
  // App usage columns
  public static final String COLUMN_HIDE = "hide_app";
  public static final String COLUMN_RECENT_COUNT = "recent_count";
  public static final String COLUMN_MAIN_ACTIVITY = "is_main_activity";

  public static final String COLUMN_DATE = "date";
  public static final String COLUMN_COUNT = "count";

  // Search history columns
  public static final String COLUMN_QUERY = "search_query";

  // Table tabs
  public static final String TABLE_TABS = "tabs";
  public static final String ID = "_id";
  public static final String TAB_TITLE = "title";
  public static final String TAB_POSITION = "tab_position";
  public static final String TAB_WORK = "tab_work";
  public static final String TAB_ENABLED = "tab_enabled";

  // Table ALL-APPS
  public static final String TABLE_ALL_APPS = "all_apps";
  public static final String TAB_ID = "tab_id";

  // Table Frequently Apps
  public static final String TABLE_FREQ_APPS = "frequently_apps";

  // Table Recent Apps
  public static final String TABLE_RECENT_APPS = "recent_apps";

  // Category columns
  public static final String CATEGORY_ID = "category_id";
  public static final String CATEGORY_NAME = "category_name";
  // Table search history
  public static final String TABLE_SEARCH_HISTORY = "search_history";

  public FXBaseIconDB(Context context, String dbFileName, int iconPixelSize) {
    super(context, dbFileName, iconPixelSize);
    mContext = context;
  }

  @Override
  protected void onCreateTable(SQLiteDatabase db) {
    // Every table except tabs and search_history keys on (componentName, profileId), so each
    // component has one row per user profile; here tab_id defaults to 1 and category_id to -1.
    db.execSQL("CREATE TABLE IF NOT EXISTS icons (componentName TEXT NOT NULL, profileId INTEGER NOT NULL, " +
            "lastUpdated INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 0, tab_id INTEGER NOT NULL DEFAULT 1, " +
            "category_id INTEGER NOT NULL DEFAULT -1, category_name TEXT, icon BLOB, icon_color INTEGER NOT NULL DEFAULT 0, " +
            "label TEXT, system_state TEXT, keywords TEXT, count INTEGER NOT NULL DEFAULT 0, " +
            "recent_count INTEGER NOT NULL DEFAULT 0, is_main_activity INTEGER NOT NULL DEFAULT 1, PRIMARY KEY (componentName, profileId) );");

    createAllAppsTable(db);
    createFrequentlyAppsTable(db);
    createTabGroupTable(db);
    createSearchViewTable(db);
    createRecentAppTable(db);
  }

  private void createFrequentlyAppsTable(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS frequently_apps (componentName TEXT NOT NULL, profileId INTEGER NOT NULL, " +
            "date INTEGER NOT NULL DEFAULT 0, " +
            "count INTEGER NOT NULL DEFAULT 0, " +
            "hide_app INTEGER NOT NULL DEFAULT 1, PRIMARY KEY (componentName, profileId) );");
  }

  private void createRecentAppTable(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS recent_apps (componentName TEXT NOT NULL, profileId INTEGER NOT NULL, " +
            "hide_app INTEGER NOT NULL DEFAULT 1, " +
            "recent_count INTEGER NOT NULL DEFAULT 0, " +
            "PRIMARY KEY (componentName, profileId) );");
  }

  private void createAllAppsTable(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS all_apps (componentName TEXT NOT NULL, profileId INTEGER NOT NULL, tab_id INTEGER NOT NULL DEFAULT 1, PRIMARY KEY (componentName, profileId) );");
  }

  private void createTabGroupTable(SQLiteDatabase db) {
    // AUTOINCREMENT keeps tab ids increasing and never reuses them after deletes; tab_work
    // defaults to 1, which insertTabWork overrides with 0.
    db.execSQL("CREATE TABLE IF NOT EXISTS tabs (tab_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "title TEXT," +
            "tab_position INTEGER NOT NULL DEFAULT -1, tab_work INTEGER NOT NULL DEFAULT 1, tab_enabled INTEGER NOT NULL DEFAULT 0 );");
  }

  /**
   * Seeds tabs only when the table is empty, so repeated calls add the all-apps tab at position 1
   * and the work tab at position 2 just once. Both titles come from string resources, so an
   * invalid id throws.
   */
  public void insertDefaultTabValue(int allAppsTitleRes, int workTitleRes) {
    SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    Cursor cursor = db.rawQuery("SELECT COUNT(tab_id) FROM tabs", null);
    int count = 0;
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        count = cursor.getInt(0);
      }
      cursor.close();
    }
    if (count == 0) {
      ContentValues values = new ContentValues();
      values.put(TAB_TITLE, mContext.getResources().getString(allAppsTitleRes));
      values.put(TAB_POSITION, 1);
      insertToTabs(db, values);
      insertTabWork(workTitleRes);
    }
  }

  /**
   * Uses its own writable database handle rather than one passed in, and marks the tab with
   * tab_work 0.
   */
  public void insertTabWork(int workTitleRes) {
    SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put(TAB_TITLE, mContext.getResources().getString(workTitleRes));
    values.put(TAB_POSITION, 2);
    values.put(TAB_WORK, 0);
    insertToTabs(db, values);
  }

  /**
   * Adds a tab with a fixed title at position 3 on the database the caller passes.
   */
  public void createTabGoogle(SQLiteDatabase db) {
    ContentValues values = new ContentValues();
    values.put(TAB_TITLE, "Google");
    values.put(TAB_POSITION, 3);
    insertToTabs(db, values);
  }

  /**
   * Returns the new tab_id from insert, or -1 if the insert failed.
   */
  public long createNewTab(SQLiteDatabase db, String title, int position) {
    ContentValues values = new ContentValues();
    values.put(TAB_TITLE, title);
    values.put(TAB_POSITION, position);
    return insertToTabs(db, values);
  }

  private void createSearchViewTable(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS search_history (search_query TEXT PRIMARY KEY, date INTEGER NOT NULL DEFAULT 0);");
  }

  public long insertToTabs(SQLiteDatabase db, ContentValues values) {
    return db.insert(TABLE_TABS, null, values);
  }

  /**
   * search_query is the primary key, so CONFLICT_REPLACE replaces a repeated query's row and
   * refreshes its date instead of adding a duplicate. Returns the row id, or -1 on failure.
   */
  public long insertSearchHistory(SQLiteDatabase db, String query) {
    ContentValues values = new ContentValues();
    values.put(COLUMN_QUERY, query);
    values.put(COLUMN_DATE, System.currentTimeMillis());
    return db.insertWithOnConflict(TABLE_SEARCH_HISTORY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  public void deleteSearchHistory(SQLiteDatabase db, String query) {
    db.delete(TABLE_SEARCH_HISTORY, COLUMN_QUERY + "=?", new String[] {query});
    Log.e("deleteSearchHistory", "deleted = " + query);
  }

  /**
   * The pattern package/% matches component names that start with the package and a slash, for
   * that one profile only. userSerial must not be null, since Long.toString unboxes it.
   */
  public void removeFrequentlyAppsForPkg(SQLiteDatabase db, String packageName, Long userSerial) {
    db.delete(FXBaseIconDB.TABLE_FREQ_APPS, "componentName LIKE ? AND profileId = ?",
            new String[]{packageName + "/%", Long.toString(userSerial)});
  }

  /**
   * Read query without grouping; the caller owns and must close the returned cursor.
   */
  public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
    return mOpenHelper.getReadableDatabase().query(table, columns, selection, selectionArgs, null, null, orderBy);
  }

  /**
   * Same, with limit passed as an SQL LIMIT string such as "10".
   */
  public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
    return mOpenHelper.getReadableDatabase().query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
  }

  /**
   * Sets the icon blob to NULL on every row of icons, keeping labels, counts and other columns.
   */
  public void clearAllIcon() {
    mOpenHelper.getWritableDatabase().execSQL("UPDATE icons SET icon = NULL");
  }
}
