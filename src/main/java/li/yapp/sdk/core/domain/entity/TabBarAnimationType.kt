/*
 * The tap feedback of a tab: none, or a scale effect.
 */
package li.yapp.sdk.core.domain.entity

/**
 * How a tab reacts when tapped.
 */
enum class TabBarAnimationType {
    NONE,
    SCALE,
}
