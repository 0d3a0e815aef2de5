/*
 * Runtime-retained class annotation holding a keep-screen-on flag, which defaults to false, and a
 * required orientation limited by RequestedOrientation.
 */
package li.yapp.sdk.core.presentation.view.annotation

@Target(AnnotationTarget.CLASS) // クラスにアノテーションを付ける事を宣言
@Retention(AnnotationRetention.RUNTIME) // アノテーション付与したクラスの情報を残し、実行時に利用する
annotation class FullScreenActivitySettings(

    /** スクリーン表示したままにする設定 */
    val keepScreenOn: Boolean = false,

    /** orientation */
    @RequestedOrientation val requestedOrientation: Int
)
