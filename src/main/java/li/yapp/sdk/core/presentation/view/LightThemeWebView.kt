/*
 * Every constructor wraps the incoming context in a ContextThemeWrapper using the light WebView
 * theme before calling WebView's constructor. The view is therefore always styled from that theme
 * rather than the caller's.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.webkit.WebView
import li.yapp.sdk.R

open class LightThemeWebView : WebView {
  constructor(context: Context) : super(wrapContext(context))

  constructor(context: Context, attrs: AttributeSet?) : super(wrapContext(context), attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    wrapContext(context),
    attrs,
    defStyleAttr
  )

  companion object {
    // WebViewを常にライトテーマで生成するためにContextをラップする
    private fun wrapContext(context: Context): ContextThemeWrapper =
      ContextThemeWrapper(context, R.style.Theme_WebView_Light)
  }
}
