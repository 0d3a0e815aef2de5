/*
 * Calls a on the receiver with param and 0; secondFetchSuspend passes 1.
 */
package coil.components

import I4.v_2

public suspend inline fun v_2.firstFetchSuspend(param: W4.i_2) = a(param, 0)
