/*
 * Turns a flat, string-keyed appearance map into health-care step-tracking appearance entities: a
 * block-level tracking container plus achievement and progress item layouts. Each value is looked
 * up under a dotted key built from a caller-given prefix, for example "achievement.gauge.color",
 * and the background, border, text and button parts go to the injected mappers with that same
 * prefix. The achievement and progress builders share the text, gauge and current-step helpers, so
 * a change to one helper's key scheme affects both item kinds. Missing keys fall back to fixed
 * defaults, while malformed numbers or color strings throw from toFloat or Color.parseColor.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import androidx.compose.ui.text.font.FontWeight
import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HealthCareBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance

class HealthCareBlockAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
    private val buttonMapper: ButtonAppearanceMapper
) : AppearanceMapper {

    /**
     * Builds the achievement layout from keys under "achievement.". Unlike the progress layout it
     * also has a button. The button mapper's result is copied with its alignment replaced by the
     * achievement.button.textAlign value: left, center and right map directly, and a missing or
     * other value falls back to Left.
     */
    fun mapToAchievementAppearance(
        itemAppearanceMap: Map<String, String>
    ) = HealthCareItemAppearance.Achievement(
        text1 = mapToTextAppearance("achievement.text1", itemAppearanceMap),
        currentSteps = mapToCurrentStepsAppearance(
            "achievement.currentStepText", itemAppearanceMap
        ),
        gauge = mapToGaugeAppearance("achievement", itemAppearanceMap),
        targetStepsContainer = HealthCareItemAppearance.TargetSteps(
            margin = itemAppearanceMap.getRectDp("achievement.targetStepContainer.margin"),
            hidden = itemAppearanceMap["achievement.targetStepContainer.hidden"].toBoolean()
        ),
        targetStepsTitle = mapToTextAppearance(
            "achievement.targetStepTitleText", itemAppearanceMap
        ),
        targetSteps = mapToTextAppearance(
            "achievement.targetStepText", itemAppearanceMap
        ),
        text2 = mapToTextAppearance("achievement.text2", itemAppearanceMap),
        button = HealthCareItemAppearance.Button(
            button = buttonMapper.mapToButton(itemAppearanceMap, "achievement.button").copy(
                alignment = when (itemAppearanceMap["achievement.button.textAlign"]) {
                    "left" -> HorizontalAlignment.Left
                    "center" -> HorizontalAlignment.Center
                    "right" -> HorizontalAlignment.Right
                    else -> HorizontalAlignment.Left
                }
            ),
            hidden = itemAppearanceMap["achievement.button.hidden"].toBoolean()
        )
    )

    /**
     * Has the same structure as the achievement layout but reads keys under "progress." and has no
     * button section, so any progress.button keys are ignored.
     */
    fun mapToProgressAppearance(
        itemAppearanceMap: Map<String, String>
    ) = HealthCareItemAppearance.Progress(
        text1 = mapToTextAppearance("progress.text1", itemAppearanceMap),
        currentSteps = mapToCurrentStepsAppearance(
            "progress.currentStepText", itemAppearanceMap
        ),
        gauge = mapToGaugeAppearance("progress", itemAppearanceMap),
        targetStepsContainer = HealthCareItemAppearance.TargetSteps(
            margin = itemAppearanceMap.getRectDp("progress.targetStepContainer.margin"),
            hidden = itemAppearanceMap["progress.targetStepContainer.hidden"].toBoolean()
        ),
        targetStepsTitle = mapToTextAppearance(
            "progress.targetStepTitleText", itemAppearanceMap
        ),
        targetSteps = mapToTextAppearance(
            "progress.targetStepText", itemAppearanceMap
        ),
        text2 = mapToTextAppearance("progress.text2", itemAppearanceMap)
    )

    /**
     * Builds the block container with every key prefixed by param. For example, param "box" reads
     * "box.margin", "box.radius" and "box.shadow.elevation", and the background and border mappers
     * get the same prefix.
     */
    fun createTrackingAppearance(
        param: String,
        blockAppearanceMap: Map<String, String>
    ) = HealthCareBlockAppearance.Tracking(
        background = backgroundMapper.mapToBackground(blockAppearanceMap, param),
        backgroundImageAlignment = blockAppearanceMap.getVerticalAlignment(
            "$param.backgroundImage.position"
        ),
        border = borderMapper.mapToBorder(blockAppearanceMap, param),
        margin = blockAppearanceMap.getRectDp("$param.margin"),
        padding = blockAppearanceMap.getRectDp("$param.padding"),
        cornerRadius = Dp(blockAppearanceMap["$param.radius"]?.toFloat() ?: 0.0F),
        elevation = Dp(blockAppearanceMap["$param.shadow.elevation"]?.toFloat() ?: 0.0F)
    )

    /**
     * Builds one text section under paramName. The single "$paramName.position" key drives two
     * outputs: the alignment of the text inside the text appearance and the horizontal position of
     * the section itself.
     */
    fun mapToTextAppearance(
        paramName: String,
        appearanceMap: Map<String, String>
    ): HealthCareItemAppearance.Text {
        val background = backgroundMapper.mapToBackground(appearanceMap, paramName)
        val border = borderMapper.mapToBorder(appearanceMap, paramName)
        val margin = appearanceMap.getRectDp("$paramName.margin")
        val padding = appearanceMap.getRectDp("$paramName.padding")
        // Radius and elevation default to Dp(0) when their keys are absent.
        val radius = Dp(appearanceMap["$paramName.radius"]?.toFloat() ?: 0.0F)
        val elevation = Dp(appearanceMap["$paramName.shadow.elevation"]?.toFloat() ?: 0.0F)
        val textAppearance = textMapper.mapToText(appearanceMap, paramName)
        // Replaces whatever alignment the text mapper produced. Left maps to START, center to
        // CENTER, right to END, and a missing or unknown value to START. So "right" under
        // paramName "progress.text1" right-aligns that text.
        val textAlign = when (appearanceMap["$paramName.position"]) {
            "left" -> Text.Align.START
            "center" -> Text.Align.CENTER
            "right" -> Text.Align.END
            else -> Text.Align.START
        }
        val horizontalAlignment = appearanceMap.getHorizontalAlignment("$paramName.position")
        // This is true only when the value is "true" in any letter case, so a missing key leaves
        // the section visible. The other hidden flags in this class follow the same rule.
        val hidden = appearanceMap["$paramName.hidden"].toBoolean()
        return HealthCareItemAppearance.Text(
            background = background,
            border = border,
            margin = margin,
            padding = padding,
            radius = radius,
            elevation = elevation,
            textAppearance = textAppearance.copy(align = textAlign),
            position = horizontalAlignment,
            hidden = hidden
        )
    }

    /**
     * Builds the gauge section from keys under "$prefix.gauge". When a key is absent, the defaults
     * are: bar size Medium; white for the bar base color, fill color and border color; border
     * width 0; background image alignment Top; step text position Top. A size or position string
     * not in the when branches also gets these defaults.
     */
    fun mapToGaugeAppearance(
        prefix: String,
        appearanceMap: Map<String, String>
    ): HealthCareItemAppearance.Gauge =
        HealthCareItemAppearance.Gauge(
            margin = appearanceMap.getRectDp("$prefix.gauge.margin"),
            bar = HealthCareItemAppearance.Gauge.Bar(
                size = when (appearanceMap["$prefix.gauge.size"]) {
                    "small" -> HealthCareItemAppearance.Gauge.Bar.Size.Small
                    "medium" -> HealthCareItemAppearance.Gauge.Bar.Size.Medium
                    "large" -> HealthCareItemAppearance.Gauge.Bar.Size.Large
                    else -> HealthCareItemAppearance.Gauge.Bar.Size.Medium
                },
                baseColor =appearanceMap["$prefix.gauge.baseColor"]
                    ?.let { Color.parseColor(it) }
                    ?: Color.WHITE,
                color = appearanceMap["$prefix.gauge.color"]
                    ?.let { Color.parseColor(it) }
                    ?: Color.WHITE,
            ),
            borderColor = appearanceMap["$prefix.gauge.border.color"]
                ?.let { Color.parseColor(it) }
                ?: Color.WHITE,
            borderWidth = Dp(
                appearanceMap["$prefix.gauge.border.width"]?.toFloat() ?: 0f
            ),
            background = backgroundMapper.mapToBackground(appearanceMap, "$prefix.gauge"),
            backgroundImagePosition = HealthCareItemAppearance.Gauge.BackgroundImagePosition(
                alignment = when (appearanceMap["$prefix.gauge.backgroundImage.position"]) {
                    "top" -> VerticalAlignment.Top
                    "center" -> VerticalAlignment.Center
                    "bottom" -> VerticalAlignment.Bottom
                    else -> VerticalAlignment.Top
                }
            ),
            stepTextPosition = when (appearanceMap["$prefix.gauge.stepText.position"]) {
                "top" -> HealthCareItemAppearance.Gauge.Position.Top
                "bottom" -> HealthCareItemAppearance.Gauge.Position.Bottom
                else -> HealthCareItemAppearance.Gauge.Position.Top
            },
            stepTextAppearance = textMapper.mapToText(appearanceMap, "$prefix.gauge.stepText"),
            stepTextHidden = appearanceMap["$prefix.gauge.stepText.hidden"].toBoolean(),
            hidden = appearanceMap["$prefix.gauge.hidden"].toBoolean()
        )

    /**
     * Builds the current step count display. The number and unit font sizes each default to 14 sp
     * and the color defaults to black when absent. A color string that Color.parseColor cannot
     * read throws IllegalArgumentException.
     */
    fun mapToCurrentStepsAppearance(
        prefix: String,
        appearanceMap: Map<String, String>
    ): HealthCareItemAppearance.CurrentSteps = HealthCareItemAppearance.CurrentSteps(
        margin = appearanceMap.getRectDp("$prefix.margin"),
        font = Sp(appearanceMap["$prefix.font.size"]?.toFloat() ?: 14.0F),
        unitFont = Sp(appearanceMap["$prefix.unit.font.size"]?.toFloat() ?: 14.0F),
        font_color = appearanceMap["$prefix.font.color"]
            ?.let { Color.parseColor(it) }
            ?: Color.BLACK,
        // "true" selects the bold weight, anything else the normal one
        font_weight = appearanceMap["$prefix.font.weight"]
            ?.toBoolean()
            ?.let { if (it) FontWeight.Bold else FontWeight.Normal }
            ?: FontWeight.Normal,
        position = appearanceMap.getHorizontalAlignment("$prefix.position"),
        hidden = appearanceMap["$prefix.hidden"].toBoolean()
    )
}
