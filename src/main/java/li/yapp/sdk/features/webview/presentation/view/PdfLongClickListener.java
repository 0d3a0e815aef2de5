package li.yapp.sdk.features.webview.presentation.view;

import android.view.View;

/**
 * YLPDFFragment で使う長押しリスナー。
 * 常に true を返し、長押しイベントを消費する。
 */
public final class PdfLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        // 長押しイベントを消費する（常に true を返す）
        return true;
    }
}
