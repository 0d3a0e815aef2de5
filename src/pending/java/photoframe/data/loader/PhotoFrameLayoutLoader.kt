/*
 * A photo-frame layout is fetched by id through the remote data source's service. The outcome is
 * published to that source's photo-frame state as a Result.
 */
package photoframe.data.loader

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource

class PhotoFrameLayoutLoader(
    private val dataSource: YLPhotoFrameRemoteDataSource,
    private val layoutId: String,
) {
    suspend fun load() {
        // An exception from the request or cacheableData becomes a published failure rather than
        // propagating.
        runCatching {
            val photoFrame = dataSource.service.requestPhotoFrameLayout(layoutId).cacheableData()
            return@runCatching photoFrame
        }.onSuccess { photoFrame ->
            val isUpdate = dataSource.isUpdateCache(photoFrame.get())
            // An updated value is always published. An unchanged value is published only when it
            // is a cache hit; otherwise the state is left untouched.
            if (isUpdate) {
                LogInstrumentation.d(YLPhotoFrameRemoteDataSource.TAG, "[checkUpdate] 更新必要")
                dataSource._photoFrameData.value = Result.success(photoFrame)
            } else {
                if (photoFrame.isCache()) {
                    dataSource._photoFrameData.value = Result.success(photoFrame)
                }
            }
        }.onFailure { error ->
            dataSource._photoFrameData.value = Result.failure(error)
        }
    }
}
