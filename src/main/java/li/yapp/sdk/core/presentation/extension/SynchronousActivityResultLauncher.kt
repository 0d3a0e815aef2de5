/*
 * Wraps an ActivityResultLauncher and hands launch, unregister and the contract to it. It adds
 * launchSync, which launches and then suspends until activityResultFlow emits its first value, so
 * that flow must carry this launcher's results.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher

import androidx.activity.result.contract.ActivityResultContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import androidx.core.app.ActivityOptionsCompat

class SynchronousActivityResultLauncher<I, O>(
    private val base: ActivityResultLauncher<I>,
    private val activityResultFlow: Flow<O>,
) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *> = base.contract
    override fun launch(input: I, options: ActivityOptionsCompat?) {
        base.launch(input, options)
    }
    override fun unregister() {
        base.unregister()
    }
    suspend fun launchSync(input: I): O {
        // Calls the overridden launch with no options, which goes on to the base launcher.
        launch(input)
        return activityResultFlow.first()
    }
}
