/*
 * Applies a RectDp as Compose padding. Left and right map to start and end, so they swap sides in
 * right-to-left layouts.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp

fun Modifier.padding(rect: RectDp): Modifier {
    return this.padding(
        start = rect.left.composeDp,
        top = rect.top.composeDp,
        end = rect.right.composeDp,
        bottom = rect.bottom.composeDp,
    )
}
