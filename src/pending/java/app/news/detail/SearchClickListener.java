/*
 * Routes a click to the activity's view model. Kind 0 calls onCancelClick, and any other kind
 * calls onResultCountClick. The view model is fetched on each click, not at construction.
 */
package app.news.detail;

import android.view.View;

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：キャンセルボタン、検索結果件数のクリックイベントを制御
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final YLPrSearchActivity activity;

    public SearchClickListener(YLPrSearchActivity yLPrSearchActivity, int i) {
        this.kind = i;
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        YLPrSearchActivity yLPrSearchActivity = this.activity;
        // Any nonzero kind, negative values included, takes the result-count path.
        switch (this.kind) {
            case 0:
                YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
                yLPrSearchActivity.getViewModel().onCancelClick();
                return;
            default:
                YLPrSearchActivity.Companion companion2 = YLPrSearchActivity.Companion;
                yLPrSearchActivity.getViewModel().onResultCountClick();
                return;
        }
    }
}
