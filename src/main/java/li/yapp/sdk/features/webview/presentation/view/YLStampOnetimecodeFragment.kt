package li.yapp.sdk.features.webview.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/**
 * Web page of a stamp card that shows a one-time code. It behaves as any custom-detail page; it is
 * a screen of its own so that it is injected and tracked under its own name.
 */
@AndroidEntryPoint
class YLStampOnetimecodeFragment : Hilt_YLStampOnetimecodeFragment()
