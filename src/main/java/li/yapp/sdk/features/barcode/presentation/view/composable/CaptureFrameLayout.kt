package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

data class CaptureFrameLayout(
    val topOffset: Dp,
    val startOffset: Dp,
    val endOffset: Dp,
    val previewSize: Size
) {

    // The capture frame is square, so its height equals its width.
    fun getContentHeight(density: Density): Dp {
        return getContentWidth(density)
    }

    fun getContentWidth(density: Density): Dp {
        // Converts the preview's pixel width to dp, then subtracts both side insets; with 1080px
        // at density 3 and 24dp insets each side, the width is 360 - 48 = 312dp.
        return with(density) { previewSize.width.toDp() } - startOffset - endOffset
    }

}
