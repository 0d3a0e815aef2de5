/*
 * V0_2 variant with no fields, exposed as the single shared instance b.
 */
package e0;

public final class E1_2 extends V0_2 {

	public static final E1_2 b = new E1_2();
}
