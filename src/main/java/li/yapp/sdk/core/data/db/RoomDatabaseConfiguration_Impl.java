/*
 * Room database implementation over five tables: it builds the SQLite open helper, the
 * invalidation tracker over those tables, a wipe of all their rows, the DAO converter map and
 * empty auto-migration data. Each DAO getter builds its implementation once, lazily, with
 * double-checked locking on this instance and a volatile field, then returns the cached one. The
 * public static methods let RoomDatabaseConfigurationDelegate, which createOpenHelper passes to
 * RoomOpenHelper, reach the callback list, the open database and the tracker setup. clearAllTables
 * must run off the main thread and ends with a checkpoint and, outside a transaction, VACUUM.
 */
package li.yapp.sdk.core.data.db;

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

import delegate.RoomDatabaseConfigurationDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao_Impl;

@Instrumented
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
  /**
   * Cached DAO, null until first request; volatile so a thread reading it outside the lock sees a
   * fully built object, which the unlocked first check in each getter relies on.
   */
  public volatile BarcodeReaderHistoryDao_Impl barcodeReaderHistoryDaoImpl;

  public volatile NewsSearchHistoryDao_Impl newsSearchHistoryDaoImpl;

  public volatile SearchBarHistoryDao_Impl searchBarHistoryDaoImpl;

  public volatile YappliAnalyticsDataDao_Impl yappliAnalyticsDataDaoImpl;

  public volatile BookReaderLocalStateDao_Impl bookReaderLocalStateDaoImpl;

  // Static access to the protected database state for the open-helper delegate
  public static List callbacksOnDrop(RoomDatabaseConfiguration_Impl impl) {
    // All three callback accessors return the same mCallbacks list, so they differ only in the
    // name the caller uses.
    return impl.mCallbacks;
  }

  public static List callbacksOnCreate(RoomDatabaseConfiguration_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setOpenDatabase(RoomDatabaseConfiguration_Impl impl, SupportSQLiteDatabase database) {
    // Overwrites the protected mDatabase field with the database the helper just opened.
    impl.mDatabase = database;
  }

  public static void initInvalidationTracker(RoomDatabaseConfiguration_Impl impl, SupportSQLiteDatabase database) {
    // Hands the opened database to the base class so its invalidation tracker can set up tracking
    // on it.
    impl.internalInitInvalidationTracker(database);
  }

  public static List callbacksOnOpen(RoomDatabaseConfiguration_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings identify the schema this code expects; RoomOpenHelper compares them
    // with what the database file stores, so they must change together with any table definition.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomDatabaseConfigurationDelegate(this), "4016ec3e3bfc516fabff5975a2c97401", "9b04f1c10aeda2045813964eff8f4ff5");
    // The two false flags leave the no-backup-directory and data-loss-on-recovery options off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    // The factory in the configuration chooses the SQLite implementation actually used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps start empty with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five table names can be observed; a table missing here never notifies observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BarcodeReaderHistory","NewsSearchHistory","SearchBarHistory","YappliAnalyticsData","BookReaderLocalState");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Statements go through SQLiteInstrumentation when the handle is a framework SQLiteDatabase
      // and straight to execSQL otherwise; the Object cast is needed because SQLiteDatabase is
      // final and does not implement the interface, so a direct instanceof would not compile.
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `BarcodeReaderHistory`");
      } else {
        _db.execSQL("DELETE FROM `BarcodeReaderHistory`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `NewsSearchHistory`");
      } else {
        _db.execSQL("DELETE FROM `NewsSearchHistory`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `SearchBarHistory`");
      } else {
        _db.execSQL("DELETE FROM `SearchBarHistory`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `YappliAnalyticsData`");
      } else {
        _db.execSQL("DELETE FROM `YappliAnalyticsData`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `BookReaderLocalState`");
      } else {
        _db.execSQL("DELETE FROM `BookReaderLocalState`");
      }
      // Without this mark endTransaction rolls back, leaving all five tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is closed before the cleanup steps.
      super.endTransaction();
      // A full WAL checkpoint copies the log into the main file; the cursor is closed at once
      // since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction on this
      // connection is still open, such as when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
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
    // Keys each DAO interface to the converter classes its implementation reports; Room checks
    // these against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BarcodeReaderHistoryDao.class, BarcodeReaderHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YappliAnalyticsDataDao.class, YappliAnalyticsDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsSearchHistoryDao.class, NewsSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchBarHistoryDao.class, SearchBarHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookReaderLocalStateDao.class, BookReaderLocalStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations; the spec map argument is not read and an empty list is returned.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
    // Fast path reads the volatile field without locking. Example: two threads both see null and
    // enter the lock in turn; the first builds the DAO, the second finds it set and returns that
    // same object.
    if (barcodeReaderHistoryDaoImpl != null) {
      return barcodeReaderHistoryDaoImpl;
    } else {
      synchronized(this) {
        if(barcodeReaderHistoryDaoImpl == null) {
          barcodeReaderHistoryDaoImpl = new BarcodeReaderHistoryDao_Impl(this);
        }
        return barcodeReaderHistoryDaoImpl;
      }
    }
  }

  @Override
  public NewsSearchHistoryDao newsSearchHistoryDao() {
    // Same double-checked pattern; at most one NewsSearchHistoryDao_Impl exists per database
    // instance.
    if (newsSearchHistoryDaoImpl != null) {
      return newsSearchHistoryDaoImpl;
    } else {
      synchronized(this) {
        if(newsSearchHistoryDaoImpl == null) {
          newsSearchHistoryDaoImpl = new NewsSearchHistoryDao_Impl(this);
        }
        return newsSearchHistoryDaoImpl;
      }
    }
  }

  @Override
  public SearchBarHistoryDao searchBarHistoryDao() {
    // Same double-checked pattern; at most one SearchBarHistoryDao_Impl exists per database
    // instance.
    if (searchBarHistoryDaoImpl != null) {
      return searchBarHistoryDaoImpl;
    } else {
      synchronized(this) {
        if(searchBarHistoryDaoImpl == null) {
          searchBarHistoryDaoImpl = new SearchBarHistoryDao_Impl(this);
        }
        return searchBarHistoryDaoImpl;
      }
    }
  }

  @Override
  public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
    // Same double-checked pattern; at most one YappliAnalyticsDataDao_Impl exists per database
    // instance.
    if (yappliAnalyticsDataDaoImpl != null) {
      return yappliAnalyticsDataDaoImpl;
    } else {
      synchronized(this) {
        if(yappliAnalyticsDataDaoImpl == null) {
          yappliAnalyticsDataDaoImpl = new YappliAnalyticsDataDao_Impl(this);
        }
        return yappliAnalyticsDataDaoImpl;
      }
    }
  }

  @Override
  public BookReaderLocalStateDao bookReaderLocalStateDao() {
    // Same double-checked pattern; at most one BookReaderLocalStateDao_Impl exists per database
    // instance.
    if (bookReaderLocalStateDaoImpl != null) {
      return bookReaderLocalStateDaoImpl;
    } else {
      synchronized(this) {
        if(bookReaderLocalStateDaoImpl == null) {
          bookReaderLocalStateDaoImpl = new BookReaderLocalStateDao_Impl(this);
        }
        return bookReaderLocalStateDaoImpl;
      }
    }
  }
}
