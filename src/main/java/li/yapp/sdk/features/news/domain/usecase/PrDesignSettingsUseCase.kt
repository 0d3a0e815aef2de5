/*
 * Turns the app-wide design settings stream into PrSearchDesignSettings, so each value the source
 * Flow emits yields a freshly derived search-screen style. Most colors reuse the list title or
 * body text colors directly. The search bar background, the search icon and the cell label are the
 * title color at reduced alpha, so they follow theme changes without needing settings of their
 * own.
 */
package li.yapp.sdk.features.news.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.features.news.domain.entity.PrSearchDesignSettings

/**
 * プレスリリース一覧画面でのデザイン設定を取得する
 */
class PrDesignSettingsUseCase constructor(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) {
    /**
     * プレスリリース一覧画面のデザイン設定を監視する
     *
     * @return プレスリリース一覧画面のデザイン設定を流すFlow
     */
    fun observePrSearchDesignSettings(): Flow<PrSearchDesignSettings> {
        // The mapping is lazy: nothing is read until the returned Flow is collected, and then it
        // emits once per upstream settings value. The corner radius is fixed at 0.2f whatever the
        // settings are.
        return this.applicationDesignSettingsUseCase.observe()
            .map { settings ->
                PrSearchDesignSettings(
                    backgroundColor = settings.background.backgroundColor,
                    // タイトル色のアルファ値を0.1にする
                    searchBarBackgroundColor = YLColorUtil.changeAlpha(settings.list.titleColor, 0.1f),
                    // タイトル色のアルファ値を0.4にする
                    searchBarIconColor = YLColorUtil.changeAlpha(settings.list.titleColor, 0.4f),
                    cancelButtonTextColor = settings.list.bodyTextColor,
                    resultCountTextColor = settings.list.bodyTextColor,
                    progressBarColor = settings.list.titleColor,
                    cell = PrSearchDesignSettings.Cell(
                        backgroundColor = settings.list.backgroundColor,
                        titleColor = settings.list.titleColor,
                        // タイトル色のアルファ値を0.2にする
                        labelColor = YLColorUtil.changeAlpha(settings.list.titleColor, 0.2f),
                        borderColor = settings.list.dividerColor,
                        imageCornerRadius = 0.2f,
                    ),
                )
            }
    }
}
