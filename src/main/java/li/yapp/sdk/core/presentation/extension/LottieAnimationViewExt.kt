/*
 * Tints every layer of a Lottie animation by applying a SRC_ATOP color filter to all key paths
 * matched by the ** wildcard.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.LottieProperty

fun LottieAnimationView.setTintColor(@ColorInt color: Int) {
    this.addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER
    ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
}
