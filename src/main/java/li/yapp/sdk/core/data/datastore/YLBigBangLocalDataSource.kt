/*
 * Reads and writes the application device id, which is stored in YLDefaultManager under the
 * current SKU, and stores the KARTE id taken from bootstrap federations. Each method wraps its
 * work in runCatching, so a missing SKU or ADID comes back as a failed Result instead of a thrown
 * exception. Reading and saving the device id both need a non-empty SKU first, because the ADID is
 * keyed by it.
 */
package li.yapp.sdk.core.data.datastore

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLFederation

class YLBigBangLocalDataSource(private val defaultManager: YLDefaultManager) {

    /**
     * Fails with NullPointerException when either the SKU or the stored ADID is null or empty, and
     * otherwise wraps the ADID in YLBigBangJSON.
     */
    fun requestApplicationDeviceId(): Result<YLBigBangJSON> {
        return runCatching {
            val sku = defaultManager.sku
            if (sku.isNullOrEmpty()) throw NullPointerException("SKUがnullまたは空文字列")
            val adid = defaultManager.getADID(sku)

            if (adid.isNullOrEmpty()) throw NullPointerException("ADIDがnullまたは空文字列")
            YLBigBangJSON(adid)
        }
    }

    /**
     * With no SKU nothing is written, and the failure shows only in the returned Result.
     */
    fun saveApplicationDeviceId(bigBangJSON: YLBigBangJSON): Result<Unit> {
        return runCatching {
            val sku2 = defaultManager.sku
            if (sku2.isNullOrEmpty()) throw NullPointerException("SKUがnullまたは空文字列")
            defaultManager.setADID(sku2, bigBangJSON.adid)
        }
    }

    /**
     * Saves the KARTE id from the bootstrap federations; failures are reported to New Relic.
     */
    fun saveFederatedIds(bootstrapJson: YLBootstrapJSON): Result<Unit> {
        return runCatching {
            // Federations match by exact name string; with no KARTE entry the stored id is left
            // unchanged and the call still succeeds.
            val karteFederations = bootstrapJson.federations.filter { it.name == YLFederation.Name.KARTE.value }
            if (karteFederations.isNotEmpty()) {
                // Only the first KARTE federation is used
                defaultManager.karteId = karteFederations[0].id
            }
        }.onFailure {
            NewRelic.recordHandledException(it, mapOf("errorNo" to "202311-68", "data" to bootstrapJson))
        }
    }

}
