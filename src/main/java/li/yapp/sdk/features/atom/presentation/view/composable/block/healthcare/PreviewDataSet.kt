/*
 * Builds fixed sample health-care block blueprints from hard-coded sizes, colors and strings.
 * getDefaultTextAppearance supplies a base text style, and getDefaultTargetSteps and
 * getDefaultHealthCareBlueprint copy it and override single fields. The current-steps and gauge
 * helpers each return one part of the item. getDefaultHealthCareBlueprint calls all of them to
 * build one gauge item, turning its Boolean flags into hidden fields, a null button or a
 * connection status, and its progress value into both the gauge rate and the bar color. None of
 * the functions keep state, so they can be called in any order.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.domain.util.getSp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint

/**
 * Base text appearance that the other helpers copy with copy(), so a change here reaches every
 * text that does not override the field. Only the typeface comes from the caller, and the 8 dp top
 * and bottom margin is shared by the other defaults in this file.
 */
internal fun getDefaultTextAppearance(
    typeface: Int = 0,
) = HealthCareItemAppearance.Text(
    background = Background(
        color = 0,
        imageUri = Uri.EMPTY
    ),
    border = Border(
        color = 0,
        width = RectDp.EMPTY,
    ),
    margin = RectDp(
        left = getDp(0),
        top = getDp(8),
        right = getDp(0),
        bottom = getDp(8),
    ),
    padding = RectDp.EMPTY,
    radius = getDp(0),
    elevation = getDp(0),
    textAppearance = Text(
        font = Font(
            typeface = typeface,
            size = getSp(13),
            color = 0xFF000000.toInt(),
        ),
        lineCount = 0,
        align = Text.Align.START,
    ),
    position = HorizontalAlignment.Center,
    hidden = false,
)

/**
 * Returns a current-steps appearance with no parameters. The caller adjusts it with copy(), as
 * getDefaultHealthCareBlueprint does for hidden.
 */
internal fun getDefaultCurrentStepsAppearance() = HealthCareItemAppearance.CurrentSteps(
    margin = RectDp(
        left = getDp(0),
        top = getDp(8),
        right = getDp(0),
        bottom = getDp(8),
    ),
    font = getSp(35),
    unitFont = getSp(20),
    font_color = 0xFF000000.toInt(),
    font_weight = FontWeight.Normal,
    position = HorizontalAlignment.Center,
    hidden = false,
)

/**
 * isDone only picks one of two bar colors. barSize, position and borderWidth go straight into the
 * gauge, with position becoming stepTextPosition, and every other field is fixed.
 */
internal fun getDefaultGaugeAppearance(
    isDone: Boolean = false,
    barSize: HealthCareItemAppearance.Gauge.Bar.Size = HealthCareItemAppearance.Gauge.Bar.Size.Medium,
    position: HealthCareItemAppearance.Gauge.Position = HealthCareItemAppearance.Gauge.Position.Top,
    borderWidth: Dp = getDp(2),
) = HealthCareItemAppearance.Gauge(
    margin = RectDp(
        left = getDp(0),
        top = getDp(8),
        right = getDp(0),
        bottom = getDp(8),
    ),
    bar = HealthCareItemAppearance.Gauge.Bar(
        size = barSize,
        baseColor = Color(0xFFFFFFFF).toArgb(),
        color = if (isDone) Color(0xFF92CF62).toArgb() else Color(0xFF35A6DC).toArgb(),
    ),
    borderColor = Color(0xFF00FF00).toArgb(),
    borderWidth = borderWidth,
    background = Background(Color(0xFF0000FF).toArgb(), imageUri = Uri.EMPTY),
    backgroundImagePosition = HealthCareItemAppearance.Gauge.BackgroundImagePosition(
        alignment = VerticalAlignment.Top,
    ),
    stepTextPosition = position,
    stepTextAppearance = Text(
        font = Font(
            color = Color(0xFF333333).toArgb(),
            size = getSp(12),
            typeface = 0,
        ),
        lineCount = 0,
        align = Text.Align.START,
    ),
    stepTextHidden = false,
    hidden = false,
)

/**
 * targetStepsHidden sets only the hidden field of the outer TargetSteps appearance. The caption
 * and value appearances keep hidden = false from the base text style, so the whole area is shown
 * or hidden as one unit.
 */
internal fun getDefaultTargetSteps(
    targetStepsHidden: Boolean,
    textAlign: HorizontalAlignment = HorizontalAlignment.Right,
    stepsAlign: HorizontalAlignment = HorizontalAlignment.Left,
) = HealthCareBlockViewBlueprint.TargetSteps(
    appearance = HealthCareItemAppearance.TargetSteps(
        margin = RectDp(
            left = getDp(0),
            top = getDp(8),
            right = getDp(0),
            bottom = getDp(8),
        ),
        hidden = targetStepsHidden
    ),
    caption = getDefaultTextAppearance().copy(
        background = Background(
            color = Color(0xFFFFFFFF).toArgb(),
            imageUri = Uri.EMPTY,
        ),
        margin = RectDp(
            left = getDp(0),
            top = getDp(0),
            right = getDp(4),
            bottom = getDp(0)
        ),
        padding = RectDp(
            left = getDp(16),
            top = getDp(4),
            right = getDp(16),
            bottom = getDp(4)
        ),
        radius = getDp(value = 99),
        position = textAlign,
    ).let {
        // Wraps the copied caption appearance with a fixed caption string. TargetStepsArea draws
        // the caption only while this string is not empty.
        HealthCareBlockViewBlueprint.Text(
            appearance = it,
            text = "目標歩数"
        )
    },
    value = getDefaultTextAppearance().copy(
        margin = RectDp(
            left = getDp(4),
            top = getDp(0),
            right = getDp(0),
            bottom = getDp(4)
        ),
        position = stepsAlign,
    ).let {
        // The value string is fixed and is not derived from endLabel or any parameter, so changing
        // the goal in one place does not change the other.
        HealthCareBlockViewBlueprint.Text(
            appearance = it,
            text = "8,000歩/日"
        )
    },
)

