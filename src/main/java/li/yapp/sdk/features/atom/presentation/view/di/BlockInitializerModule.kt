/*
 * Registers the health-care block's initializer into a Dagger multibound map of BlockInitializer,
 * keyed by the blueprint class named in BlockInitializerKey, so callers can pick an initializer by
 * blueprint type.
 */
package li.yapp.sdk.features.atom.presentation.view.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.initializer.block.BlockInitializer
import li.yapp.sdk.features.atom.presentation.view.initializer.block.HealthCareBlockInitializer

@Module
interface BlockInitializerModule {

    @Binds
    @BlockInitializerKey(HealthCareBlockViewBlueprint::class)
    @IntoMap
    fun bindHealthCareBlockInitializer(mapper: HealthCareBlockInitializer): BlockInitializer
}
