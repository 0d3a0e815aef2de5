/*
 * Passes favorite reads straight to the repository and turns a favorite flag into an add or a
 * delete call.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class FavoriteUseCase(
    private val repository: YLFavoriteRepository
) {
    suspend fun getFavoriteIds() = repository.getFavoriteIds()
    suspend fun getFavoriteLayout(url: String) = repository.getFavoriteLayout(url)
    /**
     * True adds the id and false deletes it; the result is whatever that repository call returns.
     */
    suspend fun setFavorite(id: String, isFavorite: Boolean) =
        if (isFavorite) repository.addFavorite(id)
        else repository.deleteFavorite(id)
}
