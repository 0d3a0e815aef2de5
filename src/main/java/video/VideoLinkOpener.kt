/*
 * Opens a video entry's link through the fragment's router as "video/mp4", passing the entry's
 * title and id, and shows the router's error message in a snackbar when the redirect reports an
 * error.
 */
package video

import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment

internal class VideoLinkOpener(
    private val fragment: YLVideoFragment,
    private val content: YLVideoContent,
) {
    suspend fun open() {
        // If the fragment has no activity, result is null, so no redirect and no snackbar happen.
        val result = fragment.activity?.let { activity ->
            fragment.router.redirect(
                activity,
                content.linkUri,
                "video/mp4",
                navigationTitle = content.title,
                id = content.id,
            )
        }

        if (result is Router.RedirectResult.Error) {
            fragment.requireActivity().makeSnackbar(
                fragment.requireView(),
                result.errorMessage.get(fragment.requireContext()),
            ).show()
        }
    }
}
