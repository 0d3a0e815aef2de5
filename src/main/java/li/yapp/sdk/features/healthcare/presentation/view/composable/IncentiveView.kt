/*
 * Renders an optional incentive card. When an incentive is present and has a title, a body or an
 * enabled button, it draws a rounded, padded Column in the appearance's background colour. The
 * non-empty title and body texts follow in the appearance's font colour, then the button through
 * ButtonContent. childViewExisted decides up front whether the card is drawn at all, and onClick
 * is handed straight to the button.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

@Composable
fun IncentiveView(
    modifier: Modifier = Modifier,
    background: HealthData.Appearance.Background,
    incentive: HealthData.Incentive?,
    enableButton: Boolean,
    onClick: () -> Unit = {},
) {
    incentive?.let {
        // This skips the whole card, not just its children, so an incentive with an empty title,
        // an empty body and a disabled button leaves no empty padded box. When only the button
        // made the card visible, switching enableButton off removes the Column at once instead of
        // through AnimatedVisibility's exit.
        if (childViewExisted(incentive, enableButton)) {
            Column(
                modifier = modifier
                    .background(
                        color = Color.parse(background.color),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(24.dp)
            ) {
                if (incentive.title.isNotEmpty()) {
                    Text(
                        text = incentive.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.parse(background.fontColor),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 21.sp,
                        textAlign = when (incentive.titleAlign) {
                            // Alignment codes map 0 to Start, 1 to Center and 2 to End. Any other
                            // value, such as 3 or -1, falls back to Start.
                            0 -> { // left
                                TextAlign.Start
                            }
                            1 -> { // center
                                TextAlign.Center
                            }
                            2 -> { // right
                                TextAlign.End
                            }
                            else -> {
                                TextAlign.Start
                            }
                        }
                    )
                }
                if (incentive.body.isNotEmpty()) {
                    // The 4.dp top padding applies even when the title is empty, so a body-only
                    // card starts 4.dp lower inside the padding.
                    Text(
                        text = incentive.body,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        color = Color.parse(background.fontColor),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = 20.sp,
                        textAlign = when (incentive.bodyAlign) {
                            // This is the same 0/1/2 mapping as the title, read from bodyAlign,
                            // with the same Start fallback.
                            0 -> { // left
                                TextAlign.Start
                            }
                            1 -> { // center
                                TextAlign.Center
                            }
                            2 -> { // right
                                TextAlign.End
                            }
                            else -> {
                                TextAlign.Start
                            }
                        }
                    )
                }
                // Only the button slot animates in and out as enableButton changes while the card
                // stays on screen.
                AnimatedVisibility(visible = enableButton) {
                    ButtonContent(
                        incentive = incentive,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

/**
 * Returns true when at least one child would render: a non-empty title, a non-empty body or an
 * enabled button. For example, an empty title and body with enableButton false gives false, and
 * the card is not drawn.
 */
fun childViewExisted(
    incentive: HealthData.Incentive,
    enableButton: Boolean,
): Boolean {
    return incentive.title.isNotEmpty() || incentive.body.isNotEmpty() || enableButton
}
