/*
 * Holds one eagerly created instance of the favorite view model's key-providing factory as a
 * shared static field.
 */
package app.favorite.di;

import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FavoriteViewModelModule {
    public static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory favoriteViewModelFactory =
            new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
}
