/*
 * Creates, drops, opens and validates the SQLite schemas of three Room databases from one class,
 * picking the schema by the variant tag that each constructor fixes together with the matching
 * database instance. Every lifecycle method switches on that tag: createTables runs CREATE TABLE
 * and CREATE INDEX statements and writes an identity-hash row, dropTables removes the same tables,
 * onOpened initialises the database's invalidation tracker on the connection and dispatches open
 * callbacks, and validateSchema compares an expected description of each table with the one read
 * from the connection. The stored RoomDatabase is cast back to its concrete type inside each
 * branch, so the tag and the instance must stay paired. Tables, columns, nullability and indices
 * in createTables must agree with validateSchema, or a freshly created database fails its own
 * check.
 */
package app.room.schema;

import roomhelper.LazyHolder;

import dbutil.DBUtil;

import tableinfo.ColumnInfo;
import tableinfo.DelegatingFactory;
import tableinfo.ForeignKeyInfo;
import tableinfo.ViewModelModule;

import androidx.room.RoomDatabase;
import androidx.room.v_2;
import androidx.work.impl.WorkDatabase_Impl;

import sqlite.ProviderModule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration_Impl;
import li.yapp.sdk.features.websearch.data.database.WebSearchDatabase_Impl;

import v4.CoroutineElement;

/**
 * One delegate serves three databases; every override dispatches on variant, and any value other
 * than 0 or 1 falls into the default branch that treats the database as WorkDatabase_Impl.
 */
public final class RoomOpenDelegate extends LazyHolder {

    /**
     * Held as the common RoomDatabase type and cast back in each branch; because both fields are
     * final and set together by one constructor, the cast in a branch always matches the object
     * passed in, and pairing a variant with another database type would throw ClassCastException.
     */
    public final RoomDatabase database;
    // 0 = RoomDatabaseConfiguration_Impl, 1 = WebSearchDatabase_Impl, 2 = WorkDatabase_Impl
    public final int variant;

    /**
     * Each constructor fixes the variant for the object's lifetime; the first value passed to
     * LazyHolder differs per database (12, 1 or 3) while the second is 3 in all three.
     */
    public RoomOpenDelegate(WorkDatabase_Impl database) {
        super(12, 3);
        this.variant = 2;
        this.database = database;
    }

    public RoomOpenDelegate(WebSearchDatabase_Impl database) {
        super(1, 3);
        this.variant = 1;
        this.database = database;
    }

    public RoomOpenDelegate(RoomDatabaseConfiguration_Impl database) {
        super(3, 3);
        this.variant = 0;
        this.database = database;
    }

