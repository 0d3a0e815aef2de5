/*
 * Holds the layout values for the thumbnail strip: start and end padding in pixels, a scale and
 * the PDF pages. Both secondary constructors take the scale from orientation, 1.2 in landscape and
 * 1.5 in portrait. The second constructor also computes both paddings from the parent width and
 * the first and last thumbnails' content ratios. Each padding is what centres that thumbnail's
 * visible width in the parent, less a fixed gap.
 */
package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/**
 * サムネイルに関するViewのデータ
 */
data class ThumbnailViewData(
    /**
     * 一つ目のサムネイル余白
     */
    val startThumbnailPaddingPx: Int,
    /**
     * 最後のサムネイルに対する余白
     */
    val endThumbnailPaddingPx: Int,
    /**
     * サムネイルの拡大、縮小用スケール
     */
    val scale: Float,
    val pages: PdfPages?,
) {

    /**
     * 通常
     * @param startThumbnailPaddingPx 一つ目のサムネイル余白
     * @param endThumbnailPaddingPx 最後のサムネイルに対する余白
     * @param landscape 横長の画面かどうか
     * @param pdfPages PDFページの情報
     */
    constructor(
        startThumbnailPaddingPx: Int,
        endThumbnailPaddingPx: Int,
        landscape: Boolean,
        pdfPages: PdfPages?,
    ) : this(
        startThumbnailPaddingPx = startThumbnailPaddingPx,
        endThumbnailPaddingPx = endThumbnailPaddingPx,
        scale = thumbnailScale(landscape),
        pages = pdfPages,
    )

    /**
     * 計算して余白を算出する場合はこちらを使う
     * @param parentWidthPx サムネイルの親Viewの幅
     * @param thumbnailNormalHeightPx サムネイルの高さ(自己計算なし)
     * @param firstContentRatio 最初のサムネイルの本体サイズ(余白を除いた見た目の大きさ)を解像度から逆算したもの
     * @param lastContentRatio 最後のサムネイルの本体サイズ(余白を除いた見た目の大きさ)を解像度から逆算したもの
     * @param contentsPaddingPx サムネイルが詰まらないように空ける余白
     * @param landscape 横長の画面かどうか
     * @param pdfPages PDFページの情報
     */
    constructor(
        parentWidthPx: Int,
        thumbnailNormalHeightPx: Int,
        firstContentRatio: Float,
        lastContentRatio: Float,
        contentsPaddingPx: Int,
        landscape: Boolean,
        pdfPages: PdfPages?,
    ) : this(
        startThumbnailPaddingPx = calculatePadding(
            parentWidthPx = parentWidthPx,
            thumbnailHeightPx = thumbnailNormalHeightPx * thumbnailScale(landscape).toInt(),
            contentRatio = firstContentRatio,
            paddingPx = contentsPaddingPx
        ),
        endThumbnailPaddingPx = calculatePadding(
            parentWidthPx = parentWidthPx,
            thumbnailHeightPx = thumbnailNormalHeightPx * thumbnailScale(landscape).toInt(),
            contentRatio = lastContentRatio,
            paddingPx = contentsPaddingPx
        ),
        landscape = landscape,
        pdfPages = pdfPages,
    )

    /**
     * These helpers sit in the companion so the secondary constructors can call them while
     * delegating to the primary constructor, before any instance exists.
     */
    companion object {
        // The scale used when isLargerThumbnail is true, which is in landscape.
        private const val SUBTRACT_LANDSCAPE_SCALE = 1.2f
        // The scale used in portrait.
        private const val SUBTRACT_PORTRAIT_SCALE = 1.5f
        /**
         * サムネイルの数や大きさから、左右の余白を計算する
         * @param parentWidthPx サムネイルの親Viewの幅
         * @param thumbnailHeightPx サムネイルの高さ
         * @param contentRatio サムネイルの本体サイズ(余白を除いた見た目の大きさ)を解像度から逆算したもの
         * @param paddingPx 横スクロール領域の縁の部分から見て、サムネイルが詰まらないように空ける余白
         */
        private fun calculatePadding(
            parentWidthPx: Int,
            thumbnailHeightPx: Int,
            contentRatio: Float,
            paddingPx: Int
        ): Int {
            // Worked example: parent 1080, height 200 and ratio 0.7 give a visible width of 140.
            // Then (1080 - 140) / 2 = 470, and subtracting padding 16 gives 454. The division is
            // truncated toward zero before the padding is subtracted. The result goes negative
            // when the visible width plus twice the padding is wider than the parent.
            return ((parentWidthPx - (contentRatio * thumbnailHeightPx)) / 2).toInt() - paddingPx
        }

        /**
         * サムネイルを拡大するかどうかの判定
         * @param isLandscape 横長の画面かどうか
         * @return サムネイルを拡大するかどうか
         */
        private fun isLargerThumbnail(isLandscape: Boolean): Boolean = isLandscape

        /**
         * サムネイルを拡大するためのスケール値を計算する
         * @param isLandscape 横長の画面かどうか
         * @return サムネイルの拡大、縮小用スケール
         */
        private fun thumbnailScale(isLandscape: Boolean): Float =
            if (isLargerThumbnail(isLandscape)) {
                SUBTRACT_LANDSCAPE_SCALE
            } else {
                SUBTRACT_PORTRAIT_SCALE
            }
    }
}
