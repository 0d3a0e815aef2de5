/*
 * Room database for the web search history table. Room calls createOpenHelper to get the SQLite
 * helper and createInvalidationTracker to watch the single table. webSearchHistoryDao lazily
 * builds one DAO per database instance and shares it across threads. clearAllTables empties the
 * table inside a transaction, then checkpoints the log and, without write-ahead logging, vacuums
 * the file. SQL executed directly goes through the monitoring agent's instrumentation when the
 * handle is a platform SQLiteDatabase. The static accessors let code outside the class hierarchy
 * reach protected Room state.
 */
package li.yapp.sdk.features.websearch.data.database;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao;
import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao_Impl;

import roomdelegate.WebSearchOpenDelegate;

@Instrumented
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebSearchDatabase_Impl extends WebSearchDatabase {
  // Volatile so that a DAO published by one thread is seen fully built by others on the unlocked
  // fast path of webSearchHistoryDao.
  public volatile WebSearchHistoryDao_Impl webSearchHistoryDaoImpl;

  // Static accessors to the database's protected state.
  public static List getCallbacks(WebSearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List readCallbacks(WebSearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(WebSearchDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  // Forwards to the protected tracker setup, so it can be run from outside the subclass once an
  // opened database is available.
  public static void initInvalidationTracker(WebSearchDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List fetchCallbacks(WebSearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new WebSearchOpenDelegate(this), "f06e8d026b9fac183b9a58ad5ab641e5", "83dcd8bf807720b29b056d847abd87d8");
    final Context _context = config.context;
    // Fails fast with a Kotlin null-parameter error if the configuration carries no context.
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory in the configuration decides which helper class is built. This method only
    // supplies the context, the database name and the open callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only web_search_history is
    // observed.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "web_search_history");
  }

  @Override
  public void clearAllTables() {
    // Room throws here if this is called on the main thread, where a bulk delete would block the
    // UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The cast through Object is needed because SQLiteDatabase is a final class that does not
      // implement SupportSQLiteDatabase, so a direct instanceof would not compile. Only a platform
      // SQLiteDatabase goes to the instrumented call; any other handle uses plain execSQL.
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `web_search_history`");
      } else {
        _db.execSQL("DELETE FROM `web_search_history`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the delete succeeded. The transaction is closed first, then a full WAL
      // checkpoint writes logged pages back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it comes after endTransaction. It is skipped
      // when write-ahead logging is on.
      if (!_db.isWriteAheadLoggingEnabled()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares no converters, so its interface maps to an empty list.
    _typeConvertersMap.put(WebSearchHistoryDao.class, WebSearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this and getAutoMigrations return empty collections.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WebSearchHistoryDao webSearchHistoryDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second check under
    // the lock keeps two threads from each building a DAO.
    if (webSearchHistoryDaoImpl != null) {
      return webSearchHistoryDaoImpl;
    } else {
      synchronized(this) {
        if(webSearchHistoryDaoImpl == null) {
          webSearchHistoryDaoImpl = new WebSearchHistoryDao_Impl(this);
        }
        return webSearchHistoryDaoImpl;
      }
    }
  }
}
