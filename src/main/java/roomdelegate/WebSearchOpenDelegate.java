/*
 * Tells Room how to create, drop, open and check the search history database, version 1, which has
 * one table. A new file gets createAllTables and then onCreate. onValidateSchema compares the
 * table on disk with the expected columns. onOpen gives the opened connection to the database
 * object before any open callback runs.
 */
package roomdelegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import li.yapp.sdk.features.websearch.data.database.WebSearchDatabase_Impl;

/**
 * Schema of the "web_search_database" database, version 1: creates, drops and checks its one
 * table, and runs the database's callbacks.
 */
public final class WebSearchOpenDelegate extends RoomOpenHelper.Delegate {
  public final WebSearchDatabase_Impl database;

  public WebSearchOpenDelegate(WebSearchDatabase_Impl database) {
    // Room compares this version with the one stored in the file to decide whether to migrate.
    super(1);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // id is an AUTOINCREMENT key, so an id is never reused after its row is deleted.
    db.execSQL("CREATE TABLE IF NOT EXISTS `web_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `function_id` TEXT NOT NULL, `keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
    // Room reads the identity hash row from this table on open and compares it with the schema it
    // expects.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06e8d026b9fac183b9a58ad5ab641e5')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `web_search_history`");
    // After the drop, each registered callback is told of the destructive migration; a null list
    // means there are none.
    final List<RoomDatabase.Callback> callbacks = WebSearchDatabase_Impl.getCallbacks(database);
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    final List<RoomDatabase.Callback> callbacks = WebSearchDatabase_Impl.readCallbacks(database);
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The connection is set and the invalidation tracker started before the callbacks run, so a
    // callback's onOpen finds both ready.
    WebSearchDatabase_Impl.setDatabase(database, db);
    WebSearchDatabase_Impl.initInvalidationTracker(database, db);
    final List<RoomDatabase.Callback> callbacks = WebSearchDatabase_Impl.fetchCallbacks(database);
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(4);
    // The Column arguments are name, type, not-null, primary-key position and default value. id is
    // position 1, the only key column, and 0 marks a column as outside the key.
    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("function_id", new TableInfo.Column("function_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final TableInfo info = new TableInfo("web_search_history", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    // Reads the table as it exists in the file; a missing table gives a TableInfo that does not
    // equal the expected one, so validation fails.
    final TableInfo existing = TableInfo.read(db, "web_search_history");
    if (!info.equals(existing)) {
      // The message shows the expected and the found table side by side, for the error that is
      // reported when validation fails.
      return new RoomOpenHelper.ValidationResult(false, "web_search_history(li.yapp.sdk.features.websearch.data.database.entity.WebSearchHistoryEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
