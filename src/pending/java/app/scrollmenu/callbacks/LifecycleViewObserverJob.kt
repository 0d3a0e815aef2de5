package app.scrollmenu.callbacks

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun observeLifecycleView(fragment: YLScrollMenuFragment, view: View) {
    run {
        // Last data handed to the pager, shared across restarts of the STARTED block.
        val loadedData = Ref.ObjectRef<ScrollMenuData?>()
        // Suspends until the fragment is destroyed, and cancels the observers each time the
        // lifecycle drops below STARTED.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launchStartedObservers(fragment, loadedData, view)
        }
    }
}
