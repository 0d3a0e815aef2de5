/*
 * Stores barcode results under a completion key through BarcodeReaderHistoryDao. Before each
 * insert, save removes either the identical pair or, once there are 20 rows, the last row from
 * getAll.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryLocalDataSource(
    private val dao: BarcodeReaderHistoryDao
) {
    suspend fun get(completion: String): List<YLBarcodeReaderHistory> {
        return dao.get(completion = completion)
    }

    suspend fun save(completion: String, result: String) {
        val all = dao.getAll()
        val found = all.find { row ->
            row.completion == completion
                    && row.result == result
        }
        // A repeated pair is deleted and re-inserted rather than duplicated, and the row count
        // stays the same, so nothing is trimmed.
        if (found != null) {
            dao.delete(found.id)
        } else if (all.size >= 20) {
            dao.delete(all.last().id)
        }
        dao.save(YLBarcodeReaderHistory(completion = completion, result = result))
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }

    companion object
}
