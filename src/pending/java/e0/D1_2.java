/*
 * Immutable V0_2 variant holding two floats and a long. Note that the constructor takes them in
 * the order b, d, c.
 */
package e0;

public final class D1_2 extends V0_2 {

	public final float b;
	public final long c;
	public final float d;

	public D1_2(float b, float d, long c) {
		this.b = b;
		this.c = c;
		this.d = d;
	}
}
