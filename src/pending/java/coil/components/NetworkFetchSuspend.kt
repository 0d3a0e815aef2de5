/*
 * Starts secondFetchSuspend with async on the main immediate dispatcher in this scope, passes that
 * Deferred to I4.n_2.e, then awaits what b returns.
 */
package coil.components

import I4.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

public suspend inline fun CoroutineScope.networkFetchSuspend(param: W4.i_2, fetcher: v_2) = I4.n_2.e(param, async(Dispatchers.Main.immediate) { fetcher.secondFetchSuspend(param) }).b().await()
