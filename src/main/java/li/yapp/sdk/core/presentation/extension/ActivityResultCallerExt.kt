/*
 * Registers an activity-result contract whose callback re-emits each result into a shared flow,
 * launched in the given scope, and bundles the launcher with that flow in a
 * SynchronousActivityResultLauncher.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * [ActivityResultLauncher]のSynchronousなwrapperとして[SynchronousActivityResultLauncher]を返す
 */
internal fun <I, O> ActivityResultCaller.registerForSynchronousActivityResult(
  contract: ActivityResultContract<I, O>,
  coroutineScope: CoroutineScope
): SynchronousActivityResultLauncher<I, O> {
  // With no replay or buffer, a result emitted while nothing collects the flow is dropped.
  val resultFlow = MutableSharedFlow<O>()
  val actual = registerForActivityResult(contract) {
    coroutineScope.launch {
      resultFlow.emit(it)
    }
  }
  return SynchronousActivityResultLauncher(actual, resultFlow)
}
