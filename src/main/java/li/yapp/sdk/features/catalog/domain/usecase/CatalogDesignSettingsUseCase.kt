package li.yapp.sdk.features.catalog.domain.usecase

import android.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.catalog.domain.entity.CatalogDetailDesignSettings

/**
 * Derives catalog detail design settings from the app-wide design settings stream, emitting a new
 * value each time the app settings emit, with the toolbar color made opaque.
 */
class CatalogDesignSettingsUseCase(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) {
    fun observeCatalogDetailDesignSettings(): Flow<CatalogDetailDesignSettings> {
        return applicationDesignSettingsUseCase.observe().map {
            CatalogDetailDesignSettings(
                toolbarBackgroundColor = run {
                    val color = it.toolbar.backgroundColor
                    // A fully transparent color keeps its RGB but gets alpha 255, so 0x00336699
                    // becomes 0xFF336699; any nonzero alpha passes through unchanged.
                    if (Color.alpha(color) == 0) {
                        Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
                    } else {
                        color
                    }
                }
            )
        }
    }
}
