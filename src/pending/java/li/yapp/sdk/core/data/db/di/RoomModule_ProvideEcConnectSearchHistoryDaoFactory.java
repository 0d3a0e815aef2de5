/*
 * Supplies the search-history DAO for injection: each get() resolves a configuration from the
 * provider and passes it, with the held module, to the static provide method, which rejects a null
 * DAO. The constructor and create() take the same arguments in the same order.
 */
package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates DAO creation to the module, passing the database configuration resolved at call time.
 */
public final class RoomModule_ProvideEcConnectSearchHistoryDaoFactory implements Provider<EcConnectSearchHistoryDao> {
    /**
     * A configuration is requested on every get(), so any reuse depends on how this provider is
     * scoped.
     */
    public final Provider<RoomDatabaseConfiguration> configurationProvider;
    public final RoomModule module;

    @Override
    public EcConnectSearchHistoryDao get() {
        return provideEcConnectSearchHistoryDao(this.module, this.configurationProvider.get());
    }

    public RoomModule_ProvideEcConnectSearchHistoryDaoFactory(RoomModule roomModule, Provider<RoomDatabaseConfiguration> provider) {
        this.module = roomModule;
        this.configurationProvider = provider;
    }

    public static RoomModule_ProvideEcConnectSearchHistoryDaoFactory create(RoomModule roomModule, Provider<RoomDatabaseConfiguration> provider) {
        return new RoomModule_ProvideEcConnectSearchHistoryDaoFactory(roomModule, provider);
    }

    /**
     * Being static, it can be called with a module and configuration directly, without a factory
     * instance.
     */
    public static EcConnectSearchHistoryDao provideEcConnectSearchHistoryDao(RoomModule roomModule, RoomDatabaseConfiguration roomDatabaseConfiguration) {
        EcConnectSearchHistoryDao dao = roomModule.provideEcConnectSearchHistoryDao(roomDatabaseConfiguration);
        // A null DAO from the module fails here rather than being handed to consumers later.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}
