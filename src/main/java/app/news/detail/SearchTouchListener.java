/*
 * Returns true from onTouch for every event, whatever the view or action, so each touch counts as
 * handled here.
 */
package app.news.detail;

import android.view.MotionEvent;
import android.view.View;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：タッチイベントを消費し、下のビューへ伝えない
 */
public final class SearchTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
