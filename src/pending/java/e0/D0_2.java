/*
 * Subclass of O0.r_2 with a boolean flag, whose k() always returns the shared C0_2 instance p0.
 */
package e0;

public final class D0_2 extends O0.r_2 implements m1.w0_2 {

	public static final C0_2 p0 = new C0_2();
	public boolean o0;

	@Override
	public final Object k() {
		return p0;
	}
}
