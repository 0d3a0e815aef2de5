/*
 * Wraps AtomViewModel.Factory in a ViewModelProvider.Factory that always creates its model with
 * the given page id.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [AtomViewModel.Factory] を ViewModelProvider.Factory として渡す。ページIDごとに ViewModel を作る
 */
internal fun AtomViewModel.Companion.provideFactory(
    id: String,
    factory: AtomViewModel.Factory,
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // modelClass is never consulted; every request returns the result of factory.create(id), cast
    // to T.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(id) as T
}
