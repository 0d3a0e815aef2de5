/*
 * Carries out one AtomInterface event against the view model when invoked. A reload rebuilds the
 * view hierarchy, Back triggers the back dispatcher, and a link redirects and then sends
 * analytics. Other event types do nothing here.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.fragment.app.FragmentActivity

class AtomEventHandlerCoroutine(private val event: AtomInterface.Event, private val viewModel: AtomViewModel) {

    suspend operator fun invoke() {
        when (event) {
            is AtomInterface.Event.ReloadContent -> {
                viewModel.loadViewHierarchy()
            }
            is AtomInterface.Event.Back -> {
                // Without a current activity the event is dropped, and a non-FragmentActivity is
                // also ignored.
                val activity = viewModel.application.currentActivity() ?: return
                (activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            is AtomInterface.Event.LinkAction -> {
                // Links without an action are skipped entirely. Analytics are sent only after the
                // redirect call and only when an activity exists.
                if (event.action.hasAction) {
                    val activity = viewModel.application.currentActivity() ?: return
                    viewModel.router.redirect(
                        activity = activity,
                        uri = event.action.uri,
                        mimeType = event.action.mimeType,
                        rel = event.action.rel
                    )
                    viewModel.analyticsManager.sendEventForAtom(
                        activity = activity,
                        category = event.eventTracking.category,
                        action = event.eventTracking.action,
                        label = event.eventTracking.label,
                    )
                }
            }
        }
    }

}
