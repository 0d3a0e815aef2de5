/*
 * Saved state for a suspended call of C1_2.g: two locals, the last result and an int.
 * invokeSuspend stores the result, sets the int's top bit and re-enters C1_2.g with null arguments
 * and this object.
 */
package e0;

import Na.Continuation;

import Pa.ContinuationImpl;

public final class B1_2 extends ContinuationImpl {

	public g1.E_2 d0;
	public g1.k_2 e0_3;
	public Object f0;
	public int g0;

	@Override
	public final Object invokeSuspend(Object result) {
		this.f0 = result;
		this.g0 |= 0x80000000;
		return C1_2.g(null, null, this);
	}

	public B1_2(Continuation completion) {
		super(completion);
	}
}
