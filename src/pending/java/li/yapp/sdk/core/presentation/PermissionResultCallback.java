/*
 * Bridges a callback-style permission request to a suspended coroutine: when the function is
 * invoked, it casts its argument to PermissionManager.PermissionRequestResult and resumes the
 * stored continuation with it.
 */
package li.yapp.sdk.core.presentation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements Function1 {
    public final Continuation continuation;

    public PermissionResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    // Resumes the waiting continuation with the permission request result
    @Override
    public final Object invoke(Object o) {
        // Any other argument type throws a ClassCastException here, before the continuation is
        // touched.
        PermissionManager.PermissionRequestResult result = (PermissionManager.PermissionRequestResult) o;
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
