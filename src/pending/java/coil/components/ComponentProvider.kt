/*
 * Returns one of three values on each call, picked by the kind given at construction: a held value
 * for 0, or one of two sorted, mapped lists otherwise.
 */
package coil.components

import kotlin.reflect.KClass

public class ComponentProvider(public val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> M4.i_2.a.value as M4.h_2
            // A null element throws NullPointerException instead of being skipped; each non-null
            // one becomes a pair.
            1 -> (d5.g_2.a.value as List<Any?>).sortedWith(I4.w_2(0)).mapNotNull { fetcher ->
                val target = fetcher as V4.c_2<*>?
                target ?: throw NullPointerException("null cannot be cast to non-null type coil3.util.FetcherServiceLoaderTarget<kotlin.Any>")
                val factory = S4.j(B0.H_2(18))
                val type: KClass<*>? = I4.B_2::class
                if (type != null) Pair(factory, type) else null
            }
            else -> (d5.g_2.b.value as List<Any?>).sortedWith(I4.w_2(1)).map { decoder ->
                decoder as Z4.a_2
                // The cast throws for an element of another type; the element itself does not feed
                // the result.
                Y4.c_2(7, false)
            }
        }

    }
}
