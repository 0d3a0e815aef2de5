/*
 * Hilt module in the singleton component that supplies the health care data source and permission
 * checker. Both are obtained from HealthCare using the application context.
 */
package li.yapp.sdk.features.healthcare.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.support.HealthCare

/**
 * Health care parts come from the health care module when the app ships it, otherwise from the
 * preview stand-ins (see [HealthCare]).
 */
@Module
@InstallIn(SingletonComponent::class)
class HealthCareModule {

    /**
     * This has no scope annotation, so Dagger calls it for each injection; any reuse of the object
     * is left to HealthCare.getDataSource.
     */
    @Provides
    fun provideHealthCareDataSource(
        @ApplicationContext context: Context,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope
    ): HealthCareDataSource {
        return HealthCare.getDataSource(context, coroutineScope)
    }

    /**
     * The permission checker needs only the context, with no coroutine scope.
     */
    @Provides
    fun provideHealthCarePermissionChecker(@ApplicationContext context: Context): HealthCarePermissionChecker {
        return HealthCare.getPermissionChecker(context)
    }
}
