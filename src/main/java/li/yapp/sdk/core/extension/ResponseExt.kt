/*
 * Unwraps Retrofit responses, throwing HttpException when the response is not 2xx or has no body.
 */
package li.yapp.sdk.core.extension

import retrofit2.HttpException
import retrofit2.Response
import li.yapp.sdk.core.domain.util.Cacheable
import java.io.IOException

fun <T> Response<T>.cacheableData(): Cacheable<T> {
    return if (raw().isSuccessful && body() != null) {
        // A null networkResponse means OkHttp answered from its cache alone, so the body is marked
        // as cached with an IOException. A network code from 400 to 599, such as 503, marks it
        // cached with an HttpException. Any other code gives a fresh value.
        when (raw().networkResponse?.code) {
            null -> Cacheable.cacheValueOf(body()!!, IOException())
            // 400以上600未満の場合はcacheValueOfを返す
            in 400 until 600 -> Cacheable.cacheValueOf(body()!!, HttpException(this))
            else -> Cacheable.valueOf(requireNotNull(body()))
        }
    } else {
        // 失敗時またはbodyが無ければthrow
        throw HttpException(this)
    }
}

fun <T> Response<T>.successBodyOrThrow(): T & Any {
    return if (raw().isSuccessful && body() != null) {
        requireNotNull(body())
    } else {
        // 失敗時またはbodyが無ければthrow
        throw HttpException(this)
    }
}
