/*
 * Derives thumbnail list styling from the app-wide design settings, producing a new value each
 * time the shared settings flow emits.
 */
package li.yapp.sdk.features.animationlayout.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.animationlayout.domain.entity.AnimationLayoutThumbnailDesignSetting

class AnimationLayoutDesignSettingUseCase(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) {

    /**
     * Only the list section is read, copied field for field; a change elsewhere in the design
     * settings still emits, possibly an equal value.
     */
    fun observeThumbnailDesignSettings(): Flow<AnimationLayoutThumbnailDesignSetting> = applicationDesignSettingsUseCase.observe().map {
        AnimationLayoutThumbnailDesignSetting(
            listTitleColor = it.list.titleColor,
            listBackgroundColor = it.list.backgroundColor,
            listDividerColor = it.list.dividerColor,
            listCellMargin = it.list.margin
        )
    }

}
