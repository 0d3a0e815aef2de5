/*
 * Contract for a block whose data arrives as a flow built from a flow of runtime parameters.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * A block whose contents are loaded from its data source after the page is shown.
 *
 * [optionalParameters] names the runtime parameters (such as the current location) the data source
 * wants; [dataFlowBuilder] turns the flow of those parameters into the flow of the block's data.
 */
interface AsyncDataBlock<T> : Block {
    /**
     * Holds classes rather than instances, so it names which kinds of parameter to supply.
     */
    val optionalParameters: List<KClass<out RuntimeParameter>>
    val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<T>
}
