/*
 * Draws a daily step card: a circular progress ring with the step count centered inside it, and a
 * row below showing the daily step target. All colors are parsed from the HealthData.Appearance
 * strings. The ring switches from the reaching color to the achievement color only when progress
 * is exactly 1.0f. The ring fill and the displayed number both animate over 3000 ms whenever
 * progress or count change. A ConstraintLayout pins the ring to the top, centers the text column
 * on the ring and places the target row beneath it.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * The ring and the achieved state come only from the caller's progress value, which is never
 * computed from count and targetStep here. The caller must keep the two consistent.
 */
@Composable
fun TargetStepView(
    modifier: Modifier = Modifier,
    count: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    progress: Float
) {
    val reachingColor = Color.parse(appearance.graph.reachingColor)
    // This is exact float equality, so a value such as 0.9999f keeps the reaching color, and so
    // does any value above 1.0f.
    val color = if (progress == 1.0f) {
        Color.parse(appearance.graph.achievementColor)
    } else {
        reachingColor
    }
    val fontColor = Color.parse(appearance.background.fontColor)
    // The value animates from the previous target to the new one over 3 s. On first composition it
    // starts at the target, so nothing animates when the card first appears.
    val progressAnimation: Float by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 3000),
        label = "progress"
    )
    // Int.VectorConverter makes the count tween through whole numbers. For example, a change from
    // 1000 to 4000 shows values rising over 3 s instead of jumping.
    val stepAnimation: Int by animateValueAsState(
        targetValue = count,
        typeConverter = Int.VectorConverter,
        animationSpec = tween(durationMillis = 3000),
        label = "step",
        finishedListener = null
    )
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.parse(appearance.background.color), RoundedCornerShape(8.dp))
            .padding(top = 24.dp, bottom = 24.dp)
    ) {
        // graph is the anchor: stepColumn is centered on it and targetRow hangs below it.
        val (graph, targetRow, stepColumn) = createRefs()
        CircularProgressIndicator(
            progress = progressAnimation,
            modifier = Modifier
                .constrainAs(graph) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .size(240.dp),
            color = color,
            strokeWidth = 20.dp,
            trackColor = Color.parse(appearance.graph.backgroundColor),
            strokeCap = StrokeCap.Round
        )
        Column(
            modifier = Modifier.constrainAs(stepColumn) {
                // The column overlays the center of the 240dp ring, so the texts have to fit
                // inside the ring's 20dp stroke.
                centerTo(graph)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.healthcare_today),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                lineHeight = 21.sp
            )
            // "%,d" adds locale grouping separators, so 12345 shows as 12,345 in an English
            // locale. It formats the animated value, so the number counts up alongside the ring.
            Text(
                text = String.format("%,d", stepAnimation),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 48.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.48.sp,
                lineHeight = 43.sp
            )
            Text(
                text = stringResource(R.string.healthcare_steps),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                lineHeight = 21.sp
            )
            // These two blocks test the raw progress with opposite conditions, not the animated
            // value. The marker therefore switches as soon as progress hits 1.0f, while the ring
            // is still filling. The two markers can overlap only during the enter and exit
            // transition.
            AnimatedVisibility(visible = progress == 1.0f) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(24.dp)
                        .background(color, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // A font-colored dot sits inside the achievement-colored circle, which marks
                    // the reached state.
                    Box(modifier = Modifier.size(8.dp).background(fontColor, CircleShape))
                }
            }
            AnimatedVisibility(visible = progress != 1.0f) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(8.dp)
                        .background(color, CircleShape)
                )
            }
        }
        // The 24dp top padding is applied before constrainAs, so it creates the gap below the
        // ring's bottom edge.
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .constrainAs(targetRow) {
                    top.linkTo(graph.bottom)
                    centerHorizontallyTo(parent)
                }
        ) {
            // The target label is only drawn while the font color is not fully transparent
            if (fontColor.alpha > 0.0f) {
                // The pill background always uses reachingColor rather than the switched color, so
                // it stays the same on achievement.
                Text(
                    text = stringResource(R.string.healthcare_target_steps),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .background(
                            Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                    color = fontColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp
                )
            }
            // The healthcare_steps_day resource is used as a format string, with targetStep as its
            // only argument, formatted in the default locale.
            Text(
                text = String.format(stringResource(R.string.healthcare_steps_day), targetStep),
                modifier = Modifier.padding(start = 4.dp),
                color = fontColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                lineHeight = 24.sp
            )
        }
    }
}
