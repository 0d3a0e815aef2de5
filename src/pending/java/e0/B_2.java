/*
 * Saved state for a suspended call of G_2.c, holding a function, four further objects, a float,
 * the last result and an int. invokeSuspend records the result, sets the int's top bit and
 * re-enters G_2.c with this object.
 */
package e0;

import Na.Continuation;

import Pa.ContinuationImpl;

import Ya.Function2;

public final class B_2 extends ContinuationImpl {

	public Function2 d0;
	public g1.E_2 e0_3;
	public Za.y f0;
	public Qg.a_2 g0;
	public g1.r_2 h0;
	public float i0;
	public Object j0;
	public int k0;

	@Override
	public final Object invokeSuspend(Object result) {
		this.j0 = result;
		this.k0 |= 0x80000000;
		return G_2.c(null, 0L, null, this);
	}

	public B_2(Continuation completion) {
		super(completion);
	}
}
