/*
 * Wraps an O_2 as a captured type with a lazily supplied list of v_2 values; instances sharing a
 * root c compare equal, and other interface members return fixed empty results.
 */
package ec

import dc.O_2
import dc.v_2
import ob.T_2

class i_2(
    val a: O_2,
    var b: (() -> List<v_2>?)? = null,
    val c: i_2? = null,
    val d: T_2? = null,
) : Qb.b_2 {

    /**
     * Concurrent first reads may each run b, but only one result is kept; changing b after the
     * first read has no effect.
     */
    val e: Lazy<List<v_2>?> =
        lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
            b?.invoke()
        }

    override fun a(): O_2 = a

    override fun o(): lb.i_2 = W6.V3_2.e(a.b())

    override fun p(): Collection<v_2> = e.value ?: emptyList()

    override fun q(): List<T_2> =
        emptyList()

    override fun r(): ob.h_2? =
        null

    override fun s(): Boolean = false

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other == null || other::class.java != i_2::class.java) {
            false
        } else {
            (this.c ?: this) === ((other as i_2).c ?: other)
        }

    /**
     * Matches equals: if x.c is y and y.c is null, x equals y and both hash as y's identity hash.
     */
    override fun hashCode(): Int = this.c?.hashCode() ?: super.hashCode()

    override fun toString(): String    =
        "CapturedType($a)"
}
