package li.yapp.sdk.core.presentation.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import e5.y

/**
 * The "**" key path matches every layer, so the color filter tints the whole animation.
 */
fun LottieAnimationView.setTintColor(@ColorInt color: Int) {
    this.addValueCallback(
        KeyPath("**"),
        y.F
    ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
}
