/*
 * Callable that runs one database query on the owner's EventStore database for an app id, origin
 * and event name, and returns the result as an untyped Object. taskType picks the query: 0 and 2
 * both call queryRecords, while 1 and every other value call queryEntries.
 */
package app.tracking;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
  public final int taskType;
  public final EventDispatcher owner;
  public final String appId;
  public final String origin;
  public final String eventName;

  public QueryTask(EventDispatcher eventDispatcher, String appId, String origin, String eventName, int taskType) {
    this.taskType = taskType;
    this.appId = appId;
    this.origin = origin;
    this.eventName = eventName;
    this.owner = eventDispatcher;
  }

  /**
   * Each branch runs checkReady on the store and then EventStore.ensureComponent on the database
   * before the query. Callers must cast the returned Object to whatever the chosen query returns.
   */
  public final Object call() {
    switch (this.taskType) {
      case 0: {
        EventDispatcher dispatcher = this.owner;
        dispatcher.store.checkReady();
        DatabaseHelper database = dispatcher.store.database;
        EventStore.ensureComponent(database);
        return database.queryRecords(this.appId, this.origin, this.eventName);
      }
      case 1: {
        EventDispatcher dispatcher = this.owner;
        dispatcher.store.checkReady();
        DatabaseHelper database = dispatcher.store.database;
        EventStore.ensureComponent(database);
        return database.queryEntries(this.appId, this.origin, this.eventName);
      }
      case 2: {
        EventDispatcher dispatcher = this.owner;
        dispatcher.store.checkReady();
        DatabaseHelper database = dispatcher.store.database;
        EventStore.ensureComponent(database);
        return database.queryRecords(this.appId, this.origin, this.eventName);
      }
      default: {
        EventDispatcher dispatcher = this.owner;
        dispatcher.store.checkReady();
        DatabaseHelper database = dispatcher.store.database;
        EventStore.ensureComponent(database);
        return database.queryEntries(this.appId, this.origin, this.eventName);
      }
    }
  }
}
