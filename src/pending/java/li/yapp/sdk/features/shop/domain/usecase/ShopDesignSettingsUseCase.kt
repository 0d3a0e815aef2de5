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
     * Rating grade color is a fixed opaque ARGB value and does not follow the application
     * settings; every other field is re-derived on each emission of the observed settings.
     */
    fun observeShopListCellDesignSettings(): Flow<ShopListCellDesignSettings> = applicationDesignSettingsUseCase.observe().map {
        ShopListCellDesignSettings(
            initialBackgroundColor = it.list.backgroundColor,
            titleColor = it.list.titleColor,
            readmoreTitleColor = it.list.bodyTextColor,
            readmoreIconColor = it.list.bodyTextColor,
            ratingGradeColor = Color.parseColor("#FFFF9999"),
            facilityIconBorderColor = it.list.dividerColor,
            separatorColor = it.list.dividerColor,
            favoriteButtonIconColor = it.list.bodyTextColor,
        )
    }

    /**
     * Title text and divider both derive from the list title color with alpha replaced: 0x66 is
     * 102/255, about 40% opacity, and 0x19 is 25/255, about 10%. The original alpha is discarded.
     * Cell background takes the body text color, not the list background.
     */
    fun observeShopListDesignSettings(): Flow<ShopListDesignSettings> = applicationDesignSettingsUseCase.observe().map {
        ShopListDesignSettings(
            safeAreaBackgroundColor = it.background.backgroundColor,
            titleAreaBackgroundColor = it.list.backgroundColor,
            titleAreaTitleColor = ColorUtils.setAlphaComponent(it.list.titleColor, 0x66),
            titleAreaDividerColor = ColorUtils.setAlphaComponent(it.list.titleColor, 0x19),
            cellBackgroundColor = it.list.bodyTextColor,
        )
    }

    companion object
}
