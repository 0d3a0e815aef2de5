/*
 * ComponentLambda subtype built from a LazyHolder and a Function0; onRecursion ignores its flag
 * and returns a new RecursionResult of EmptyValue.INSTANCE, false and 5.
 */
package ui;

import app.callables.RecursionResult;

import collections.EmptyValue;

import functions.Function0;

public final class LazyOpenRequestWithParent extends ComponentLambda {
    public LazyOpenRequestWithParent(LazyHolder lazyHolder, Function0 function0) {
        super(lazyHolder, function0);
    }

    @Override // ui.ComponentLambda
    public final RecursionResult onRecursion(boolean flag) {
        return new RecursionResult(EmptyValue.INSTANCE, false, 5);
    }
}
