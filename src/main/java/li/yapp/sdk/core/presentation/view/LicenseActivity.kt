/*
 * Shows a bundled license page in a web view. onCreate inflates the layout, draws the navigation
 * bar, applies custom colors and sets up the web view. onResume loads content only while the web
 * view has no URL yet, so coming back to the screen keeps the page already shown. Content is
 * loaded only when the intent extras carry type 1: the asset HTML is read line by line and handed
 * to the web view with an asset base URL. onPause and onResume are forwarded to the web view.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.databinding.ActivityWebBinding
import java.io.BufferedReader
import java.io.InputStreamReader

@AndroidEntryPoint
class LicenseActivity : Hilt_LicenseActivity() {

    /**
     * Assigned in onCreate, before onPause or onResume can use it.
     */
    private lateinit var binding: ActivityWebBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding.inflate(layoutInflater)

        setContentView(binding.root)

        //タブバー（ナビゲーションバー）設定
        val navigationBar = YLNavigationBar(this)
        navigationBar.draw(binding.navigationBarLayout)
        // 子Viewに色を適用
        YLCustomView.customActivityView(this)

        binding.webview.apply {
            settings.builtInZoomControls = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // The listener is given the same web view instance it is attached to.
            setOnKeyListener(WebViewKeyListener(binding.webview))
        }
    }

    public override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        // A null URL means nothing has been loaded yet, so the asset is not read again after each
        // pause and resume.
        if (binding.webview.url == null) {
            intent.extras?.let { extras ->
                val type = extras.getInt("type")
                if(type == 1){
                    val content = StringBuilder()
                    val inputStream = resources.assets.open("external_license.html")
                    // use closes the reader even if reading throws. readLine strips line endings,
                    // so each line gets '\n' back to keep the HTML's line structure.
                    BufferedReader(InputStreamReader(inputStream, "utf-8")).use {
                        var line = it.readLine()
                        while (line != null) {
                            content.append(line)
                            content.append('\n')
                            line = it.readLine()
                        }
                    }
                    // The base URL makes relative links in the page resolve against the webview
                    // folder in assets. The history URL is null.
                    binding.webview.loadDataWithBaseURL(
                        "file:///android_asset/webview/",
                        content.toString(),
                        "text/html",
                        "utf-8",
                        null
                    );
                    // Reached only after type 1 content has been loaded.
                    AnalyticsManager.clearScreenTrackingLogForLegalDetail();
                }
            }
        }
    }
}
