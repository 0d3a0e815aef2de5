/*
 * Waits for the item image's first layout, then animates it to offset 0,0 with a listener that
 * turns swiping back on when the animation finishes.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.view.ViewTreeObserver
import li.yapp.sdk.core.util.animation.YLAnimationUtil

internal class YLEcConnectImageLayoutListener(
    private val fragment: YLEcConnectImagePagerDialog.YLEcConnectImageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A global layout listener fires on every layout pass, so it removes itself first and the
        // animation starts only once.
        fragment.binding.itemImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        YLAnimationUtil.move(
            fragment.binding.itemImage,
            0f,
            0f,
            YLEcConnectImageAnimatorListener(fragment),
            200
        )
    }

}
