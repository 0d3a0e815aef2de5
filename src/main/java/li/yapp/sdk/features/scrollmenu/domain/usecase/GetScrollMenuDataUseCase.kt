/*
 * Fetches scroll menu data for a given URL by passing the call straight to
 * ScrollMenuDataRepository, as a suspend operator function.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository

class GetScrollMenuDataUseCase @Inject constructor(
    private val scrollMenuDataRepository: ScrollMenuDataRepository
) {
    suspend operator fun invoke(url: String) = scrollMenuDataRepository.getScrollMenuData(url = url)
}
