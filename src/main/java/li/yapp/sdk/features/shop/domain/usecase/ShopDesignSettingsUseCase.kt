package li.yapp.sdk.features.shop.domain.usecase

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListCardDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings

class ShopDesignSettingsUseCase(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) {

    /**
     * Arguments are positional, so their order must match the ShopDetailDesignSettings
     * constructor; several slots intentionally reuse the same body text or divider color.
     */
    fun observeShopDetailDesignSettings(): Flow<ShopDetailDesignSettings> = applicationDesignSettingsUseCase.observe().map {
        ShopDetailDesignSettings(
            it.background.backgroundColor,
            it.list.backgroundColor,
            it.list.titleColor,
            it.list.bodyTextColor,
            it.list.bodyTextColor,
            it.list.dividerColor,
            it.list.bodyTextColor,
            it.list.bodyTextColor,
            it.list.dividerColor,
            it.list.dividerColor,
            it.list.accessoryColor,
            it.list.bodyTextColor,
            it.list.bodyTextColor,
        )
    }

    fun observeShopListCardDesignSettings(): Flow<ShopListCardDesignSettings> = applicationDesignSettingsUseCase.observe().map {
        ShopListCardDesignSettings(
            it.background.backgroundColor,
            it.list.backgroundColor,
            it.list.titleColor,
            it.list.bodyTextColor,
            it.list.bodyTextColor,
            it.list.bodyTextColor,
            it.list.dividerColor,
        )
    }

    /**
     * The favorite color is a fixed opaque ARGB value and does not follow the application
     * settings; every other field is re-derived on each emission of the observed settings.
     */
    fun observeShopListCellDesignSettings(): Flow<ShopListCellDesignSettings> = applicationDesignSettingsUseCase.observe().map {
        ShopListCellDesignSettings(
            backgroundColor = it.list.backgroundColor,
            nameColor = it.list.titleColor,
            infoColor = it.list.bodyTextColor,
            distanceColor = it.list.bodyTextColor,
            favoriteColor = Color.parseColor("#FFFF9999"),
            borderColor = it.list.dividerColor,
            sectionBackgroundColor = it.list.dividerColor,
            sectionTextColor = it.list.bodyTextColor,
        )
    }

    /**
     * Search bar icon and text box both derive from the list title color with alpha replaced: 0x66 is
     * 102/255, about 40% opacity, and 0x19 is 25/255, about 10%. The original alpha is discarded.
     * The cancel button text takes the body text color.
     */
    fun observeShopListDesignSettings(): Flow<ShopListDesignSettings> = applicationDesignSettingsUseCase.observe().map {
        ShopListDesignSettings(
            contentBackgroundColor = it.background.backgroundColor,
            searchBarBackgroundColor = it.list.backgroundColor,
            searchBarIconColor = ColorUtils.setAlphaComponent(it.list.titleColor, 0x66),
            searchBarTextBoxColor = ColorUtils.setAlphaComponent(it.list.titleColor, 0x19),
            cancelButtonTextColor = it.list.bodyTextColor,
        )
    }

    companion object
}
