/*
 * Function object that yields a ViewModel's creation extras. It falls back to the activity's
 * defaults only when no producer was passed, because the producer's result is non-null.
 */
package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer ?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
