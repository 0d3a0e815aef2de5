/*
 * Turns feed entries into display cells for the dialog's list and forwards cell click redirects to
 * a Callback, which the dialog supplies. The Factory exists because the constructor needs a use
 * case and a callback, which the default provider cannot supply. makeCells hands parsing to
 * YLBioEntityParser with this view model as the cells' click callback, then adjusts only the first
 * cell. saveSearchHistory stores search text against a URL taken from an href, on viewModelScope.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@Instrumented
class YLTelreTorViewModel(
    private val useCase: YLTelreTorUseCase,
    private val callback: Callback
) : ViewModel(), YLBioCarouselCell.YLBioCarouselViewModelCallback, YLBioDividedCell.YLBioDividedViewModelCallback, YLBioNormalCell.YLBioNormalViewModelCallback{

    companion object {

        private val TAG = YLTelreTorViewModel::class.java.simpleName
    }

    @Instrumented
    class Factory(
        private val useCase: YLTelreTorUseCase,
        private val callback: Callback,
    ) : ViewModelProvider.NewInstanceFactory() {

        companion object {
            @JvmStatic
            private val TAG = Factory::class.java.simpleName
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Log.d(TAG, "[create] modelClass=$modelClass")
            return YLTelreTorViewModel(
                useCase,
                callback
            ) as T
        }
    }

    interface Callback {
        fun redirect(link: YLLink)
    }

    fun makeCells(context: Context, entryList: List<YLBioJSON.Entry>): List<YLBioCell> {
        Log.d(TAG, "[makeCells] context=$context, entryList=$entryList")
        // Only index 0 is changed: its cellAppearance has its first constructor property set to 0.
        // For three cells, the second and third pass through unchanged, as does a first cell of
        // any type not listed.
        return YLBioEntityParser.makeCommonList(context, entryList,  useCase.searchBarHistoryRepository, this).mapIndexed { i, s->
            // free layoutだとtopの padding 不要 0にする
            if (i == 0) {
                when(s){
                    is YLBioNormalCell -> s.copy(cellAppearance = s.cellAppearance.copy(0))
                    is YLBioDividedCell -> s.copy(cellAppearance = s.cellAppearance.copy(0))
                    is YLBioSearchBarCell -> s.copy(cellAppearance = s.cellAppearance.copy(0))
                    is YLBioCarouselCell -> s.copy(cellAppearance = s.cellAppearance.copy(0))
                    else -> s
                }
            } else {
                s
            }
        }
    }

    /**
     * [YLBioEntityParser]経由でUIのクリックイベント発生時に呼ばれる
     */
    override fun redirect(link: YLLink) {
        Log.d(TAG, "[redirect] link=$link")
        callback.redirect(link)
    }

    fun saveSearchHistory(defaultHref: String, searchText: String) {
        // An href whose query holds url=abc gives the target "abc". An href with no url parameter
        // gives null, and nothing is saved.
        val targetUrl = Uri.parse(defaultHref).getQueryParameter("url")
        if (searchText.isBlank() || targetUrl.isNullOrBlank()) return
        // The save runs on viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            useCase.saveHistory(targetUrl, searchText)
        }
    }
}
