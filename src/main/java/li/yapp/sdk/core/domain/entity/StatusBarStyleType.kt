/*
 * A two-value status bar appearance read from the layout settings.
 */
package li.yapp.sdk.core.domain.entity

/**
 * The status bar style of the layout settings: LIGHT asks for a light bar (dark icons), DARK for a
 * dark one.
 */
enum class StatusBarStyleType {
    LIGHT,
    DARK,
}
