/*
 * Wraps a downstream collector and forwards only the background of each emitted settings value.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class SpecialMapCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(settings: Any?) {
        // Every value must be an ApplicationDesignSettings.
        val bg = (settings as ApplicationDesignSettings).background
        downstream.emit(bg)
    }
}
