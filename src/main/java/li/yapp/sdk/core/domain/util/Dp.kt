/*
 * A float-backed length type used by the domain layer. Its arithmetic operators return new Dp
 * values, and it converts to Compose units or to screen pixels through the density of the given
 * Resources. The extension properties and getDp functions build it from numbers, with JVM names
 * that also let Java call them.
 */
package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * A length in density-independent pixels, as the layout settings give it. It is kept apart from
 * Compose's Dp so that domain entities do not depend on Compose; [composeDp] converts it.
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {

    /**
     * A new Compose Dp is built on each read from the same float.
     */
    val composeDp: androidx.compose.ui.unit.Dp
        get() = androidx.compose.ui.unit.Dp(value)

    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    operator fun minus(other: Dp): Dp = Dp(value - other.value)

    operator fun times(other: Float): Dp = Dp(value * other)

    operator fun times(other: Int): Dp = Dp(value * other)

    /**
     * Float division, so dividing by 0 gives Infinity or NaN rather than an exception, and the Int
     * overload behaves the same.
     */
    operator fun div(other: Float): Dp = Dp(value / other)

    operator fun div(other: Int): Dp = Dp(value / other)

    operator fun unaryMinus(): Dp = Dp(-value)

    /**
     * Float.compareTo ranks -0f below 0f and NaN above every other value.
     */
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    /** The length in pixels of the screen the resources describe, rounded to whole pixels. */
    fun toPixel(resources: Resources): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * With density 2.625, 42 pixels gives 16dp. The Int is divided as a Float, so nothing is
     * truncated.
     */
    companion object {
        /** The length that [pixel] screen pixels make on the screen the resources describe. */
        fun fromPixel(resources: Resources, pixel: Int): Dp = Dp(pixel / resources.displayMetrics.density)
    }
}

/**
 * The getter of this property already takes the JVM name getDp(int). That is why the functions
 * below are renamed.
 */
val Int.dp: Dp
    get() = Dp(toFloat())

val Float.dp: Dp
    get() = Dp(this)

val Double.dp: Dp
    get() = Dp(toFloat())

/** The same as [dp], under the accessor's name. */
@JvmName("toDp")
fun Int.getDp(): Dp = dp

/**
 * This is renamed to toDp because Float.dp's getter already uses getDp(float).
 */
@JvmName("toDp")
fun Float.getDp(): Dp = dp

/**
 * This is renamed to dpOf because getDp(int) is taken by the Int.dp getter.
 */
@JvmName("dpOf")
fun getDp(value: Int): Dp = value.dp
