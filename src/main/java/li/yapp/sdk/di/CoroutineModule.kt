/*
 * Binds an app-wide CoroutineScope and the Default, IO and Main dispatchers under qualifiers, so
 * classes receive them through injection instead of referencing Dispatchers directly.
 */
package li.yapp.sdk.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {
    @Provides
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(): CoroutineScope = MainScope()

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
