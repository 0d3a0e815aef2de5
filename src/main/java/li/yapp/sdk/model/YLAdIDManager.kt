/*
 * Looks up the device advertising ID once and serves it as a string. The first getAndRefreshIfNone
 * call runs the lookup, keeps the outcome in info, and copies a present result into cacheInfo;
 * getFromCache reads only cacheInfo. Once info is set, even to absent after a failure, the lookup
 * is not run again. clear empties only cacheInfo, so the next getAndRefreshIfNone refills it from
 * the stored info. Every public method synchronizes on the instance.
 */
package li.yapp.sdk.model

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.common.base.Optional
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

@Instrumented
class YLAdIDManager {

    private var cacheInfo: AdvertisingIdClient.Info? = null
    private var info: Optional<AdvertisingIdClient.Info>? = null

    private val TAG = "YLAdIDManager"

    @Synchronized
    private fun refresh(context: Context) {
        // The lookup runs on an IO scheduler thread while blockingFirst makes the caller wait for
        // it; either caught exception is logged, reported and turned into an absent Optional.
        info = Observable.just(context)
            .observeOn(Schedulers.io())
            .map { context ->
                val adInfo = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (e: IOException) {
                    LogInstrumentation.e(TAG, "[refresh] e.message=${e.message}", e)
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-278"))
                    null
                } catch (e: GooglePlayServicesNotAvailableException) {
                    LogInstrumentation.e(TAG, "[refresh] e.message=${e.message}", e)
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-279"))
                    null
                }
                Optional.fromNullable(adInfo)
            }
            .blockingFirst()
    }

    @Synchronized
    fun clear() {
        cacheInfo = null
    }

    @Synchronized
    fun getAndRefreshIfNone(context: Context): String {
        if (info == null) {
            refresh(context)
        }
        if (info?.isPresent == true) {
            cacheInfo = info?.get()
        }
        return getFromCache()
    }

    /**
     * 广告ID 缓存中获取
     */
    @Synchronized
    fun getFromCache(): String =
        cacheInfo?.takeIf { !it.isLimitAdTrackingEnabled }?.takeIf { it.id != null }?.id ?: ""
}
