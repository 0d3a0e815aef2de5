package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.constants.SearchDrillDownParameterType
import javax.inject.Inject

/**
 * EcConnect の絞り込み画面の ViewModel
 *
 * 絞り込み画面と、そこから開く選択画面 (カラー・サイズの複数選択) で共有する。
 */
@HiltViewModel
class YLEcConnectSearchViewModel @Inject constructor(
    application: Application,
    private val repository: YLEcConnectSearchRepository,
) : AndroidViewModel(application) {

    private val mutableSelectedParams = MutableStateFlow<Map<SearchDrillDownParameterType, List<String>>>(emptyMap())

    /** 条件の種類ごとに選んだ選択肢の ID */
    val selectedParams: StateFlow<Map<SearchDrillDownParameterType, List<String>>> = mutableSelectedParams.asStateFlow()

    /** [section] で選んだ選択肢を [ids] に置き換える */
    fun setSelectedParam(section: SearchDrillDownParameterType, ids: List<String>) {
        mutableSelectedParams.value = mutableSelectedParams.value + (section to ids)
    }
}
