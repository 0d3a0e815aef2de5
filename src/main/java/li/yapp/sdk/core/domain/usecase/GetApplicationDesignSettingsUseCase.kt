/*
 * Hands out the repository's application design settings, either as a nullable one-off snapshot or
 * as a Flow to observe.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class GetApplicationDesignSettingsUseCase(
    private val repository: ApplicationDesignSettingsRepository,
) {
    fun getOrNull(): ApplicationDesignSettings? {
        return repository.getOrNull()
    }

    fun observe(): Flow<ApplicationDesignSettings> {
        return repository.observe()
    }
}
