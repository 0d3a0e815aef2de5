/*
 * Fetches a device id from the repository, trying up to five times, then sends its adid as the
 * X-ADID header of a bootstrap request, and reports both steps through one Result. Every attempt
 * reuses one header map built from the UUID, UDID and SKU that the default manager holds.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.support.YLKarteTracker

class BigBangUseCase(private val repository: YLBigBangRepository, private val defaultManager: YLDefaultManager) {
    companion object {
        private val bigBangSkus = arrayOf("DD3411E5")
    }

    private fun buildHeader(): Map<String, String> {
        val uuid = defaultManager.getUUID(false)
        val udid = defaultManager.udid
        val sku = defaultManager.sku
        return mapOf(
            "X-UUID" to uuid,
            "X-UDID" to udid,
            "X-SKU" to sku
        )
    }

    suspend fun explosion(): Result<Unit> {
        val header = buildHeader()
        //　bootstrapのヘッダーに必要なので５回まで呼び出す
        val retryCount = 5
        var exception:Throwable = IllegalStateException()
        // The result starts as a failure so that the loop makes its first request. If the
        // repository fails every time, it is called five times and the last exception is returned.
        var result:Result<YLBigBangJSON> = Result.failure(exception)
        var count = 1
        while(result.isFailure && count <= retryCount) {
            result = repository.requestApplicationDeviceId(header)
            if(result.isSuccess){
                break
            }
            count++
        }
        if(result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }

        // Any exception thrown while reading the adid or sending the bootstrap request becomes a
        // failed Result instead of escaping.
        return kotlin.runCatching {
            val json = result.getOrThrow()
            // string form of the response; not used further
            val value = "$json"
            val adid = json.adid
            val adidHeader = mapOf("X-ADID" to adid)
            repository.requestBootstrap(adidHeader)
            Unit
        }
    }

    fun needBigBang(context: Context, sku:String): Boolean {
        // True only when Karte tracking is enabled for the context and the sku is listed in
        // bigBangSkus.
        if(YLKarteTracker.isEnabled(context) && bigBangSkus.contains(sku)) {
            return true
        }
        return false
    }
}
