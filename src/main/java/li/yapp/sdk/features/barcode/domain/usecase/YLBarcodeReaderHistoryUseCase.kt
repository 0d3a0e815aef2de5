/*
 * Loads barcode reader history by passing the completion string straight to the repository's
 * suspend find call and returning the list it gives back.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryUseCase(val repository: YLBarcodeReaderHistoryRepository) {
    suspend fun loadHistories(completion:String):List<YLBarcodeReaderHistory>{
        return repository.find(completion)
    }
}
