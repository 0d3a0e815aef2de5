/*
 * Wraps the local data source so callers pass the raw completion string, which goes through
 * YLStringUtil.md5Hex before any read or write; deleteAll clears every key.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryRepository(
    private val localDataSource: YLBarcodeReaderHistoryLocalDataSource
) {
    suspend fun find(completion: String): List<YLBarcodeReaderHistory> {
        val completionHash = YLStringUtil.md5Hex(completion)
        return localDataSource.get(completion = completionHash)
    }

    suspend fun save(completion: String, result: String) {
        // This must hash the same way as find, or saved rows would never be matched by later
        // lookups.
        val completionHash = YLStringUtil.md5Hex(completion)
        localDataSource.save(completion = completionHash, result = result)
    }

    suspend fun deleteAll() {
        localDataSource.deleteAll()
    }
}
