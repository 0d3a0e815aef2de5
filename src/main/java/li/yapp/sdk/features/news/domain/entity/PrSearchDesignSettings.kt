/*
 * Holds the colors and image corner ratio used to style a press-release search screen and its
 * result cells, as one immutable value that PrDesignSettingsUseCase builds from app-wide design
 * settings.
 */
package li.yapp.sdk.features.news.domain.entity

/**
 * PRのデザイン設定の全体を制御する
 */
data class PrSearchDesignSettings(
    /** 背景色 */
    val backgroundColor: Int,
    /** 検索バーの背景色 */
    val searchBarBackgroundColor: Int,
    /** 検索アイコンの色 */
    val searchBarIconColor: Int,
    /** キャンセルテキストの色 */
    val cancelButtonTextColor: Int,
    /** 件数テキストの色 */
    val resultCountTextColor: Int,
    /** progress barの色 */
    val progressBarColor: Int,

    /** セル項目の色設定 */
    val cell: Cell,
) {
    /**
     * Keeps per-cell colors apart from screen-level ones. imageCornerRadius is a ratio rather than
     * a size, and it is 0.0f when not given.
     */
    data class Cell(
        /** 背景色 */
        val backgroundColor: Int,
        /** タイトルがある場合の色 */
        val titleColor: Int,
        /** ラベルがある場合の色 */
        val labelColor: Int,
        /** 枠線が表示される場合に適用される色 */
        val borderColor: Int,
        /** 画像に指定されている場合に角丸が適用される大きさの比率 */
        val imageCornerRadius: Float = 0.0f,
    )
}
