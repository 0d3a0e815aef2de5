/*
 * Saved state for a suspended call of G_2.d: two locals, the last result and an int. invokeSuspend
 * records the result, sets the int's top bit and re-enters G_2.d with this object.
 */
package e0;

import Na.Continuation;

import Pa.ContinuationImpl;

import Ya.Function1;

public final class F_2 extends ContinuationImpl {

	public g1.E_2 d0;
	public Function1 e0_3;
	public Object f0;
	public int g0;

	@Override
	public final Object invokeSuspend(Object result) {
		this.f0 = result;
		this.g0 |= 0x80000000;
		return G_2.d(null, 0L, null, this);
	}

	public F_2(Continuation completion) {
		super(completion);
	}
}
