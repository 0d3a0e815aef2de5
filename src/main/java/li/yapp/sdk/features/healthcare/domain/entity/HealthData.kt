/*
 * Models the healthcare layout returned by the API as nested immutable classes that Gson fills
 * using the JSON names in each SerializedName annotation. The top level carries the id, title,
 * update time, a step target, background and graph colors, and an incentive that may be null, with
 * its text, alignment, button and link. The companion mock builds a complete instance from fixed
 * values and lets callers vary only the target and the incentive text.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Healthcare layout parsed from the API with JSON field names given by SerializedName; incentive may be
 * absent.
 */
class HealthData(
    @SerializedName("id") val id: String,
    @SerializedName("target") val target: Target,
    @SerializedName("appearance") val appearance: Appearance,
    @SerializedName("incentive") val incentive: Incentive?,
    @SerializedName("title") val title: String,
    @SerializedName("updated") val updated: String
) {
    /**
     * Colors are kept as the raw strings sent by the API, and nothing here parses them. The mock
     * uses eight-digit hex strings such as #ffffffff.
     */
    data class Appearance(
        @SerializedName("background") val background: Background,
        @SerializedName("graph") val graph: Graph
    ) {
        data class Background(
            @SerializedName("color") val color: String,
            @SerializedName("font_color") val fontColor: String
        )

        data class Graph(
            @SerializedName("background_color") val backgroundColor: String,
            @SerializedName("reaching_color") val reachingColor: String,
            @SerializedName("achievement_color") val achievementColor: String
        )
    }

    /**
     * Wraps the step_count object. The mock passes its targetStep argument straight in here, 3000
     * by default.
     */
    data class Target(
        @SerializedName("step_count") val stepCount: Int
    )

    /**
     * The alignment fields are plain ints with no mapping in this class, and the mock sets both to
     * 0.
     */
    data class Incentive(
        @SerializedName("title") val title: String,
        @SerializedName("title_align") val titleAlign: Int,
        @SerializedName("body") val body: String,
        @SerializedName("body_align") val bodyAlign: Int,
        @SerializedName("button") val button: Button,
        @SerializedName("link") val link: Link
    ) {
        data class Button(
            @SerializedName("label") val label: String,
            @SerializedName("color") val color: String,
            @SerializedName("label_color") val labelColor: String
        )

        data class Link(
            @SerializedName("href") val href: String,
            @SerializedName("type") val type: String
        )
    }

    companion object {
        /**
         * Every parameter has a default, so mock() alone gives a full object with an empty id. The
         * incentive is always built here, so the mock never produces the null-incentive case.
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
