package app.news.detail;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：タッチイベントを消費し、下のビューへ伝えない
 */
public final class SearchTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
        // Returning true consumes every touch, so views underneath never receive it.
        return true;
    }
}
