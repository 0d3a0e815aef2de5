/*
 * Saves a url and keyword pair to the search-bar history through the repository, logging the pair
 * before the save.
 */
package li.yapp.sdk.features.telretor.domain.usecase

import android.util.Log
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository

class YLTelreTorUseCase(
    val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    companion object {
        private const val logTag = "YLTelreTorUseCase"
    }

    // 最近選択した単語をDBに保存
    suspend fun saveHistory(url:String,keyword:String){
        Log.d(logTag,"[saveHistory] url=$url, keyword=$keyword")
        searchBarHistoryRepository.save(url,keyword)
    }
}
