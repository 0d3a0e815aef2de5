/*
 * Feeds every interaction this source emits to a TargetCollector built from target; collection
 * never completes on its own.
 */
package ui.animation

import androidx.compose.foundation.interaction.MutableInteractionSource

internal suspend fun MutableInteractionSource.collectSource(target: TargetHolder) {
    interactions.collect(TargetCollector(target))
}
