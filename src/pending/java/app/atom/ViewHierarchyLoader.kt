/*
 * Loads the view hierarchy by delegating to loadViewHierarchy on the view model.
 */
package app.atom

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

suspend fun AtomViewModel.viewHierarchyLoader() {
            loadViewHierarchy()
        }
