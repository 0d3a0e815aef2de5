/*
 * Draws the full-width incentive button from the colours and label in the incentive data. Each
 * colour string is parsed separately, so one bad value does not affect the other.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * The incentive's button, in its own colours; a colour that does not parse falls back to the
 * default button colour.
 */
@Composable
internal fun ButtonContent(
    incentive: HealthData.Incentive,
    onClick: () -> Unit,
) {
    // Read once so that a failed parse falls back to the theme's own button colours, not a fixed
    // colour.
    val defaults = ButtonDefaults.buttonColors()
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = parseColorOrNull(incentive.button.color) ?: defaults.containerColor,
            contentColor = parseColorOrNull(incentive.button.labelColor) ?: defaults.contentColor,
        ),
        onClick = onClick,
    ) {
        Text(text = incentive.button.label)
    }
}

/**
 * parseColor throws on formats it does not know, and runCatching turns any throw into null.
 * Example: "#FF0000" gives red, while "abc" gives null and the default is used.
 */
private fun parseColorOrNull(value: String): Color? =
    runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrNull()
