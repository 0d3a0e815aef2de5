/*
 * Wraps a suspended caller's continuation as a callback that resumes the caller with the
 * permission result; a continuation resumes only once.
 */
package li.yapp.sdk.core.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class PermissionResultCallback(
    private val continuation: Continuation<PermissionManager.PermissionRequestResult>
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        continuation.resume(result)
    }
}
