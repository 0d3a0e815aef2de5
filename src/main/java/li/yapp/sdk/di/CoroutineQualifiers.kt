package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * The application-wide scope that CoroutineModule provides; it lives as long as the application.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope

/**
 * Dispatchers.Default, for CPU-bound work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

/**
 * Dispatchers.IO, for blocking file and network work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

/**
 * Dispatchers.Main, for work on the UI thread.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
