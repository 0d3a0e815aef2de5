/*
 * Describes the step gauge item of a health care block. GaugeLayout holds two full sets of styles,
 * one for before the step target is reached and one for after. Progress and Achievement have the
 * same parts, except that only Achievement has a button. Each part is a small record of margin,
 * style and a hidden flag, so any part can be left out on its own. The nested Text and Button wrap
 * the shared Text and Button styles, which are imported as TextAppearance and ButtonAppearance
 * because the nested types take the same names.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Button as ButtonAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text as TextAppearance

/**
 * ヘルスケアブロックのアイテムのアピアランス
 */
sealed interface HealthCareItemAppearance : Appearance {

    /**
     * 歩数ゲージのレイアウト。目標未達成(progress)と達成(achievement)の2つのスタイルを持つ
     */
    data class GaugeLayout(
        val progress: Progress,
        val achievement: Achievement,
    ) : HealthCareItemAppearance

    /**
     * 目標未達成時のスタイル
     */
    data class Progress(
        val text1: Text,
        val currentSteps: CurrentSteps,
        val gauge: Gauge,
        val targetStepsContainer: TargetSteps,
        val targetStepsTitle: Text,
        val targetSteps: Text,
        val text2: Text,
    )

    /**
     * 目標達成時のスタイル。達成時のみボタンを持つ
     */
    data class Achievement(
        val text1: Text,
        val currentSteps: CurrentSteps,
        val gauge: Gauge,
        val targetStepsContainer: TargetSteps,
        val targetStepsTitle: Text,
        val targetSteps: Text,
        val text2: Text,
        val button: Button,
    )

    /**
     * 枠付きのテキスト
     */
    data class Text(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val radius: Dp,
        val elevation: Dp,
        val textAppearance: TextAppearance,
        val position: HorizontalAlignment,
        val hidden: Boolean,
    )

    /**
     * 現在の歩数と単位
     */
    data class CurrentSteps(
        val margin: RectDp,
        val font: Sp,
        val unitFont: Sp,
        val font_color: Int,
        val font_weight: FontWeight,
        val position: HorizontalAlignment,
        val hidden: Boolean,
    )

    /**
     * 歩数ゲージ
     */
    data class Gauge(
        val margin: RectDp,
        val bar: Bar,
        val borderColor: Int,
        val borderWidth: Dp,
        val background: Background,
        val backgroundImagePosition: BackgroundImagePosition,
        val stepTextPosition: Position,
        val stepTextAppearance: TextAppearance,
        val stepTextHidden: Boolean,
        val hidden: Boolean,
    ) {
        /**
         * The two colours of the progress bar, baseColor and color, together with its thickness.
         * The thickness is one of three named sizes rather than a Dp, so it cannot be set to an
         * arbitrary value here.
         */
        data class Bar(
            val size: Size,
            val baseColor: Int,
            val color: Int,
        ) {
            enum class Size {
                Small,
                Medium,
                Large,
            }
        }

        /**
         * Holds only a vertical alignment, unlike the point card's background image position,
         * which also has excludeCodeArea.
         */
        data class BackgroundImagePosition(
            val alignment: VerticalAlignment,
        )

        /**
         * 目盛りの文字をゲージの上下どちらに置くか
         */
        enum class Position {
            Top,
            Bottom,
        }
    }

    /**
     * 目標歩数の行
     */
    data class TargetSteps(
        val margin: RectDp,
        val hidden: Boolean,
    )

    /**
     * 達成時のボタン
     */
    data class Button(
        val button: ButtonAppearance,
        val hidden: Boolean,
    )
}
