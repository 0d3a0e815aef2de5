package li.yapp.sdk.features.atom.presentation.viewmodel

/**
 * Marks a receiver of events of type [T] that only flow one way, from the views to the view model.
 */
interface UnidirectionalEvent<T>
