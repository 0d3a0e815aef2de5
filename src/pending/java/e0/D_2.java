/*
 * Zero-argument function whose shared instance Y returns true every time it is invoked.
 */
package e0;

import Ya.Function0;

import Za.Lambda;

public final class D_2 extends Lambda implements Function0 {

	public static final D_2 Y = new D_2(0);

	@Override
	public final Object invoke() {
		return Boolean.TRUE;
	}

	public D_2(int arity) {
		super(arity);
	}
}
