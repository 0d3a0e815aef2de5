/*
 * Dagger factory for YLBoomerangAppSettings that holds five providers: one for an OkHttpClient and
 * four for history or autocomplete repositories. Each get() asks every provider for its value and
 * passes the results to newInstance, so a new settings object is built on each call. Whether the
 * dependencies are shared between those objects depends on the providers. The constructor and
 * create both take the providers in the same order as the YLBoomerangAppSettings constructor.
 */
package li.yapp.sdk.misc;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

public final class YLBoomerangAppSettings_Factory implements Factory {
    public final Provider webFormAutoCompleteRepositoryProvider;
    public final Provider barcodeReaderHistoryRepositoryProvider;
    public final Provider searchBarHistoryRepositoryProvider;
    /**
     * Despite its name, this field holds the OkHttpClient provider, which is passed first to the
     * constructor.
     */
    public final Provider settingsStoreProvider;
    public final Provider prSearchHistoryRepositoryProvider;

    /**
     * Order matters: OkHttpClient, PR search history, barcode reader history, search bar history,
     * then web form autocomplete. The providers are untyped, so a misplaced one only shows up as a
     * ClassCastException inside get().
     */
    public YLBoomerangAppSettings_Factory(
        Provider okHttpClientProvider,
        Provider provider,
        Provider provider2,
        Provider provider3,
        Provider provider4) {
        settingsStoreProvider = okHttpClientProvider;
        this.prSearchHistoryRepositoryProvider = provider;
        this.barcodeReaderHistoryRepositoryProvider = provider2;
        this.searchBarHistoryRepositoryProvider = provider3;
        this.webFormAutoCompleteRepositoryProvider = provider4;
    }

    public static YLBoomerangAppSettings_Factory create(
        Provider provider,
        Provider provider2,
        Provider provider3,
        Provider provider4,
        Provider provider5) {
        return new YLBoomerangAppSettings_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static YLBoomerangAppSettings newInstance(OkHttpClient okHttpClient, YLPrSearchHistoryRepository yLPrSearchHistoryRepository, YLBarcodeReaderHistoryRepository yLBarcodeReaderHistoryRepository, SearchBarHistoryRepository searchBarHistoryRepository, WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
        return new YLBoomerangAppSettings(okHttpClient, yLPrSearchHistoryRepository, yLBarcodeReaderHistoryRepository, searchBarHistoryRepository, webFormAutoCompleteRepository);
    }

    @Override
    public YLBoomerangAppSettings get() {
        // Providers are queried in constructor argument order on every call. No null check is made
        // on what they return before it reaches newInstance.
        return newInstance((OkHttpClient) this.settingsStoreProvider.get(),
                (YLPrSearchHistoryRepository) this.prSearchHistoryRepositoryProvider.get(),
                (YLBarcodeReaderHistoryRepository) this.barcodeReaderHistoryRepositoryProvider.get(),
                (SearchBarHistoryRepository) this.searchBarHistoryRepositoryProvider.get(),
                (WebFormAutoCompleteRepository) this.webFormAutoCompleteRepositoryProvider.get());
    }
}
