/*
 * Window extensions that hide or show the status bar, switch the window into and out of
 * edge-to-edge drawing, and set the status bar color and icon style. On Android R and later,
 * hiding and showing work through a decor-view insets listener and WindowInsetsControllerCompat,
 * while older releases toggle the legacy fullscreen bit. setUpEdgeToEdge and removeEdgeToEdge form
 * a pair. The first lets content draw behind the system bars, makes the status bar transparent and
 * gives the content view a bottom margin the size of the navigation bar. The second restores
 * system-window fitting, zeroes that margin and reapplies the designed color and style.
 */
package li.yapp.sdk.core.presentation.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType

/**
 * ステータスバーを非表示する
 */
fun Window.hideStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = WindowInsetsControllerCompat(this, decorView)
        // The decor view holds one such listener, so this replaces any listener set by
        // showStatusBar. The bar is hidden again on every insets dispatch before the default
        // handling runs.
        this.decorView.setOnApplyWindowInsetsListener { _, insets ->
            controller.hide(WindowInsetsCompat.Type.statusBars())
            decorView.onApplyWindowInsets(insets)
        }
    } else {
        val flag = this.decorView.systemUiVisibility
        // The OR keeps every other visibility flag already set.
        this.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}

/**
 * ステータスバーを表示する
 */
fun Window.showStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = WindowInsetsControllerCompat(this, decorView)
        // This replaces the hiding listener installed by hideStatusBar, so later dispatches keep
        // the bar visible.
        this.decorView.setOnApplyWindowInsetsListener { _, insets ->
            controller.show(WindowInsetsCompat.Type.statusBars())
            decorView.onApplyWindowInsets(insets)
        }
        // Requesting insets forces a pass right away, so the new listener runs without waiting for
        // the next layout change.
        this.decorView.requestApplyInsets()
    } else {
        val flag = this.decorView.systemUiVisibility
        // Clearing only the fullscreen bit leaves the other visibility flags as they were.
        this.decorView.systemUiVisibility = flag and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
    }
}

/**
 * ｛edge to edge｝機能を取り消し、元に戻す
 *
 * @param designSettings ステータスバーの背景色とスタイルを持つデザイン設定
 *
 */

fun Window.removeEdgeToEdge(designSettings: ApplicationDesignSettings) {
    val contentView: View = findViewById(android.R.id.content)
    WindowCompat.setDecorFitsSystemWindows(this, true)
    // This undoes the bottom navigation-bar margin from setUpEdgeToEdge. This overload does
    // nothing if the content view's params are not margin params.
    contentView.setMargin(
        0,
        0,
        0,
        0,
    )
    setStatusBarColor(
        designSettings.statusBar.backgroundColor,
        designSettings.statusBar.style
    )

}

/**
 * ステータスバーの背景色を設定する
 *
 * @param color ステータスバーの背景色
 *
 */
fun Window.setStatusBarBackgroundColor(color: Int) {
    // Compositing over opaque white turns a translucent color into an opaque one; for example,
    // half-transparent black becomes mid grey. The call resolves to the platform
    // Window.setStatusBarColor member.
    return setStatusBarColor(ColorUtils.compositeColors(color, Color.WHITE))
}

/**
 * StatusBarの色とテキスト色をまとめて設定する
 *
 * @param color ステータスバーの背景色
 *
 */
fun Window.setStatusBarColor(color: Int, style: StatusBarStyleType) {
    setStatusBarBackgroundColor(color)
    setStatusBarStyle(style)
}

/**
 * ステータスバーの文字色を設定する
 *
 * @param style ステータスバーのスタイルを設定する
 */
fun Window.setStatusBarStyle(style: StatusBarStyleType) {

    val controller = WindowInsetsControllerCompat(this, this.decorView)

    // LIGHT requests dark icons for a light background; every other style gives light icons.
    controller.isAppearanceLightStatusBars = style == StatusBarStyleType.LIGHT
}

/**
 * edge to edge に対応する
 * ステータスバーを透明にし、ナビゲーションバーがある場合はその高さ分の下余白を設定する
 *
 */
fun Window.setUpEdgeToEdge(
    existNavigationBar: Boolean = true,
    style: StatusBarStyleType,
) {
    val contentView: View = findViewById(android.R.id.content)
    // With false, the system no longer pads content for the bars, so content is laid out behind
    // them.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val resources = contentView.resources
    // This calls the platform setter directly, because setStatusBarBackgroundColor would composite
    // transparent over white and give an opaque white bar.
    this.setStatusBarColor(Color.TRANSPARENT)
    this.setStatusBarStyle(style)
    if (existNavigationBar) {
        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        val navBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        // Only the bottom is reserved; the top stays 0 so content runs under the transparent
        // status bar.
        contentView.setMargin(
            0,
            0,
            0,
            navBarHeight
        )
    }
}
