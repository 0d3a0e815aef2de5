package li.yapp.sdk.core.rx.request

import hh.l_2
import hp.a0_2
import hp.e0_2
import hp.y_2
import m4.RequestCallable
import th.c_2

/**
 * RequestCacheObservable
 *
 * Requestを実行するObservableを生成します。
 */
class RequestCacheObservable(val client: y_2) {

    /**
     * Requestの実行をObservableを返す
     */
    fun create(requestBuilder: a0_2.a_2): l_2<e0_2> =
        c_2(RequestCallable(requestBuilder, this))

    companion object
}
