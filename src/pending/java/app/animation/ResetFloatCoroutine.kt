/*
 * Suspends while the holder's animatable animates back to 0 using animationSpec.
 */
package app.animation

import androidx.compose.animation.core.AnimationSpec

suspend fun resetFloatCoroutine(
    host: LazyHolder,
    animationSpec: AnimationSpec<Float>
) {
    host.animatable.animateTo(0f, animationSpec)

}
