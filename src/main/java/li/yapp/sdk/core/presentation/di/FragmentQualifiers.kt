package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/**
 * The fragment's own coroutine scope, which lives until the fragment is destroyed.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleScope

/**
 * The coroutine scope of the fragment's view, which ends when the view is destroyed.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleScope

/**
 * The fragment itself as lifecycle owner.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleOwner

/**
 * The lifecycle owner of the fragment's view.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleOwner
