/*
 * Parcelable choice of full-screen transition: fade, explode, none or a slide.
 */
package li.yapp.sdk.core.presentation.view.model

import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FullScreenTransitionAnimation : Parcelable {
    companion object {
        val default = Slide()
    }

    @Parcelize
    data object Fade : FullScreenTransitionAnimation()

    @Parcelize
    data object Explode : FullScreenTransitionAnimation()
    
    @Parcelize
    data object None : FullScreenTransitionAnimation()

    @Parcelize
    data class Slide(val slideEdge: Int = Gravity.BOTTOM) : FullScreenTransitionAnimation()
}
