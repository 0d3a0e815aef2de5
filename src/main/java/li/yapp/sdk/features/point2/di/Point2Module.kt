/*
 * Supplies the point card repository to the app-wide component. It is built from the API service,
 * the app cache folder and the display density read when the repository is provided.
 */
package li.yapp.sdk.features.point2.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.point2.data.YLPointCardRepository

/**
 * The point card repository keeps its cached layouts under the app's cache folder and scales them
 * to the screen density.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class Point2Module {

    /**
     * Without a scope annotation, each request builds a new repository.
     */
    @Provides
    fun repository(
        @ApplicationContext context: Context,
        service: YLService
    ): YLPointCardRepository = YLPointCardRepository(
        service,
        context.cacheDir,
        context.resources.displayMetrics.density
    )
}
