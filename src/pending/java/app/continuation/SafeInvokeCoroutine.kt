/*
 * Runs an action with one argument and turns any thrown exception or error into a failure result.
 */
package app.continuation

/**
 * 例外またはエラーがスローされた場合に[Result]にラップして返す
 */
suspend fun <T> SuspendingAction<T>.SafeInvokeCoroutine(arg: T): Result<Unit> {
	val outcome = kotlin.runCatching {
		this@SafeInvokeCoroutine.perform(arg)
	}
	// On success the result holds Unit, and on failure the caught throwable goes into
	// ResultFailure.
	return Result(if (outcome.isSuccess) Unit else ResultFailure(outcome.exceptionOrNull()))
}
