/*
 * Binds FirebaseCloudMessagingUseCase.RuntimeChecker to RuntimeCheckerImpl with the application
 * context. The binding is unscoped, so each injection creates a new checker.
 */
package li.yapp.sdk.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase

@Module
@InstallIn(SingletonComponent::class)
internal class RuntimeConfigModule {
    @Provides
    fun provideRuntimeChecker(
        @ApplicationContext context: Context
    ): FirebaseCloudMessagingUseCase.RuntimeChecker = RuntimeCheckerImpl(context)
}
