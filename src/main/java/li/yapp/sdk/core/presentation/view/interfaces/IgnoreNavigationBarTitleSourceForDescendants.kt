package li.yapp.sdk.core.presentation.view.interfaces

/**
 * descendant でも [NavigationBarTitleSource#observeNavigationTitle] によるナビゲーションタイトル更新を無視する
 */
@Target(AnnotationTarget.CLASS)
annotation class IgnoreNavigationBarTitleSourceForDescendants
