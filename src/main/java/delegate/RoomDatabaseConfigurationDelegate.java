/*
 * Describes the database's schema to Room's open helper. The helper calls createAllTables on a new
 * file, dropAllTables before a destructive rebuild, and onValidateSchema after opening or
 * migrating to compare every table with its expected shape. The onCreate, onDrop and onOpen hooks
 * pass each event on to the database's registered callbacks. Tables are created, dropped and
 * checked in the same order.
 */
package delegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration_Impl;

/**
 * Schema of the "room-db" database, version 3: creates, drops and checks its five tables, and runs
 * the database's callbacks.
 */
public final class RoomDatabaseConfigurationDelegate extends RoomOpenHelper.Delegate {
  /**
   * Used to reach the database's callbacks and to hand it the opened connection.
   */
  public final RoomDatabaseConfiguration_Impl database;

  public RoomDatabaseConfigurationDelegate(RoomDatabaseConfiguration_Impl database) {
    // Room compares this version with the one stored in the file, and a difference sends it
    // looking for a migration.
    super(3);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completion` TEXT NOT NULL, `result` TEXT NOT NULL)");
    // Four non-unique indexes on BarcodeReaderHistory, one over all three columns and one per
    // column; onValidateSchema expects exactly these names and column lists.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id_completion_result` ON `BarcodeReaderHistory` (`id`, `completion`, `result`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id` ON `BarcodeReaderHistory` (`id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_completion` ON `BarcodeReaderHistory` (`completion`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_result` ON `BarcodeReaderHistory` (`result`)");
    // link is the only nullable column among the five tables.
    db.execSQL("CREATE TABLE IF NOT EXISTS `NewsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `link` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBarHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `YappliAnalyticsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_json` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
    // BookReaderLocalState is keyed on localId; its id is an ordinary TEXT column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `BookReaderLocalState` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `hash` INTEGER NOT NULL, `initialPosition` INTEGER NOT NULL)");
    // room_master_table stores the schema's identity hash, which Room checks on open to catch a
    // schema change made without a version change; its fixed row id means INSERT OR REPLACE always
    // keeps a single row.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4016ec3e3bfc516fabff5975a2c97401')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `BarcodeReaderHistory`");
    db.execSQL("DROP TABLE IF EXISTS `NewsSearchHistory`");
    db.execSQL("DROP TABLE IF EXISTS `SearchBarHistory`");
    db.execSQL("DROP TABLE IF EXISTS `YappliAnalyticsData`");
    db.execSQL("DROP TABLE IF EXISTS `BookReaderLocalState`");
    // Drop callbacks run only after all five tables are gone; a null list skips them.
    final List<RoomDatabase.Callback> callbacks = RoomDatabaseConfiguration_Impl.callbacksOnDrop(database);
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    // Room calls this once, after createAllTables has built a new database.
    final List<RoomDatabase.Callback> callbacks = RoomDatabaseConfiguration_Impl.callbacksOnCreate(database);
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The open database is recorded and invalidation tracking set up before the callbacks run, so
    // a callback that queries already has a working database.
    RoomDatabaseConfiguration_Impl.setOpenDatabase(database, db);
    RoomDatabaseConfiguration_Impl.initInvalidationTracker(database, db);
    final List<RoomDatabase.Callback> callbacks = RoomDatabaseConfiguration_Impl.callbacksOnOpen(database);
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    // Removes Room's FTS sync triggers before any migration step runs.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Expected shape of BarcodeReaderHistory. Each Column takes name, type, notNull, primary-key
    // position (1 for the key, 0 otherwise), default value and origin.
    final HashMap<String, TableInfo.Column> columns1 = new HashMap<String, TableInfo.Column>(3);
    columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns1.put("completion", new TableInfo.Column("completion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns1.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.Index> indices1 = new HashSet<TableInfo.Index>(4);
    indices1.add(new TableInfo.Index("index_BarcodeReaderHistory_id_completion_result", false, Arrays.asList("id", "completion", "result"), Arrays.asList("ASC", "ASC", "ASC")));
    indices1.add(new TableInfo.Index("index_BarcodeReaderHistory_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
    indices1.add(new TableInfo.Index("index_BarcodeReaderHistory_completion", false, Arrays.asList("completion"), Arrays.asList("ASC")));
    indices1.add(new TableInfo.Index("index_BarcodeReaderHistory_result", false, Arrays.asList("result"), Arrays.asList("ASC")));
    // No foreign keys; the four indexes must match by name, uniqueness, columns and sort order.
    final TableInfo info1 = new TableInfo("BarcodeReaderHistory", columns1, new HashSet<TableInfo.ForeignKey>(0), indices1);
    // TableInfo.read builds the same kind of description from the live file, so equals compares
    // every column, key and index.
    final TableInfo existing1 = TableInfo.read(db, "BarcodeReaderHistory");
    // The first table that differs ends validation; the message names the table, its entity class
    // and both shapes, and Room fails the open with it.
    if (!info1.equals(existing1)) {
      return new RoomOpenHelper.ValidationResult(false, "BarcodeReaderHistory(li.yapp.sdk.model.database.YLBarcodeReaderHistory).\n Expected:\n" + info1 + "\n Found:\n" + existing1);
    }
    final HashMap<String, TableInfo.Column> columns2 = new HashMap<String, TableInfo.Column>(5);
    columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns2.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns2.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // notNull is false only here, matching the nullable link column in CREATE TABLE.
    columns2.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // This table and the ones after it expect no indexes, so an extra index in the file also fails
    // validation.
    final TableInfo info2 = new TableInfo("NewsSearchHistory", columns2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo existing2 = TableInfo.read(db, "NewsSearchHistory");
    if (!info2.equals(existing2)) {
      return new RoomOpenHelper.ValidationResult(false, "NewsSearchHistory(li.yapp.sdk.features.news.data.db.NewsSearchHistory).\n Expected:\n" + info2 + "\n Found:\n" + existing2);
    }
    final HashMap<String, TableInfo.Column> columns3 = new HashMap<String, TableInfo.Column>(3);
    columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns3.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns3.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final TableInfo info3 = new TableInfo("SearchBarHistory", columns3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo existing3 = TableInfo.read(db, "SearchBarHistory");
    if (!info3.equals(existing3)) {
      return new RoomOpenHelper.ValidationResult(false, "SearchBarHistory(li.yapp.sdk.features.telretor.data.db.SearchBarHistory).\n Expected:\n" + info3 + "\n Found:\n" + existing3);
    }
    final HashMap<String, TableInfo.Column> columns4 = new HashMap<String, TableInfo.Column>(3);
    columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns4.put("data_json", new TableInfo.Column("data_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns4.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final TableInfo info4 = new TableInfo("YappliAnalyticsData", columns4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo existing4 = TableInfo.read(db, "YappliAnalyticsData");
    if (!info4.equals(existing4)) {
      return new RoomOpenHelper.ValidationResult(false, "YappliAnalyticsData(li.yapp.sdk.model.database.YappliAnalyticsData).\n Expected:\n" + info4 + "\n Found:\n" + existing4);
    }
    final HashMap<String, TableInfo.Column> columns5 = new HashMap<String, TableInfo.Column>(4);
    // localId holds primary-key position 1; id, hash and initialPosition are ordinary NOT NULL
    // columns.
    columns5.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns5.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns5.put("hash", new TableInfo.Column("hash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns5.put("initialPosition", new TableInfo.Column("initialPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final TableInfo info5 = new TableInfo("BookReaderLocalState", columns5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo existing5 = TableInfo.read(db, "BookReaderLocalState");
    if (!info5.equals(existing5)) {
      return new RoomOpenHelper.ValidationResult(false, "BookReaderLocalState(li.yapp.sdk.features.ebook.data.db.BookReaderLocalState).\n Expected:\n" + info5 + "\n Found:\n" + existing5);
    }
    // Reached only when all five tables match.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
