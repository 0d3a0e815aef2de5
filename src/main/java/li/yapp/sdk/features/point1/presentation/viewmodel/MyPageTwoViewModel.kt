/*
 * A ViewModel bound to one functionId that gives the status bar background colour from the design
 * settings as a flow. It also fetches point card settings JSON for that id, and instances come
 * from the Factory.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.point1.domain.PointCard1UseCase

internal class MyPageTwoViewModel(
    private val functionId: String,
    private val useCase: PointCard1UseCase,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) : ViewModel() {

    /**
     * Being lazy, the flow is built on first access and the same instance is returned to every
     * later caller.
     */
    val statusBarBackgroundColor: Flow<Int> by lazy {
        getApplicationDesignSettingsUseCase.observe()
            .map { it.statusBar.backgroundColor }
    }

    /**
     * functionId is fixed at construction, so each call fetches for the same id.
     */
    suspend fun fetchSettingsJSON() = useCase.fetchSettingsJSON(functionId)

    interface Factory {
        fun create(functionId: String): MyPageTwoViewModel
    }
}
