/*
 * Builds an n0_2 from the request, passed twice, and calls g; the last argument is true only for a
 * non-null marker.
 */
package coil.components

import A.n0_2
import I4.f_2
import I4.j
import I4.v_2
import X4.h_2

public suspend inline fun v_2.interceptorChainSuspend(request: W4.i_2, sink: h_2, interceptors: f_2, marker: j?) = n0_2(request, d.a, 0, request, sink, interceptors, marker != null).g()
