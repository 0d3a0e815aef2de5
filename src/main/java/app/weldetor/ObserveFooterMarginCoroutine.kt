/*
 * Reads the footer margin dimension once. It then collects activity insets while the fragment is
 * at least STARTED, and stops collecting whenever it drops below that state.
 */
package app.weldetor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.R
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

suspend fun observeFooterMarginCoroutine(fragment: YLWeldetorFragment){
    val bottomMarginPx = fragment.resources.getDimensionPixelOffset(R.dimen.weldetor_footer_bottom_margin)
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so the calling coroutine stays
    // inside this call until then.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeActivityInsetsCoroutine(fragment,bottomMarginPx)
    }
}
