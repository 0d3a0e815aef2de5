/*
 * Wraps one call to handlePermissionRequest in a suspend function object, so the resources, page
 * fragment, request and chrome client are captured together and used when the coroutine starts.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.webkit.PermissionRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by TabWebChromeClient when a page first asks for the camera: it asks the
 * user and answers the page's request.
 */
class VideoPermissionRequester(
    private val resources: Array<String>,
    private val fragment: YLCustomDetailFragment,
    private val request: PermissionRequest,
    private val client: TabWebChromeClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the work runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        handlePermissionRequest(resources, fragment, request, client)
    }
}
