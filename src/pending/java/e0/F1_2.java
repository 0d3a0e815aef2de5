/*
 * V0_2 variant with no fields, exposed as the single shared instance b.
 */
package e0;

public final class F1_2 extends V0_2 {

	public static final F1_2 b = new F1_2();
}
