/*
 * Parameterless class marker kept at runtime, declared apart from HideNavigationBar so each can be
 * checked on its own.
 */
package li.yapp.sdk.core.presentation.view.annotation

@Target(AnnotationTarget.CLASS) // クラスにアノテーションを付ける事を宣言
@Retention(AnnotationRetention.RUNTIME) // アノテーション付与したクラスの情報を残し、実行時に利用する
annotation class HideNavigationBarInModal
