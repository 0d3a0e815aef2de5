package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Qualifies the CoroutineScope that lives as long as the application, for work that must outlive a
 * screen.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope
