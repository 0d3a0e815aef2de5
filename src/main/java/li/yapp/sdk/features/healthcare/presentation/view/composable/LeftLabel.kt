/*
 * Shows a y-axis label as a classic Android view inside Compose, 48.dp wide with 4.dp of end
 * padding.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun LeftLabel(modifier: Modifier, label: String) {
    // factory builds the view once through createAxisLabel, and update calls setAxisText again on
    // recomposition so a changed label reaches the view.
    AndroidView(
        modifier = modifier
            .width(48.dp)
            .padding(0.dp, 0.dp, 4.dp, 0.dp),
        factory = { context ->
            createAxisLabel(context)
        },
        update = { yAxisLabel ->
            setAxisText(yAxisLabel, label)
        }
    )
}
