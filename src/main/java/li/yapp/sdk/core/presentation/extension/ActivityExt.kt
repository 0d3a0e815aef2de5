/*
 * Activity helpers: one sorts the current window into normal or large by its width in
 * density-independent pixels and runs the matching callback, one fetches the content root view,
 * and one opens the system app-details settings screen for a package.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.window.layout.WindowMetricsCalculator
import java.lang.reflect.InvocationTargetException

internal inline fun Activity.executeWithWindowSize(
  crossinline onNormalScreen: () -> Unit = {},
  crossinline onLargeScreen: () -> Unit = {},
) {
  // On API 30 and later the bounds come straight from WindowManager; below that they come from the
  // hidden configuration field, or from WindowMetricsCalculator when the reflection fails.
  val size = if (Build.VERSION.SDK_INT >= 30) {
    windowManager.currentWindowMetrics.bounds
  } else {
    // API 30 未満では Configuration の windowConfiguration からウィンドウの範囲を取得する
    val configuration = resources.configuration
    try {
      // Reflection on a hidden field; any lookup or access failure falls back to WindowMetricsCalculator.
      val field = Configuration::class.java.getDeclaredField("windowConfiguration")
      field.isAccessible = true
      val windowConfiguration = field.get(configuration)
      val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
        .invoke(windowConfiguration) as Rect
      // A copy of the reflected rect is used instead of the instance held by the configuration.
      Rect(bounds)
    } catch (e: NoSuchFieldException) {
      WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    } catch (e: NoSuchMethodException) {
      WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    } catch (e: IllegalAccessException) {
      WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    } catch (e: InvocationTargetException) {
      WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    }
  }
  // Pixels divided by density give dp; for example 1080 px at density 2.625 is about 411 dp, which
  // is below 600, so onNormalScreen runs.
  if (size.width() / resources.displayMetrics.density < 600.0f) {
    onNormalScreen()
  } else {
    onLargeScreen()
  }
}

/**
 * ActivityにsetContentViewで直接与えられたViewGroupを取得する
 *
 * @throws IllegalStateException content の View が見つからなければ例外を投げる
 */
internal fun Activity.getAndroidContentView(): ViewGroup =
  (this.findViewById<View>(android.R.id.content)
    ?: throw IllegalStateException("$this is unexpected state.")) as ViewGroup

/**
 * アプリケーションの詳細設定画面を開く
 */
internal fun Activity.startAppDetailsSettings(
  packageName: String = this.packageName,
  isActivityNewTask: Boolean = false,
) {
  // The package URI picks which app's details screen opens, and it defaults to this app's own
  // package.
  val intent = Intent(
    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
    /* uri = */
    Uri.parse("package:$packageName")
  )
  if (isActivityNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  startActivity(intent)
}
