/*
 * NONE marks the warning as free for any screen to claim.
 */
package li.yapp.sdk.core.presentation.extension

/**
 * Which screen shows the offline warning now, so that only one warning is shown at a time.
 */
enum class SnackbarWarningTarget {
    NONE,
    TAB_BAR,
    CHILD_FRAGMENT,
}
