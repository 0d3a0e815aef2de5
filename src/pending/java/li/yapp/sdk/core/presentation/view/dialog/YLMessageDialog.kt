package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.customview.YLMaxHeightScrollView
import li.yapp.sdk.model.gson.YLNotice

/**
 * メッセージ表示ダイアログ
 */
class YLMessageDialog: DialogFragment() {
    companion object {
        val TAG = YLMessageDialog::class.java.simpleName

        /**
         * カスタムダイアログ準備
         * @param title     タイトル
         * @param message   メッセージ
         * @param positiveButtonText Positiveボタンテキスト
         * @return　ダイアログ
         */
        fun newInstance(title: String? = null, message: String, positiveButtonText: String, negativeButtonText: String = ""): YLMessageDialog {
            val args = Bundle()
            // A null title is left out, so the dialog reads it back as empty and hides the title
            // view.
            title?.let {args.putString("ARGS_TITLE", title)}
            args.putString("ARGS_MESSAGE", message)
            args.putString("ARGS_POSITIVE_TEXT", positiveButtonText)
            // The default empty negative text hides the negative button.
            args.putString("ARGS_NEGATIVE_TEXT", negativeButtonText)
            val fragment = YLMessageDialog()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(notice: YLNotice, positiveButtonText: String): YLMessageDialog? {
            val title = notice.title
            val message = notice.summary
            // Returns null when both title and summary are null or empty, so callers must handle
            // no dialog.
            if (title.isNullOrEmpty() && message.isNullOrEmpty()) return null

            // No negative text is stored, so the negative button stays hidden for notices.
            val args = Bundle().apply {
                putString("ARGS_TITLE", title)
                putString("ARGS_MESSAGE", message)
                putString("ARGS_POSITIVE_TEXT", positiveButtonText)
            }

            return YLMessageDialog().apply { arguments = args }
        }
    }

    /**
     * Listeners are plain fields, not arguments, so they are lost if the fragment is recreated and
     * buttons then only dismiss.
     */
    var positiveClickListener: View.OnClickListener? = null

    var negativeClickListener: View.OnClickListener? = null

    private val positiveButtonHandler = View.OnClickListener { this.onClickPositiveButton() }

    private val negativeButtonHandler = View.OnClickListener { this.onClickNegativeButton() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fragmentに対応したDialogを生成
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)

        val dialog = Dialog(activity, R.style.YLDialogTheme)
        val window = dialog.window
        if(window == null){
            return super.onCreateDialog(savedInstanceState)
        }
        dialog.setCanceledOnTouchOutside(false)

        // タイトルバーなし
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // ダイアログ内のダイアログ用レイアウトの大きさ設定
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // レイアウト指定

        dialog.setContentView(R.layout.dialog_message)

        var title =  ""
        var message = ""
        var positiveButtonText = ""
        var negativeButtonText= ""
        // Missing arguments leave every text empty, which hides title and both buttons.
        arguments?.apply {
            title = getString("ARGS_TITLE", "")
            message = getString("ARGS_MESSAGE","")
            positiveButtonText = getString("ARGS_POSITIVE_TEXT", "")
            negativeButtonText = getString("ARGS_NEGATIVE_TEXT", "")
        }

        val titleText = dialog.findViewById(R.id.title) as TextView
        val messageText = dialog.findViewById(R.id.message) as TextView
        val okButton = dialog.findViewById(R.id.positive_button) as Button
        val ngButton = dialog.findViewById(R.id.negative_button) as Button
        val scrollView = dialog.findViewById(R.id.scroll) as YLMaxHeightScrollView

        val displayMetrics = DisplayMetrics()
        this.activity?.let {
            val window = it.windowManager   // windowから情報を取得
            window?.defaultDisplay?.let{display ->
                display.getRealMetrics(displayMetrics)
            }

        }

        // The message area scrolls beyond 35% of the real screen height, e.g. 700px on a 2000px
        // display.
        scrollView.maxHeight = (displayMetrics.heightPixels * 0.35f).toInt()

        if (title.isNotEmpty()) {
            // タイトル設定
            titleText.text = title
            titleText.visibility = View.VISIBLE
        }
        else {
            titleText.visibility = View.GONE
        }

        // メッセージ設定
        messageText.text = message
        // Messages of 60 characters or more keep default alignment; shorter ones are centred.
        if (message.length >= 60) {
            messageText.gravity = Gravity.NO_GRAVITY
        }
        else {
            messageText.gravity = Gravity.CENTER_HORIZONTAL
        }
        okButton.visibility = if (positiveButtonText.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        okButton.text = positiveButtonText
        okButton.setOnClickListener(positiveButtonHandler)

        ngButton.visibility = if (negativeButtonText.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ngButton.text = negativeButtonText
        ngButton.setOnClickListener(negativeButtonHandler)

        return dialog
    }

    /**
     * Positiveボタンのコールバック処理
     */
    private fun onClickPositiveButton() {
        // ダイアログを閉じる＆Positiveボタン用共通処理実行
        positiveClickListener?.onClick(null)
        // ダイアログの終了処理

        dismissAllowingStateLoss()
    }

    /**
     * Negativeボタンのコールバック処理
     */
    private fun onClickNegativeButton() {
        // ダイアログを閉じる＆Negativeボタン用共通処理実行
        negativeClickListener?.onClick(null)
        // ダイアログの終了処理
        dismissAllowingStateLoss()
    }
}