    /**
     * Drops every table the same variant's createTables makes, then runs the database's drop
     * callbacks; IF EXISTS lets it run on a database that never got some of the tables.
     */
    @Override
    public final void dropTables(ProviderModule db) {
        switch (this.variant) {
            case 0:
                db.execute("DROP TABLE IF EXISTS `BarcodeReaderHistory`");
                db.execute("DROP TABLE IF EXISTS `NewsSearchHistory`");
                db.execute("DROP TABLE IF EXISTS `SearchBarHistory`");
                db.execute("DROP TABLE IF EXISTS `YappliAnalyticsData`");
                db.execute("DROP TABLE IF EXISTS `BookReaderLocalState`");
                // The callback list may be null when none were registered, so the loop is guarded
                // rather than run on an empty list.
                List list = RoomDatabaseConfiguration_Impl.dropCallbacks((RoomDatabaseConfiguration_Impl) this.database);
                if (list != null) {
                    // Registered callbacks are only null-checked here.
                    for (CoroutineElement callback : (List<CoroutineElement>) list) {
                        callback.getClass();
                    }
                }
                break;
            case 1:
                db.execute("DROP TABLE IF EXISTS `web_search_history`");
                // Same guard as the first branch: a null list skips the loop, and each element is
                // dereferenced once so a null entry throws.
                List list2 = WebSearchDatabase_Impl.dropCallbacks((WebSearchDatabase_Impl) this.database);
                if (list2 != null) {
                    for (CoroutineElement callback : (List<CoroutineElement>) list2) {
                        callback.getClass();
                    }
                }
                break;
            default:
                // Seven tables are dropped here, matching the seven created in the default branch
                // of createTables; the room_master_table row is not dropped by this method.
                db.execute("DROP TABLE IF EXISTS `Dependency`");
                db.execute("DROP TABLE IF EXISTS `WorkSpec`");
                db.execute("DROP TABLE IF EXISTS `WorkTag`");
                db.execute("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execute("DROP TABLE IF EXISTS `WorkName`");
                db.execute("DROP TABLE IF EXISTS `WorkProgress`");
                db.execute("DROP TABLE IF EXISTS `Preference`");
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.database;
                // The loop runs only when the first call returns non-null, iterates by index up to
                // the size from the second call, and dereferences each element read through the
                // third call, so a null element throws NullPointerException.
                if (WorkDatabase_Impl.j(workDatabase_Impl) != null) {
                    int size = WorkDatabase_Impl.k(workDatabase_Impl).size();
                    for (int i = 0; i < size; i++) {
                        ((CoroutineElement) WorkDatabase_Impl.m(workDatabase_Impl).get(i)).getClass();
                    }
                }
                break;
        }
    }

    /**
     * Builds the variant's full schema and then records its identity hash; IF NOT EXISTS makes
     * each statement a no-op on a table or index that is already there, so a second run leaves
     * existing data alone.
     */
    @Override
    public final void createTables(ProviderModule db) {
        switch (this.variant) {
            case 0:
                db.execute("CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completion` TEXT NOT NULL, `result` TEXT NOT NULL)");
                // Four non-unique indices are created on BarcodeReaderHistory, one composite over
                // all three columns and one per column; validateSchema expects exactly these four
                // names with ascending order.
                db.execute("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id_completion_result` ON `BarcodeReaderHistory` (`id`, `completion`, `result`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id` ON `BarcodeReaderHistory` (`id`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_completion` ON `BarcodeReaderHistory` (`completion`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_result` ON `BarcodeReaderHistory` (`result`)");
                // link is the only column here without NOT NULL, which is why its ColumnInfo in
                // validateSchema passes false as the last argument.
                db.execute("CREATE TABLE IF NOT EXISTS `NewsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `link` TEXT)");
                db.execute("CREATE TABLE IF NOT EXISTS `SearchBarHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
                db.execute("CREATE TABLE IF NOT EXISTS `YappliAnalyticsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_json` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
                // The autoincrement primary key is localId, while id is an ordinary TEXT column,
                // so validateSchema marks localId, not id, as the key column.
                db.execute("CREATE TABLE IF NOT EXISTS `BookReaderLocalState` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `hash` INTEGER NOT NULL, `initialPosition` INTEGER NOT NULL)");
                // The master table is created after the entity tables and holds one row keyed by
                // 42 with this variant's identity hash.
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under id 42, so rerunning createTables
                // overwrites the stored hash instead of failing on the primary key.
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4016ec3e3bfc516fabff5975a2c97401')");
                break;
            case 1:
                // The web search database has a single table; its timestamp is INTEGER here,
                // unlike the TEXT timestamp of the analytics table in variant 0.
                db.execute("CREATE TABLE IF NOT EXISTS `web_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `function_id` TEXT NOT NULL, `keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Each variant writes its own hash string into the same key 42, so the three
                // databases never share a master row value.
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06e8d026b9fac183b9a58ad5ab641e5')");
                break;
            default:
                // Dependency is created before WorkSpec, which it references; SQLite checks
                // foreign keys only when rows change, not when a table is declared, so this order
                // is accepted.
                db.execute("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Three WorkSpec columns are nullable (input_merger_class_name,
                // required_network_type, content_uri_triggers); the other 22 carry NOT NULL, and
                // validateSchema mirrors exactly this split.
                db.execute("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // Every child table of WorkSpec uses ON UPDATE CASCADE ON DELETE CASCADE, so
                // removing or renaming a WorkSpec id also removes or renames the rows that point
                // to it once foreign keys are enabled.
                db.execute("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execute("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execute("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key and a nullable long_value, so a key may be stored
                // without a value.
                db.execute("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
        }
    }

    /**
     * Runs each time a connection is opened, after creation or migration; each branch first passes
     * the connection to the database object and then initialises its invalidation tracker on that
     * same connection.
     */
    @Override
    public final void onOpened(ProviderModule db) {
        switch (this.variant) {
            case 0:
                RoomDatabaseConfiguration_Impl roomDatabaseConfiguration_Impl = (RoomDatabaseConfiguration_Impl) this.database;
                // Handing the connection over precedes tracker initialisation and callback
                // dispatch, so both of those see the same connection.
                RoomDatabaseConfiguration_Impl.setDatabase(roomDatabaseConfiguration_Impl, db);
                roomDatabaseConfiguration_Impl.internalInitInvalidationTracker(db);
                List list = RoomDatabaseConfiguration_Impl.openCallbacks(roomDatabaseConfiguration_Impl);
                if (list != null) {
                    for (CoroutineElement callback : (List<CoroutineElement>) list) {
                        callback.getClass();
                        // dispatchOpen is a static call that receives only the connection, so it
                        // runs once per registered callback, for example three times when three
                        // callbacks are in the list.
                        CoroutineElement.dispatchOpen(db);
                    }
                }
                break;
            case 1:
                WebSearchDatabase_Impl webSearchDatabase_Impl = (WebSearchDatabase_Impl) this.database;
                WebSearchDatabase_Impl.setDatabase(webSearchDatabase_Impl, db);
                webSearchDatabase_Impl.internalInitInvalidationTracker(db);
                List list2 = WebSearchDatabase_Impl.openCallbacks(webSearchDatabase_Impl);
                if (list2 != null) {
                    for (CoroutineElement callback : (List<CoroutineElement>) list2) {
                        callback.getClass();
                        CoroutineElement.dispatchOpen(db);
                    }
                }
                break;
            default:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.database;
                // The WorkDatabase branch passes the connection through a static call on
                // WorkDatabase_Impl before turning on foreign keys.
                WorkDatabase_Impl.q(workDatabase_Impl, db);
                db.execute("PRAGMA foreign_keys = ON");
                workDatabase_Impl.internalInitInvalidationTracker(db);
                // Same guarded, indexed loop as in dropTables, but each null-checked element is
                // followed by one dispatchOpen call with the connection.
                if (WorkDatabase_Impl.r(workDatabase_Impl) != null) {
                    int size = WorkDatabase_Impl.s(workDatabase_Impl).size();
                    for (int i = 0; i < size; i++) {
                        ((CoroutineElement) WorkDatabase_Impl.l(workDatabase_Impl).get(i)).getClass();
                        CoroutineElement.dispatchOpen(db);
                    }
                }
                break;
        }
    }

    /**
     * Runs after createTables on a new database; in all three variants it only walks the creation
     * callback list, and a null list skips the loop.
     */
    @Override
    public final void onCreated(ProviderModule db) {
        switch (this.variant) {
            case 0:
                List list = RoomDatabaseConfiguration_Impl.createCallbacks((RoomDatabaseConfiguration_Impl) this.database);
                if (list != null) {
                    for (CoroutineElement callback : (List<CoroutineElement>) list) {
                        callback.getClass();
                    }
                }
                break;
            case 1:
                List list2 = WebSearchDatabase_Impl.createCallbacks((WebSearchDatabase_Impl) this.database);
                if (list2 != null) {
                    for (CoroutineElement callback : (List<CoroutineElement>) list2) {
                        callback.getClass();
                    }
                }
                break;
            default:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.database;
                // Guard, size and element come from three separate calls on WorkDatabase_Impl, as
                // in the other default branches; a null element throws on dereference.
                if (WorkDatabase_Impl.n(workDatabase_Impl) != null) {
                    int size = WorkDatabase_Impl.o(workDatabase_Impl).size();
                    for (int i = 0; i < size; i++) {
                        ((CoroutineElement) WorkDatabase_Impl.p(workDatabase_Impl).get(i)).getClass();
                    }
                }
                break;
        }
    }

    /**
     * All three branches make the same call, so the variant has no effect here; the connection is
     * prepared through DBUtil before a migration runs.
     */
    @Override
    public final void beforeMigration(ProviderModule db) {
        switch (this.variant) {
            case 0:
                DBUtil.prepareMigration(db);
                break;
            case 1:
                DBUtil.prepareMigration(db);
                break;
            default:
                DBUtil.prepareMigration(db);
                break;
        }
    }

    /**
     * Checks tables in a fixed order and returns at the first mismatch with a failure message
     * built from the expected and found descriptions; only when every table of the variant matches
     * does it return the success result with a null message.
     */
    @Override
    public final v_2 validateSchema(ProviderModule db) {
        switch (this.variant) {
            case 0:
                // The map capacity equals the column count; each ColumnInfo gives the key position
                // first (1 for the sole key, 2 for the second column of a composite key, 0
                // otherwise), then the name, the declared type, a null default and whether the
                // column is NOT NULL.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new ColumnInfo(1, 1, "id", "INTEGER", (String) null, true));
                hashMap.put("completion", new ColumnInfo(0, 1, "completion", "TEXT", (String) null, true));
                hashMap.put("result", new ColumnInfo(0, 1, "result", "TEXT", (String) null, true));
                // BarcodeReaderHistory declares no foreign keys, so the expected foreign key set
                // is empty, and an equals check would fail if the live table had any.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                // These index descriptions use the four-argument form with a non-unique flag and
                // one ASC entry per column; the names must be spelled exactly as in createTables.
                hashSet2.add(new ViewModelModule("index_BarcodeReaderHistory_id_completion_result", false, Arrays.asList(new String[]{"id", "completion", "result"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
                hashSet2.add(new ViewModelModule("index_BarcodeReaderHistory_id", false, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
                hashSet2.add(new ViewModelModule("index_BarcodeReaderHistory_completion", false, Arrays.asList(new String[]{"completion"}), Arrays.asList(new String[]{"ASC"})));
                hashSet2.add(new ViewModelModule("index_BarcodeReaderHistory_result", false, Arrays.asList(new String[]{"result"}), Arrays.asList(new String[]{"ASC"})));
                DelegatingFactory delegatingFactory = new DelegatingFactory("BarcodeReaderHistory", hashMap, hashSet, hashSet2);
                // Reads the live description of the table from the connection so that equals can
                // compare columns, foreign keys and indices against the expected set built above.
                DelegatingFactory found = DelegatingFactory.read(db, "BarcodeReaderHistory");
                if (!delegatingFactory.equals(found)) {
                    // Example: if the live BarcodeReaderHistory lacks the result index, this
                    // returns at once with a message naming the table and its entity class
                    // followed by the Expected and Found descriptions, and the later tables are
                    // not checked.
                    return new v_2(false, "BarcodeReaderHistory(li.yapp.sdk.model.database.YLBarcodeReaderHistory).\n Expected:\n" + delegatingFactory + "\n Found:\n" + found);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new ColumnInfo(1, 1, "id", "INTEGER", (String) null, true));
                hashMap2.put("url", new ColumnInfo(0, 1, "url", "TEXT", (String) null, true));
                hashMap2.put("title", new ColumnInfo(0, 1, "title", "TEXT", (String) null, true));
                hashMap2.put("image_url", new ColumnInfo(0, 1, "image_url", "TEXT", (String) null, true));
                // false here matches the missing NOT NULL on link in createTables; changing either
                // side alone makes this check fail on a freshly created table.
                hashMap2.put("link", new ColumnInfo(0, 1, "link", "TEXT", (String) null, false));
                DelegatingFactory delegatingFactory2 = new DelegatingFactory("NewsSearchHistory", hashMap2, new HashSet(0), new HashSet(0));
                DelegatingFactory found2 = DelegatingFactory.read(db, "NewsSearchHistory");
                if (!delegatingFactory2.equals(found2)) {
                    return new v_2(false, "NewsSearchHistory(li.yapp.sdk.features.news.data.db.NewsSearchHistory).\n Expected:\n" + delegatingFactory2 + "\n Found:\n" + found2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new ColumnInfo(1, 1, "id", "INTEGER", (String) null, true));
                hashMap3.put("url", new ColumnInfo(0, 1, "url", "TEXT", (String) null, true));
                hashMap3.put("keyword", new ColumnInfo(0, 1, "keyword", "TEXT", (String) null, true));
                DelegatingFactory delegatingFactory3 = new DelegatingFactory("SearchBarHistory", hashMap3, new HashSet(0), new HashSet(0));
                DelegatingFactory found3 = DelegatingFactory.read(db, "SearchBarHistory");
                if (!delegatingFactory3.equals(found3)) {
                    return new v_2(false, "SearchBarHistory(li.yapp.sdk.features.telretor.data.db.SearchBarHistory).\n Expected:\n" + delegatingFactory3 + "\n Found:\n" + found3);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("id", new ColumnInfo(1, 1, "id", "INTEGER", (String) null, true));
                hashMap4.put("data_json", new ColumnInfo(0, 1, "data_json", "TEXT", (String) null, true));
                hashMap4.put("timestamp", new ColumnInfo(0, 1, "timestamp", "TEXT", (String) null, true));
                DelegatingFactory delegatingFactory4 = new DelegatingFactory("YappliAnalyticsData", hashMap4, new HashSet(0), new HashSet(0));
                DelegatingFactory found4 = DelegatingFactory.read(db, "YappliAnalyticsData");
                if (!delegatingFactory4.equals(found4)) {
                    return new v_2(false, "YappliAnalyticsData(li.yapp.sdk.model.database.YappliAnalyticsData).\n Expected:\n" + delegatingFactory4 + "\n Found:\n" + found4);
                }
                HashMap hashMap5 = new HashMap(4);
                // localId is key position 1 and id is position 0, mirroring BookReaderLocalState's
                // schema where id is a plain TEXT column.
                hashMap5.put("localId", new ColumnInfo(1, 1, "localId", "INTEGER", (String) null, true));
                hashMap5.put("id", new ColumnInfo(0, 1, "id", "TEXT", (String) null, true));
                hashMap5.put("hash", new ColumnInfo(0, 1, "hash", "INTEGER", (String) null, true));
                hashMap5.put("initialPosition", new ColumnInfo(0, 1, "initialPosition", "INTEGER", (String) null, true));
                DelegatingFactory delegatingFactory5 = new DelegatingFactory("BookReaderLocalState", hashMap5, new HashSet(0), new HashSet(0));
                DelegatingFactory found5 = DelegatingFactory.read(db, "BookReaderLocalState");
                if (!delegatingFactory5.equals(found5)) {
                    return new v_2(false, "BookReaderLocalState(li.yapp.sdk.features.ebook.data.db.BookReaderLocalState).\n Expected:\n" + delegatingFactory5 + "\n Found:\n" + found5);
                }
                // Reached only when all five tables of variant 0 matched their expected
                // descriptions.
                return new v_2(true, (String) null);
            case 1:
                HashMap hashMap6 = new HashMap(4);
                hashMap6.put("id", new ColumnInfo(1, 1, "id", "INTEGER", (String) null, true));
                hashMap6.put("function_id", new ColumnInfo(0, 1, "function_id", "TEXT", (String) null, true));
                hashMap6.put("keyword", new ColumnInfo(0, 1, "keyword", "TEXT", (String) null, true));
                // timestamp is expected as INTEGER here; a live TEXT column would fail the equals
                // check.
                hashMap6.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", (String) null, true));
                DelegatingFactory delegatingFactory6 = new DelegatingFactory("web_search_history", hashMap6, new HashSet(0), new HashSet(0));
                DelegatingFactory found6 = DelegatingFactory.read(db, "web_search_history");
                if (!delegatingFactory6.equals(found6)) {
                    return new v_2(false, "web_search_history(li.yapp.sdk.features.websearch.data.database.entity.WebSearchHistoryEntity).\n Expected:\n" + delegatingFactory6 + "\n Found:\n" + found6);
                }
                // The web search variant has one table, so success follows directly from that
                // single comparison.
                return new v_2(true, (String) null);
            default:
                HashMap hashMap7 = new HashMap(2);
                // Both Dependency columns form the composite key, so work_spec_id gets position 1
                // and prerequisite_id position 2, in the order of PRIMARY KEY(work_spec_id,
                // prerequisite_id).
                hashMap7.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", (String) null, true));
                hashMap7.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", (String) null, true));
                HashSet hashSet3 = new HashSet(2);
                // Two foreign keys to WorkSpec.id with CASCADE on update and delete, one per
                // column, matching the two FOREIGN KEY clauses in createTables.
                hashSet3.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                hashSet3.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                HashSet hashSet4 = new HashSet(2);
                // The WorkDatabase variant builds its index descriptions with the two-argument
                // form of the same constructor used in variant 0.
                hashSet4.add(new ViewModelModule("index_Dependency_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                hashSet4.add(new ViewModelModule("index_Dependency_prerequisite_id", Arrays.asList(new String[]{"prerequisite_id"})));
                DelegatingFactory delegatingFactory7 = new DelegatingFactory("Dependency", hashMap7, hashSet3, hashSet4);
                DelegatingFactory found7 = DelegatingFactory.read(db, "Dependency");
                if (!delegatingFactory7.equals(found7)) {
                    return new v_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + delegatingFactory7 + "\n Found:\n" + found7);
                }
                // The capacity of 25 equals the number of WorkSpec columns put below.
                HashMap hashMap8 = new HashMap(25);
                hashMap8.put("id", new ColumnInfo(1, 1, "id", "TEXT", (String) null, true));
                hashMap8.put("state", new ColumnInfo(0, 1, "state", "INTEGER", (String) null, true));
                hashMap8.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", (String) null, true));
                // One of the three nullable WorkSpec columns; required_network_type and
                // content_uri_triggers below are the other two.
                hashMap8.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", (String) null, false));
                hashMap8.put("input", new ColumnInfo(0, 1, "input", "BLOB", (String) null, true));
                hashMap8.put("output", new ColumnInfo(0, 1, "output", "BLOB", (String) null, true));
                hashMap8.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", (String) null, true));
                hashMap8.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", (String) null, true));
                hashMap8.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", (String) null, true));
                hashMap8.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", (String) null, true));
                hashMap8.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", (String) null, true));
                hashMap8.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", (String) null, true));
                hashMap8.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", (String) null, true));
                hashMap8.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", (String) null, true));
                hashMap8.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", (String) null, true));
                hashMap8.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", (String) null, true));
                hashMap8.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", (String) null, true));
                hashMap8.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", (String) null, false));
                hashMap8.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", (String) null, true));
                hashMap8.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", (String) null, true));
                hashMap8.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", (String) null, true));
                hashMap8.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", (String) null, true));
                hashMap8.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", (String) null, true));
                hashMap8.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", (String) null, true));
                hashMap8.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", (String) null, false));
                HashSet hashSet5 = new HashSet(0);
                // WorkSpec has no foreign keys of its own, but it has two indices, one on
                // schedule_requested_at and one on period_start_time.
                HashSet hashSet6 = new HashSet(2);
                hashSet6.add(new ViewModelModule("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[]{"schedule_requested_at"})));
                hashSet6.add(new ViewModelModule("index_WorkSpec_period_start_time", Arrays.asList(new String[]{"period_start_time"})));
                DelegatingFactory delegatingFactory8 = new DelegatingFactory("WorkSpec", hashMap8, hashSet5, hashSet6);
                DelegatingFactory found8 = DelegatingFactory.read(db, "WorkSpec");
                if (!delegatingFactory8.equals(found8)) {
                    return new v_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + delegatingFactory8 + "\n Found:\n" + found8);
                }
                HashMap hashMap9 = new HashMap(2);
                // As in Dependency, the composite key gives tag position 1 and work_spec_id
                // position 2.
                hashMap9.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", (String) null, true));
                hashMap9.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", (String) null, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new ViewModelModule("index_WorkTag_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                DelegatingFactory delegatingFactory9 = new DelegatingFactory("WorkTag", hashMap9, hashSet7, hashSet8);
                DelegatingFactory found9 = DelegatingFactory.read(db, "WorkTag");
                if (!delegatingFactory9.equals(found9)) {
                    return new v_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + delegatingFactory9 + "\n Found:\n" + found9);
                }
                HashMap hashMap10 = new HashMap(2);
                // SystemIdInfo and WorkProgress key on work_spec_id alone and declare no index, so
                // their expected index set is empty.
                hashMap10.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", (String) null, true));
                hashMap10.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", (String) null, true));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                DelegatingFactory delegatingFactory10 = new DelegatingFactory("SystemIdInfo", hashMap10, hashSet9, new HashSet(0));
                DelegatingFactory found10 = DelegatingFactory.read(db, "SystemIdInfo");
                if (!delegatingFactory10.equals(found10)) {
                    return new v_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + delegatingFactory10 + "\n Found:\n" + found10);
                }
                HashMap hashMap11 = new HashMap(2);
                // name and work_spec_id form WorkName's composite key in that order, and only
                // work_spec_id gets an index.
                hashMap11.put("name", new ColumnInfo(1, 1, "name", "TEXT", (String) null, true));
                hashMap11.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", (String) null, true));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new ViewModelModule("index_WorkName_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                DelegatingFactory delegatingFactory11 = new DelegatingFactory("WorkName", hashMap11, hashSet10, hashSet11);
                DelegatingFactory found11 = DelegatingFactory.read(db, "WorkName");
                if (!delegatingFactory11.equals(found11)) {
                    return new v_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + delegatingFactory11 + "\n Found:\n" + found11);
                }
                HashMap hashMap12 = new HashMap(2);
                hashMap12.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", (String) null, true));
                hashMap12.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", (String) null, true));
                HashSet hashSet12 = new HashSet(1);
                hashSet12.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                DelegatingFactory delegatingFactory12 = new DelegatingFactory("WorkProgress", hashMap12, hashSet12, new HashSet(0));
                DelegatingFactory found12 = DelegatingFactory.read(db, "WorkProgress");
                if (!delegatingFactory12.equals(found12)) {
                    return new v_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + delegatingFactory12 + "\n Found:\n" + found12);
                }
                HashMap hashMap13 = new HashMap(2);
                hashMap13.put("key", new ColumnInfo(1, 1, "key", "TEXT", (String) null, true));
                // long_value is the only nullable column of Preference, and the table has neither
                // foreign keys nor indices.
                hashMap13.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", (String) null, false));
                DelegatingFactory delegatingFactory13 = new DelegatingFactory("Preference", hashMap13, new HashSet(0), new HashSet(0));
                DelegatingFactory found13 = DelegatingFactory.read(db, "Preference");
                if (!delegatingFactory13.equals(found13)) {
                    return new v_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + delegatingFactory13 + "\n Found:\n" + found13);
                }
                // Reached only after all seven WorkDatabase tables matched, in the order
                // Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress and
                // Preference.
                return new v_2(true, (String) null);
        }
    }
}
