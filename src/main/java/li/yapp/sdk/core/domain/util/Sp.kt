/*
 * A float-backed text size type that converts to Compose's TextUnit. Its extension properties and
 * getSp functions build it from numbers, with JVM names that avoid clashes with the property
 * getters.
 */
package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as toComposeSp

/**
 * A text size in scale-independent pixels, as the layout settings give it; [composeSp] converts it
 * for Compose.
 */
@JvmInline
value class Sp(val value: Float) : Comparable<Sp> {

    /**
     * Compose's sp extension is imported under an alias because this file declares its own
     * Float.sp.
     */
    val composeSp: TextUnit
        get() = value.toComposeSp

    override fun compareTo(other: Sp): Int = value.compareTo(other.value)
}

val Int.sp: Sp
    get() = Sp(toFloat())

val Float.sp: Sp
    get() = Sp(this)

val Double.sp: Sp
    get() = Sp(toFloat())

/** The same as [sp], under the accessor's name. */
@JvmName("toSp")
fun Int.getSp(): Sp = sp

/**
 * This is renamed to spOf because the Int.sp getter already takes the JVM name getSp(int).
 */
@JvmName("spOf")
fun getSp(value: Int): Sp = value.sp
