/*
 * Abstract comparable type whose members are all left to subclasses. They give longs from an int
 * and an instant, or from two instants, and report a DurationFieldType, a long and two flags.
 */
package dh;

import org.joda.time.DurationFieldType;

public abstract class d_2 implements Comparable {
	public abstract long a(int value, long instant);

	public abstract long b(long instant, long otherInstant);

	public abstract DurationFieldType c();

	public abstract long d();

	public abstract boolean e();

	public abstract boolean f();
}
