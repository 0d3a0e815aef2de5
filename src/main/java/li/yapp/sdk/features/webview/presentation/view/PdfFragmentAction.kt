/*
 * Bundles four YLPDFFragment actions behind one Function0, chosen by the integer code given at
 * construction.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

internal class PdfFragmentAction(
    private val fragment: YLPDFFragment,
    private val type: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Code 0 yields the path argument or empty, 1 yields deleteOnDestroy or false when
        // arguments are missing, 2 hides the error view and then reloads, and any other code, such
        // as 3, pops the parent back stack.
        return when (type) {
            // ファイルのパス
            0 -> fragment
                .arguments
                ?.getString("path")
                .orEmpty()
            // 破棄時にファイルを削除するか
            1 -> fragment
                .arguments
                ?.getBoolean("deleteOnDestroy", false)
                ?: false
            // エラー表示を消して再読み込み
            2 -> fragment
                .run {
                    hideErrorView()
                    loadPdfFile()
                }
            // 前の画面に戻る
            else -> fragment
                .parentFragmentManager
                .popBackStack()
        }
    }
}
