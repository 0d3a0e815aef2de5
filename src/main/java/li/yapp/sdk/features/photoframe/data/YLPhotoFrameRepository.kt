/*
 * Exposes the data source's stream unchanged and forwards URL requests to it, so results arrive on
 * photoFrameData rather than as return values.
 */
package li.yapp.sdk.features.photoframe.data

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class YLPhotoFrameRepository(
    private val remoteDataSource: YLPhotoFrameRemoteDataSource
) {
    val photoFrameData = remoteDataSource.photoFrameData

    private companion object{
        val TAG = this::class.java.simpleName
    }

    fun requestPhotoFrameJson(url: String){
        LogInstrumentation.v(TAG, "[requestBioLayout] url=$url ")
        remoteDataSource.requestLayout(url)
    }
}
