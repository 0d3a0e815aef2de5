/*
 * Declares a continuation shape made of a coroutine context and a resume callback that takes an
 * untyped result.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {

    public val context: CoroutineContext

    public fun resumeWith(result: Any?)
}