/**
 * The steps string is passed on unformatted. progress feeds progressRate and also chooses the done
 * color through progress == 1F, which is an exact float comparison. For example, 1F gives the done
 * color, but 0.999F or 1.2F gives the other color. Button and error flags default to true, so both
 * are off unless a caller asks for them.
 */
internal fun getDefaultHealthCareBlueprint(
    steps: String,
    progress: Float,
    text1Hidden: Boolean = false,
    currentStepsHidden: Boolean = false,
    gaugeHidden: Boolean = false,
    targetStepsHidden: Boolean = false,
    text2Hidden: Boolean = false,
    buttonHidden: Boolean = true,
    errorHidden: Boolean = true,
) = HealthCareBlockViewBlueprint.Item.Gauge(
    blockId = "",
    background = Background(color = Color(0xFFEEEEEE).toArgb(), imageUri = Uri.EMPTY),
    border = Border(
        color = 0,
        width = RectDp.EMPTY
    ),
    margin = RectDp.EMPTY,
    padding = RectDp(
        left = getDp(16),
        top = getDp(16),
        right = getDp(16),
        bottom = getDp(16),
    ),
    cornerRadius = getDp(0),
    elevation = getDp(0),
    healthConnectStatus = if (errorHidden) {
        // errorHidden does not reach any hidden field. It only chooses the connection status: true
        // gives Available and false gives PermissionRequired.
        HealthCareBlockViewBlueprint.Item.HealthConnectStatus.Available
    } else {
        HealthCareBlockViewBlueprint.Item.HealthConnectStatus.PermissionRequired
    },
    text = HealthCareBlockViewBlueprint.Text(
        appearance = getDefaultTextAppearance(1).copy(
            margin = RectDp(
                left = getDp(0),
                top = getDp(16),
                right = getDp(0),
                bottom = getDp(8),
            ),
            position = HorizontalAlignment.Left,
            hidden = text1Hidden,
        ),
        text = "今日の歩数"
    ),
    currentSteps = HealthCareBlockViewBlueprint.CurrentSteps(
        appearance = getDefaultCurrentStepsAppearance().copy(
            hidden = currentStepsHidden
        ),
        currentSteps = steps,
        currentStepUnit = "Steps",
    ),
    graph = HealthCareBlockViewBlueprint.Graph.Gauge(
        appearance = getDefaultGaugeAppearance(isDone = progress == 1F).copy(
            hidden = gaugeHidden,
        ),
        startLabel = "0",
        endLabel = "8000",
        progressRate = progress
    ),
    backgroundImageAlignment = VerticalAlignment.Top,
    targetSteps = getDefaultTargetSteps(
        targetStepsHidden = targetStepsHidden,
    ),
    description = getDefaultTextAppearance().copy(
        padding = RectDp(
            left = getDp(8),
            top = getDp(8),
            right = getDp(8),
            bottom = getDp(8),
        ),
        hidden = text2Hidden,
    ).let {
        // The description keeps the base 8 dp vertical margin and adds 8 dp padding on every side.
        // text2Hidden turns it off.
        HealthCareBlockViewBlueprint.Text(
            appearance = it,
            text = "獲得条件：目標歩数以上歩くと、達成インセンティブがもらえます。"
        )
    },
    button = if (buttonHidden) {
        // A hidden button is left out as null instead of being built with hidden = true, so the
        // appearance in the other branch always has hidden = false.
        null
    } else {
        HealthCareBlockViewBlueprint.Button(
            appearance = HealthCareItemAppearance.Button(
                button = Button(
                    background = Background(
                        color = Color(0xFF333333).toArgb(),
                        imageUri = Uri.EMPTY,
                    ),
                    border = Border(
                        color = 0,
                        width = RectDp.EMPTY,
                    ),
                    margin = RectDp(
                        left = getDp(0),
                        top = getDp(8),
                        right = getDp(0),
                        bottom = getDp(0)
                    ),
                    padding = RectDp(
                        left = getDp(0),
                        top = getDp(12),
                        right = getDp(0),
                        bottom = getDp(12)
                    ),
                    radius = getDp(8),
                    shadowElevation = getDp(0),
                    spaceBetweenTextAndIcon = getDp(0),
                    text = Text(
                        font = Font(
                            typeface = 0,
                            size = getSp(14),
                            color = 0xFFFFFFFF.toInt(),
                        ),
                        lineCount = 0,
                        align = Text.Align.CENTER
                    ),
                    textHidden = false,
                    iconImageHidden = false,
                    iconPosition = Button.IconPosition.START,
                    alignment = HorizontalAlignment.Center,
                ),
                hidden = false
            ),
            text = "インセンティブ獲得",
            deepLink = Action(Uri.EMPTY, "text/html", "alternate"),
            deepLinkEventTracking = EventAnalytics("", "", ""),
        )
    },
    action = Action.EMPTY,
    actionEventTracking = EventAnalytics("", "", ""),
)
