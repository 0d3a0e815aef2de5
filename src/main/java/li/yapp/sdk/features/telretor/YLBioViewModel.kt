/*
 * View model for the bio screen. It loads data through YLBioUseCase, publishes cells and
 * brightness as state flows, and reports loading, titles and errors to the attached CallBack.
 * onResume opens an IO scope that reloads on every saved-favorites event, and onPause cancels that
 * scope, so the two must be called in pairs. Each cell gets this view model as its callback, so
 * cell redirects reach CallBack.redirect.
 */
package li.yapp.sdk.features.telretor

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioData
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@Instrumented
class YLBioViewModel constructor(
    application: Application,
    private val useCase: YLBioUseCase,
    activationManager: ActivationManager
) : AndroidViewModel(application),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    /**
     * The unchecked cast holds only when the requested class is YLBioViewModel or one of its
     * supertypes.
     */
    @Instrumented
    class Factory constructor (
        private val application: Application,
        private val useCase: YLBioUseCase,
        private val activationManager: ActivationManager
    ) : ViewModelProvider.Factory {

        companion object {
            private val TAG = Factory::class.java.simpleName
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            LogInstrumentation.v(TAG, "[create] modelClass=$modelClass")
            return YLBioViewModel(application, useCase, activationManager) as T
        }
    }


    interface CallBack {
        fun showErrorSnackbar(errorType: ErrorType)
        fun sendScreen(title: String, id: String)
        fun showErrorScreen(errorType: ErrorType)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun updateNavigationBarTitle(title: String)
        fun redirect(link: YLLink)
    }

    /**
     * Set only in onResume, so calling onPause first throws UninitializedPropertyAccessException.
     */
    private lateinit var savedFavoritesScope: CoroutineScope
    val brightness = MutableStateFlow<Int?>(null)
    /**
     * Null means nothing has loaded yet. reloadData uses this to decide between a loading dialog
     * or error screen on a first load and a snackbar on later loads.
     */
    val cells = MutableStateFlow<List<YLBioCell>?>(null)

    var title: String = ""
    var id: String = ""
    var tabbarLink: YLLink? = null
    // 検索履歴を保存済みかどうかのフラグ
    private var searchHistorySaved = false

    // activity <-> viewModel
    var callBack: CallBack? = null


    /**
     * SearchBar履歴保存の条件判定
     * 検索語・遷移先URL(urlクエリパラメータ)が存在すること
     */
    fun saveSearchHistory(defaultHref: String, searchText: String) {
        // getQueryParameter returns the decoded value of "url". A blank search text or a missing
        // or blank url returns without saving anything.
        val value = Uri.parse(defaultHref)
        val redirectUrl = value.getQueryParameter("url")
        if(searchText.isBlank()) return
        if(redirectUrl.isNullOrBlank()) return
        viewModelScope.launch { useCase.historySave(redirectUrl, searchText) }
        // The flag is set as soon as the save is launched, before it finishes, and each successful
        // reload clears it again.
        searchHistorySaved = true
    }

    /**
     * onPauseでキャンセルされるスコープを生成し、その中で処理を開始する
     */
    fun onResume() {
        LogInstrumentation.v(TAG, "[onResume]")
        // Each call replaces the scope. Every favorites event calls reloadData, which launches in
        // viewModelScope, so a reload already started survives onPause.
        savedFavoritesScope = CoroutineScope(Dispatchers.IO).apply { launch { EventSingleton.savedFavorites.events.collect { reloadData() } } }
    }

    override fun redirect(link: YLLink) {
        LogInstrumentation.v(TAG, "[redirect] link=$link")
        callBack?.redirect(link)
    }


    /**
     * Returns the launched Job. Work runs on IO, and each UI callback switches to Main.
     */
    fun reloadData() = viewModelScope.launch(Dispatchers.IO) {
        // The dialog appears only on a first load with a link set. With a null link the launch
        // returns at the next line, before hideLoadingDialog, and no dialog was shown.
        if (tabbarLink != null && cells.value == null) withContext(Dispatchers.Main) { callBack?.showLoadingDialog() }
        useCase.reloadData(tabbarLink ?: return@launch, true, object : YLBioCallback {
            // Title and id are stored on the view model before the cell list is built.
            override fun receiveBio(bio: YLBioJSON) = LogInstrumentation.v(TAG, "[receiveBio] id=${bio.feed.id}").let {
                this@YLBioViewModel.title = bio.feed.title
                this@YLBioViewModel.id = bio.feed.id
            }
        }).onSuccess { cacheable ->
            val data = cacheable.get() as YLBioData
            withContext(Dispatchers.Main) {
                searchHistorySaved = false
                callBack?.sendScreen(data.title, data.id)
                callBack?.updateNavigationBarTitle(data.title)
                // Callbacks are assigned by concrete type. Cells of any other type get none.
                data.cells.forEach { cell ->
                    (cell as? YLBioNormalCell)?.callback = this@YLBioViewModel
                    (cell as? YLBioDividedCell)?.callback = this@YLBioViewModel
                    (cell as? YLBioCarouselCell)?.setCallback(this@YLBioViewModel)
                }
                cells.value = data.cells
                brightness.value = data.brightness
                // A cached result still shows its cells, then a snackbar built from the stored
                // exception, or UnknownError when there is none.
                if (cacheable.isCache) callBack?.showErrorSnackbar(cacheable.exception?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError)
            }
        }.onFailure { error ->
            withContext(Dispatchers.Main) {
                // If cells are already shown they stay and only a snackbar appears. Otherwise the
                // full error screen replaces them.
                if (cells.value != null) callBack?.showErrorSnackbar(ErrorType.fromNetWorkError(error))
                else callBack?.showErrorScreen(ErrorType.fromNetWorkError(error))
            }
        }
        // Runs after both success and failure, so the dialog is always dismissed once a request
        // has been made.
        withContext(Dispatchers.Main) { callBack?.hideLoadingDialog() }
    }

    fun onPause() {
        // Stops only the favorites listener. Loads already launched in viewModelScope keep
        // running.
        savedFavoritesScope.cancel()
    }

    companion object {
        private val TAG = "YLBioViewModel"
    }
}
