package li.yapp.sdk.core.rx.request

import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * RequestCacheObservable
 *
 * Requestを実行するObservableを生成します。
 */
class RequestCacheObservable(val client: OkHttpClient) {

    /**
     * Requestの実行をObservableを返す
     */
    fun create(requestBuilder: Request.Builder): Observable<Response> =
        Observable.fromCallable { client.newCall(requestBuilder.build()).execute() }

    companion object
}
