/*
 * Backs a web-based introduction screen. It exposes the status bar colour from the design settings
 * and records links as loaded through the use case. It also works out which permissions to ask for
 * on one item. findPermissionTypeListFromUrl matches the item to a permission entry by URL and
 * drops the types whose feature is not available. updateDisplayedPermission reuses that list,
 * keeps only the standard permissions, and records them as displayed in a coroutine.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.support.HealthCare
import li.yapp.sdk.support.YLTangerine

class WelcomeWebViewModel(
    private val welcomeUseCase: WelcomeUseCase,
    private val tangerineModule: YLTangerine,
    private val application: Application,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : ViewModel() {

    /**
     * Built lazily on first access, so the settings are observed only once something reads this
     * property.
     */
    val statusBarBackgroundColor: Flow<Int> by lazy {
        getApplicationDesignSettingsUseCase.observe()
            .map { it.statusBar.backgroundColor }
    }

    /**
     * 表示されたリンクのリストに追加する
     */
    fun addLoadedLink(link: String) {
        welcomeUseCase.addLoadedLink(link)
    }

    /**
     * 指定したインデックスのURLに対応するパーミッションのリストを取得する
     *
     * @param targetIndex
     */
    fun findPermissionTypeListFromUrl(data: WelcomeWebData, targetIndex: Int): List<IntroductionPermission.PermissionType> {
        // The first entry whose targetUrl equals the item's URL wins, and no match gives an empty
        // list. targetIndex must be a valid index into data.items, or the lookup throws.
        return data.permissionsList
            .firstOrNull { it.targetUrl == data.items[targetIndex].url }
            ?.permissionTypes
            ?.filter { permissionType ->
                when (permissionType) {
                    is IntroductionPermission.PermissionType.Standard -> {
                        // The filter keeps a type when this condition is false. Example: with
                        // Tangerine disabled, [Standard(TANGERINE), Standard(other)] becomes
                        // [Standard(other)]. A HealthCare type is dropped whenever
                        // isHealthCareImplNotEnable returns true.
                        permissionType.value == PermissionManager.Permissions.TANGERINE &&
                            !tangerineModule.isTangerineEnabled(application)
                    }
                    is IntroductionPermission.PermissionType.HealthCare -> {
                        HealthCare.isHealthCareImplNotEnable()
                    }
                }.not()
            }
            ?: emptyList()
    }

    /**
     * フィルタリングされた標準パーミッションを表示済みとして更新する
     */
    fun updateDisplayedPermission(data: WelcomeWebData, targetIndex: Int) {
        val permissionList = findPermissionTypeListFromUrl(data, targetIndex)
            .filterIsInstance<IntroductionPermission.PermissionType.Standard>()
            .map { it.value }

        // Returns without launching a coroutine when no standard permission is left to record.
        if (permissionList.isEmpty()) {
            return
        } else {
            viewModelScope.launch {
                welcomeUseCase.addDisplayedPermission(permissionList)
            }
        }
    }
}
