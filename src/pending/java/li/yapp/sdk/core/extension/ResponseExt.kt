package li.yapp.sdk.core.extension

import hh.M_2
import hh.n_2
import li.yapp.sdk.core.domain.util.Cacheable
import java.io.IOException

fun <T> M_2<T>.cacheableData(): Cacheable<T> {
    return if (a.c() && b != null) {
        when (a.h0?.d0) {
            null -> Cacheable.cacheValueOf(b!!, IOException())
            // 400以上600未満の場合はcacheValueOfを返す
            in 400 until 600 -> Cacheable.cacheValueOf(b!!, n_2(this))
            else -> Cacheable.valueOf(requireNotNull(b))
        }
    } else {
        // 失敗時またはbodyが無ければthrow
        throw n_2(this)
    }
}

fun <T> M_2<T>.successBodyOrThrow(): T & Any {
    return if (a.c() && b != null) {
        requireNotNull(b)
    } else {
        // 失敗時またはbodyが無ければthrow
        throw n_2(this)
    }
}
