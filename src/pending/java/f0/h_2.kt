/*
 * Runs a fling by turning the velocity into a target offset, animating towards it on context d
 * with one of two specs chosen in a, and returning leftover velocity. performFling calls c, which
 * calls b, which calls a, and the remaining-distance callback is reset to zero when b ends.
 */
package f0

import kotlinx.coroutines.withContext
import kotlin.math.abs

class h_2(
    val a: R6.z_2,
    val b: Z.x_2,
    val c: Z.m_2
) : ui.compose.X_2 {
    val d: ui.compose.G0_2 = androidx.compose.foundation.gestures.a_2.b

    override suspend fun performFling(
        scope: ui.compose.B0_2,
        initialVelocity: Float
    ): Float {
        // Casts the scope, so any other scope type throws ClassCastException; e0.d_2.g0 serves as
        // the remaining-distance callback.
        val fling = c(scope as ui.compose.X0_2, initialVelocity, e0.d_2.g0)
        return fling
    }

    // Picks the decay animation when the decayed target reaches at least the given offset,
    // otherwise animates towards the offset with the snap animation spec.
    suspend fun a(
        scope: ui.compose.X0_2,
        offset: Float,
        initialVelocity: Float,
        onAnimationStep: d_2
    ) =
        if (abs(offset) == 0f || abs(initialVelocity) == 0f) {
            // A zero offset or a zero velocity skips animation altogether.
            Z.f_2.b(28, offset, initialVelocity)
        } else {
            (if (abs(B4.i_2(b.a).x(Z.o_2(0f), Z.o_2(initialVelocity)).a) >= abs(offset)) {
                com.bumptech.glide.j(b, 6)
            } else {
                d9.a_2(c, 2)
            }).g(scope, offset, initialVelocity, onAnimationStep).b
        }

    suspend fun b(
        scope: ui.compose.X0_2,
        initialVelocity: Float,
        onRemainingDistanceUpdated: (Float) -> Unit
    ) =
        withContext(d) {
            val offset = a.a(initialVelocity)
            a_2(offset, a(scope, offset, initialVelocity, d_2(onRemainingDistanceUpdated)))
        }
            .also {
                // Runs after withContext returns, telling the callback that no distance remains.
                onRemainingDistanceUpdated(0f)
            }

    // Hands the remaining velocity on only when part of the offset could not be consumed.
    suspend fun c(
        scope: ui.compose.X0_2,
        initialVelocity: Float,
        onRemainingDistanceUpdated: (Float) -> Unit
    ): Float {
        val result = b(scope, initialVelocity, onRemainingDistanceUpdated)
        // Keyed on the offset rather than the animation: an offset of 0f yields 0f whatever
        // velocity the animation left.
        return if (result.a != 0f) (result.b.b() as Number).toFloat() else 0f
    }

    override fun equals(other: Any?): Boolean =
        other is h_2 && other.c == c && other.b == b && other.a == a

    override fun hashCode(): Int =
        a.hashCode() + (b.hashCode() + c.hashCode() * 31) * 31
}
