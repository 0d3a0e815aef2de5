/*
 * Turns the app-wide design settings into styling for the ebook list and detail screens, emitting
 * a new settings object each time the upstream flow emits. Both methods read only the `list`
 * section of the application design.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.ebook.domain.entity.BookDesignSettings
import li.yapp.sdk.features.ebook.domain.entity.BookDetailDesignSettings

class BookDesignSettingsUseCase(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) {
    /**
     * Arguments are positional, so their order (divider, background, title, margin) must match the
     * BookDesignSettings constructor.
     */
    fun observeBookDesignSettings(): Flow<BookDesignSettings> {
        return applicationDesignSettingsUseCase.observe().map { applicationDesign ->
            BookDesignSettings(
                applicationDesign.list.dividerColor,
                applicationDesign.list.backgroundColor,
                applicationDesign.list.titleColor,
                applicationDesign.list.margin
            )
        }
    }

    fun observeBookDetailDesignSettings(): Flow<BookDetailDesignSettings> {
        // Seven positional slots reuse only three source colors (background, title, body text), so
        // reordering arguments silently swaps which detail elements get which color.
        return applicationDesignSettingsUseCase.observe().map { applicationDesign ->
            BookDetailDesignSettings(
                applicationDesign.list.backgroundColor,
                applicationDesign.list.titleColor,
                applicationDesign.list.bodyTextColor,
                applicationDesign.list.bodyTextColor,
                applicationDesign.list.titleColor,
                applicationDesign.list.titleColor,
                applicationDesign.list.bodyTextColor,
            )
        }
    }
}
