/*
 * Skips cancellation failures so that only real errors reach the action, and returns the same
 * Result so calls can chain.
 */
package li.yapp.sdk.core.extension

import java.util.concurrent.CancellationException

/**
 * コルーチンのキャンセルを除外してonFailureが実行されるようにするメソッド
 */
fun <T> Result<T>.onFailureWithoutCancel(action: (exception: Throwable) -> Unit): Result<T> {
    val exception = exceptionOrNull()
    if (exception != null && exception !is CancellationException) {
        action(exception)
    }
    return this
}
