/*
 * Holds a named, origin-tagged ConditionalPropertyValue with a creation timestamp, an active flag,
 * a trigger event name and timeout, a time-to-live and three EventParams references, and
 * serializes them into an Android Parcel. Instances are built either from every field or by
 * copying another instance. writeToParcel writes each field under a fixed numeric id inside one
 * object header.
 */
package app.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.Preconditions;
import app.parcel.SwitchingParcelCreator;
import app.parcelable.BaseParcelable;
import app.serialization.ParcelWriter;

public final class ConditionalUserProperty extends BaseParcelable {
  /**
   * Parcelable needs a public static CREATOR field to rebuild instances from a Parcel; here it is
   * a SwitchingParcelCreator.
   */
  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new SwitchingParcelCreator(12);
  public boolean active;
  public long creationTimestamp;
  public final EventParams expiredEvent;
  public String name;
  public String origin;
  public String triggerEventName;
  public EventParams triggeredEvent;
  public long triggerTimeout;
  public final EventParams timedOutEvent;
  public final long timeToLive;
  public ConditionalPropertyValue value;

  /**
   * Copies field by field. The value and the three EventParams objects are shared references with
   * other, not clones, so changing them affects both instances.
   */
  public ConditionalUserProperty(ConditionalUserProperty other) {
    Preconditions.checkNotNull(other);
    this.name = other.name;
    this.origin = other.origin;
    ConditionalPropertyValue conditionalPropertyValue = other.value;
    this.value = conditionalPropertyValue;
    this.creationTimestamp = other.creationTimestamp;
    this.active = other.active;
    this.triggerEventName = other.triggerEventName;
    this.timedOutEvent = other.timedOutEvent;
    this.triggerTimeout = other.triggerTimeout;
    this.triggeredEvent = other.triggeredEvent;
    this.timeToLive = other.timeToLive;
    this.expiredEvent = other.expiredEvent;
  }

  public ConditionalUserProperty(String name, String origin, ConditionalPropertyValue conditionalPropertyValue, long creationTimestamp, boolean active, String triggerEventName, EventParams timedOutEvent, long triggerTimeout, EventParams triggeredEvent, long timeToLive, EventParams expiredEvent) {
    this.name = name;
    this.origin = origin;
    this.value = conditionalPropertyValue;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.triggerEventName = triggerEventName;
    this.timedOutEvent = timedOutEvent;
    this.triggerTimeout = triggerTimeout;
    this.triggeredEvent = triggeredEvent;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
  }

  /**
   * Each primitive field is preceded by writeHeader with its id and byte size: 8 for the longs,
   * and 4 for the boolean, written as 1 or 0. Strings and parcelables go through helpers that take
   * the id. Changing an id or a size changes the encoded layout.
   */
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObject returns the start position that finishObject needs to close the header, so every
    // field write must sit between those two calls.
    int headerStart = ParcelWriter.beginObject(20293, parcel);
    ParcelWriter.writeString(this.name, parcel, 2);
    ParcelWriter.writeString(this.origin, parcel, 3);
    ParcelWriter.writeParcelable(parcel, 4, this.value, flags);
    long timestamp = this.creationTimestamp;
    ParcelWriter.writeHeader(parcel, 5, 8);
    parcel.writeLong(timestamp);
    boolean isActive = this.active;
    ParcelWriter.writeHeader(parcel, 6, 4);
    parcel.writeInt(isActive ? 1 : 0);
    ParcelWriter.writeString(this.triggerEventName, parcel, 7);
    ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags);
    long timeout = this.triggerTimeout;
    ParcelWriter.writeHeader(parcel, 9, 8);
    parcel.writeLong(timeout);
    ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags);
    ParcelWriter.writeHeader(parcel, 11, 8);
    parcel.writeLong(this.timeToLive);
    ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
    ParcelWriter.finishObject(headerStart, parcel);
  }
}
