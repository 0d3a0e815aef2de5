/*
 * Forwards to setRepeatBackground but defaults backgroundImageHeightFitContent to false.
 */
package li.yapp.sdk.features.telretor.view.customview

fun YLBorderLayout.loadImage(url: String?, repeat: Boolean = false, backgroundImageHeightFitContent: Boolean = false) {
    setRepeatBackground(url, repeat, backgroundImageHeightFitContent)
}
