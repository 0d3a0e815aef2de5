/*
 * Fetches a photo-frame layout through the service on an external coroutine scope and publishes
 * the outcome as a stream of results. requestLayout always publishes a failure, but publishes a
 * success only when its signature differs from the cached one. photoFrameData exposes each
 * published result with the JSON unwrapped to its feed.
 */
package li.yapp.sdk.features.photoframe.data

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.core.extension.cacheableData

@Instrumented
class YLPhotoFrameRemoteDataSource(
    private val service: YLService,
    private val externalScope: CoroutineScope
) {
    /**
     * Falls back to GlobalScope, so requests are not tied to any caller's lifetime.
     */
    constructor(service: YLService) : this(service, GlobalScope)

    /**
     * Null means no request has finished yet, and filterNotNull hides that state from collectors.
     */
    private val _photoFrameData = MutableStateFlow<Result<Cacheable<YLPhotoFrameJSON>>?>(null)

    val photoFrameData = _photoFrameData.filterNotNull().map {
        it.map { cacheable -> cacheable.map { json -> json.feed } }
    }

    private companion object{
        val TAG = this::class.java.simpleName
    }

    // True when nothing usable is cached or the cached layout has another signature
    private fun isUpdateCache(json: YLPhotoFrameJSON): Boolean {
        // A previous failure yields null here, which counts as nothing cached.
        val cached = _photoFrameData.value?.getOrNull() ?: return true
        return cached.get().signature() != json.signature()
    }

    fun requestLayout(url: String) {
        LogInstrumentation.v(TAG, "[requestLayout] url=$url ")
        externalScope.launch {
            // runCatching turns request errors into a failed Result instead of ending the
            // coroutine.
            val result = runCatching { service.requestPhotoFrameLayout(url).cacheableData() }
            val json = result.getOrNull()?.get()
            // Same-signature successes are dropped, so collectors see a new value only when the
            // layout changes.
            if (json == null || isUpdateCache(json)) {
                _photoFrameData.value = result
            }
        }
    }
}
