/*
 * Renders a health care block whose content arrives as a flow of items, shown as a loading
 * placeholder, an error view or a gauge. The gauge's callbacks either dispatch UI events to the
 * atom interface or call the health care data source. A long-press refresh is wired up only when
 * that data source is the dummy implementation.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import kotlin.coroutines.EmptyCoroutineContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.BlockErrorView
import li.yapp.sdk.features.atom.presentation.view.composable.block.BlockLoadingPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.HealthCareGauge
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomUiEvent
import li.yapp.sdk.features.atom.presentation.viewmodel.dispatch
import li.yapp.sdk.features.healthcare.data.HealthCareDummyDataSource
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource

class HealthCareBlockViewBuilder(
    val dataSource: HealthCareDataSource,
    private val application: BaseApplication
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any other blueprint type throws InvalidParameterException.
        when (blueprint) {
            is HealthCareBlockViewBlueprint -> {
                // Loading is the initial value, so the placeholder shows until the flow first
                // emits.
                val item = blueprint.item.collectAsState(
                    HealthCareBlockViewBlueprint.Item.Loading,
                    EmptyCoroutineContext
                )
                // Binding the value to a local lets each when branch smart cast it to its item
                // type.
                when (val tmpItem = item.value) {
                    is HealthCareBlockViewBlueprint.Item.Error -> {
                        BlockErrorView(
                            modifier = modifier,
                            errorAppearance = tmpItem.appearance,
                            message = tmpItem.message
                        )
                    }
                    is HealthCareBlockViewBlueprint.Item.Gauge -> {
                        // The block id is read once so the long-click lambda below can use it
                        // directly.
                        val id = tmpItem.blockId
                        // The errorContent callback asks the data source for permission for this
                        // block id. Tapping the gauge sends TapHealthCareGauge with the item, and
                        // the label callback sends TransitHealthCare with the item.
                        HealthCareGauge(
                            modifier = modifier,
                            blueprint = tmpItem,
                            onClick = {
                                atomInterface.dispatch(AtomUiEvent.TapHealthCareGauge(tmpItem))
                            },
                            // ダミーデータ使用時のみ設定する
                            onLongClick = if (dataSource is HealthCareDummyDataSource) {
                                {
                                    // The dummy data is changed first, and then RetryLoading makes
                                    // the screen load again so the new values show.
                                    dataSource.updateDummyData(application, id)
                                    atomInterface.dispatch(AtomUiEvent.RetryLoading)
                                }
                            } else {
                                null
                            },
                            errorContent = {
                                dataSource.requestPermission(application, tmpItem.blockId)
                            },
                            labelContent = {
                                atomInterface.dispatch(AtomUiEvent.TransitHealthCare(tmpItem))
                            }
                        )
                    }
                    is HealthCareBlockViewBlueprint.Item.Loading -> {
                        // Shown for the initial value as well as for any Loading item the flow
                        // emits.
                        BlockLoadingPlaceHolder(modifier = modifier)
                    }
                }
            }
            else -> throw InvalidParameterException("HealthCareBlockViewBuilder only supports HealthCareBlockViewBlueprint.")
        }
    }


}
