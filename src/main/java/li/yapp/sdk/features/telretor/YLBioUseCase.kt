/*
 * Loads the bio feed for a tab link through the repository and turns it into YLBioData for the
 * screen, and passes search-history saves on to the history repository. reloadData maps the
 * repository result, and then the cacheable value inside it, so only a YLBioJSON payload yields
 * display data. The callback receives the bio before the cell list is built.
 */
package li.yapp.sdk.features.telretor

import android.app.Application

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.telretor.data.YLBioData
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@Instrumented
class YLBioUseCase(
    private val application: Application,
    private val repository: YLBioRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository
) {

    private var currentBio: YLBioJSON? = null

    suspend fun reloadData(tabbarLink: YLLink, forceReload: Boolean, callback: YLBioCallback)
            = LogInstrumentation.v(TAG, "[reloadData] tabbarLink=$tabbarLink, forceReload=$forceReload").let {
        // The query map is always empty. The outer map runs only on a successful result, and the
        // inner map converts the cached or fresh payload.
        repository.reloadData(tabbarLink.href, emptyMap()).map { cacheable ->
            cacheable.map {
                when (it) {
                    is YLBioJSON -> {
                        currentBio = it
                        callback.receiveBio(it)
                        // receiveBio runs before makeCommonList, so the callback already holds the
                        // title and id when the parser builds cells with that same callback.
                        YLBioData(it.feed.title, it.feed.id, it.feed.device.brightness, YLBioEntityParser.makeCommonList(application, it.feed.entry, searchBarHistoryRepository, callback))
                    }
                    else -> Unit
                }
            }
        }
    }

    suspend fun historySave(url: String, keyword: String) {
        searchBarHistoryRepository.save(url, keyword)
    }

    companion object {
        private val TAG = "YLBioUseCase"
    }
}
