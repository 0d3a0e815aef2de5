/*
 * Runnable whose Object fields are reinterpreted by taskType, each branch casting them to the
 * types it needs, so a caller must pass matching types or the casts throw ClassCastException. Type
 * 0 updates the current screen id and screen on an EventDispatcher's store. Type 1 hands the
 * values to AppMeasurementContext.applyValue. Other types build a screen_view event and report it
 * through a ScreenViewTracker.
 */
package app.tracking;

import android.os.Bundle;

public final class ScreenEventTask implements Runnable {
  public final int taskType;
  public final Object screenName;
  public final Object value;
  public final long timestamp;
  public final Object target;
  public final Object extra;

  public ScreenEventTask(Object target, Object screenName, Object value, Object extra, long timestamp, int taskType) {
    this.taskType = taskType;
    this.screenName = screenName;
    this.value = value;
    this.extra = extra;
    this.timestamp = timestamp;
    this.target = target;
  }

  public final void run() {
    switch (this.taskType) {
      case 0:
        String screenId = (String) value;
        EventDispatcher eventDispatcher = (EventDispatcher) this.target;
        String name = (String) this.screenName;
        // A null name adopts screenId and clears currentScreen only when no id is set yet or the
        // id is unchanged; a different existing id leaves both fields as they are.
        if (name == null) {
          EventStore eventStore = eventDispatcher.store;
          eventStore.getWorker().checkThread();
          String currentId = eventStore.currentScreenId;
          if (currentId == null || currentId.equals(screenId)) {
            eventStore.currentScreenId = screenId;
            eventStore.currentScreen = null;
            return;
          }
          return;
        }
        // A named screen always replaces both fields, pairing screenId with a new ScreenEvent2
        // built from the timestamp, extra and name.
        ScreenEvent2 screenEvent2 = new ScreenEvent2(this.timestamp, (String) this.extra, name);
        EventStore eventStore = eventDispatcher.store;
        eventStore.getWorker().checkThread();
        String currentId = eventStore.currentScreenId;
        if (currentId != null) {
          currentId.equals(screenId);
        }
        eventStore.currentScreenId = screenId;
        eventStore.currentScreen = screenEvent2;
        return;
      case 1:
        Object extraValue = this.extra;
        long time = this.timestamp;
        AppMeasurementContext context = (AppMeasurementContext) this.target;
        context.applyValue(time, extraValue, (String) this.screenName, (String) this.value);
        return;
      default:
        // The bundle is edited in place, so the passed Bundle itself loses screen_name and
        // screen_class before it becomes the screen_view event parameters.
        Bundle bundle = (Bundle) this.screenName;
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        ScreenViewTracker tracker = (ScreenViewTracker) this.target;
        tracker.onScreenChanged(
            (ScreenEvent2) this.value,
            (ScreenEvent2) extra,
            this.timestamp,
            true,
            tracker.getEventHelper().buildEventBundle("screen_view", bundle, null, false));
        return;
    }
  }
}
