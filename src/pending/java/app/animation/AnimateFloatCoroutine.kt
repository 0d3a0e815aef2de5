/*
 * Suspends while the holder's animatable animates to targetValue using animationSpec.
 */
package app.animation

import androidx.compose.animation.core.AnimationSpec

suspend fun animateFloatCoroutine(
    host: LazyHolder,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>
) {
    host.animatable.animateTo(targetValue, animationSpec)
}
