package li.yapp.sdk.features.healthcare.domain.entity

import O8.b_2

/**
 * Healthcare layout parsed from the API with JSON field names given by b_2; incentive may be
 * absent.
 */
class HealthData(
    @b_2("id") val id: String,
    @b_2("target") val target: Target,
    @b_2("appearance") val appearance: Appearance,
    @b_2("incentive") val incentive: Incentive?,
    @b_2("title") val title: String,
    @b_2("updated") val updated: String
) {
    data class Appearance(
        @b_2("background") val background: Background,
        @b_2("graph") val graph: Graph
    ) {
        data class Background(
            @b_2("color") val color: String,
            @b_2("font_color") val fontColor: String
        )

        data class Graph(
            @b_2("background_color") val backgroundColor: String,
            @b_2("reaching_color") val reachingColor: String,
            @b_2("achievement_color") val achievementColor: String
        )
    }

    data class Target(
        @b_2("step_count") val stepCount: Int
    )

    data class Incentive(
        @b_2("title") val title: String,
        @b_2("title_align") val titleAlign: Int,
        @b_2("body") val body: String,
        @b_2("body_align") val bodyAlign: Int,
        @b_2("button") val button: Button,
        @b_2("link") val link: Link
    ) {
        data class Button(
            @b_2("label") val label: String,
            @b_2("color") val color: String,
            @b_2("label_color") val labelColor: String
        )

        data class Link(
            @b_2("href") val href: String,
            @b_2("type") val type: String
        )
    }

    companion object {
        /**
         * Sample data for previews with fixed colors; the empty id matches no real layout.
         */
        fun mock(
            targetStep: Int = 3000,
            title: String = "目標歩数を達成して限定特典をGET！",
            body: String = "獲得条件：当日の目標歩数3,500歩以上歩くと目標達成インセンティブがもらえます。"
        ) = HealthData(
            id = "",
            target = Target(targetStep),
            appearance = Appearance(
                background = Appearance.Background(
                    color = "#ffffffff",
                    fontColor = "#ffff33ff"
                ),
                Appearance.Graph(
                    backgroundColor = "#ff8800d9",
                    reachingColor = "#ff00a9e0",
                    achievementColor = "#ff92cf62"
                )
            ),
            incentive = Incentive(
                title = title,
                titleAlign = 0,
                body = body,
                bodyAlign = 0,
                button = Incentive.Button(
                    label = "スタンプ獲得",
                    color = "#ff92cf62",
                    labelColor = "#ffffffff"
                ),
                link = Incentive.Link(
                    href = "native:/action/copy?text=ABC12345",
                    type = "text/html"
                ),
            ),
            title = "ヘルスケア1",
            updated = "2023-06-14T14:20:56+09:00",
        )
    }
}
