/*
 * Abstract base in which nearly every member is left to subclasses, working on long instants, int
 * values, locale-dependent text, an eh.c_2 partial, or d_2 objects. Only C and m have bodies here.
 */
package dh;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

public abstract class b_2 {
	public abstract long A(int value, long instant);

	public abstract long B(long instant, String text, Locale locale);

	/**
	 * Forwards to A with the two arguments swapped, so a subclass that overrides A also changes C.
	 */
	public long C(long instant, int value) {
		return A(value, instant);
	}

	public abstract long a(int value, long instant);

	public abstract int b(long instant);

	public abstract String c(int value, Locale locale);

	public abstract String d(long instant, Locale locale);

	public abstract String e(eh.c_2 partial, Locale locale);

	public abstract String f(int value, Locale locale);

	public abstract String g(long instant, Locale locale);

	public abstract String h(eh.c_2 partial, Locale locale);

	public abstract d_2 i();

	public abstract d_2 j();

	public abstract int k(Locale locale);

	public abstract int l();

	/**
	 * The instant is not consulted, so every instant gets l() unless a subclass overrides this.
	 */
	public int m(long instant) {
		return l();
	}

	public abstract int n();

	public abstract String o();

	public abstract d_2 p();

	public abstract DateTimeFieldType q();

	public abstract boolean r(long instant);

	public abstract boolean s();

	public abstract boolean t();

	public abstract long u(long instant);

	public abstract long v(long instant);

	public abstract long w(long instant);

	public abstract long x(long instant);

	public abstract long y(long instant);

	public abstract long z(long instant);
}
