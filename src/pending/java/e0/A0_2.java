/*
 * Two-argument suspend lambda whose body passes the incoming result to f5_2.d and returns Unit.
 * create ignores its value and builds a fresh instance of arity 2. invoke runs that instance at
 * once and returns Unit whatever invokeSuspend yields.
 */
package e0;

import Ja.Unit;

import Na.Continuation;

import Oa.CoroutineSingletons;

import V6.f5_2;

import Ya.Function2;

public final class A0_2 extends Pa.j implements Function2 {

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new A0_2(2, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The scope must be a B0_2, or the cast throws.
		A0_2 lambda = (A0_2) create((B0_2) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		f5_2.d(result);
		return Unit.INSTANCE;
	}

	public A0_2(int arity, Continuation completion) {
		super(arity, completion);
	}
}
