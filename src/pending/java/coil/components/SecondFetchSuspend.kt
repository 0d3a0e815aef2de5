/*
 * Calls a on the receiver with param and 1; firstFetchSuspend passes 0.
 */
package coil.components

import I4.v_2

public suspend inline fun v_2.secondFetchSuspend(param: W4.i_2) = a(param, 1)
