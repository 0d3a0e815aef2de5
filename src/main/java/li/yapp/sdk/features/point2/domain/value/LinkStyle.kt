/*
 * One value for each way a tapped point card link can be presented.
 */
package li.yapp.sdk.features.point2.domain.value

/**
 * How a point card link opens: in the app's own routing (DEFAULT), as a full-screen page or in a
 * bottom sheet.
 */
enum class LinkStyle {
    DEFAULT,
    FULL_SCREEN,
    BOTTOM_SHEET,
}
