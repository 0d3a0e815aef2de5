/*
 * Runnable that applies one AppRecord to the owning dispatcher's EventStore, choosing the store
 * operation by taskType. Every branch first calls checkReady on the store. Case 1 and the default
 * also check the worker thread and the started state, and pass appId to checkNotEmpty before
 * touching the store.
 */
package app.tracking;

import app.common.Preconditions;

public final class DeferredServiceTask implements Runnable {
  public final int taskType;
  public EventDispatcher owner;
  public AppRecord event;

  public DeferredServiceTask() { this.taskType = 0; }

  public DeferredServiceTask(EventDispatcher eventDispatcher, AppRecord event, int taskType) {
    this.taskType = taskType;
    this.event = event;
    this.owner = eventDispatcher;
  }

  /**
   * Case 0 only applies the record, case 1 stores it, and case 2 only submits it. Any other type
   * calls prepareRecord and then applyRecord on the same record.
   */
  public final void run() {
    switch (this.taskType) {
      case 0: {
        EventStore eventStore = this.owner.store;
        eventStore.checkReady();
        eventStore.applyRecord(this.event);
        break;
      }
      case 1: {
        EventDispatcher dispatcher = this.owner;
        dispatcher.store.checkReady();
        EventStore eventStore = dispatcher.store;
        eventStore.getWorker().checkThread();
        eventStore.checkStarted();
        AppRecord record = this.event;
        Preconditions.checkNotEmpty(record.appId);
        eventStore.storeRecord(record);
        break;
      }
      case 2: {
        EventDispatcher dispatcher = this.owner;
        dispatcher.store.checkReady();
        dispatcher.store.submitRecord(this.event);
        break;
      }
      default: {
        EventDispatcher dispatcher = this.owner;
        dispatcher.store.checkReady();
        EventStore eventStore = dispatcher.store;
        eventStore.getWorker().checkThread();
        eventStore.checkStarted();
        AppRecord record = this.event;
        Preconditions.checkNotEmpty(record.appId);
        eventStore.prepareRecord(record);
        eventStore.applyRecord(record);
        break;
      }
    }
  }
}
