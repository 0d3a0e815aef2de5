/*
 * Pairs a name with a start time from SystemClock.elapsedRealtime, which counts milliseconds since
 * boot and ignores wall-clock changes.
 */
package app.tracking;

import android.os.SystemClock;

import app.clock.DefaultClock;

public final class SessionStart {
  public final String name;
  public final long startTime;

  public SessionStart(EventStore store, String name) {
    this.name = name;
    ((DefaultClock) store.getClock()).getClass();
    this.startTime = SystemClock.elapsedRealtime();
  }
}
