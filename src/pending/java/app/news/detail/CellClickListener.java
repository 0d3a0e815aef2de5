/*
 * Passes a click on a search-result cell to the adapter's clickListener, with the cell's image
 * URL, title and link in that order. The adapter and cell are captured at construction. The
 * clickListener field is read when the click happens, not when this listener is built, so it must
 * be set on the adapter before any click.
 */
package app.news.detail;

import android.view.View;

import Cc.g_2;

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.features.news.presentation.view.PrSearchAdapter;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：検索結果セルのクリックで、画像 URL・タイトル・リンクをリスナーへ渡す
 */
public final class CellClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick, but both branches read the same fields and pass the same three
     * values, so every kind gives the same call.
     */
    public final int kind;
    public final PrSearchAdapter view;
    public final YLPrSearchCell cell;

    public CellClickListener(PrSearchAdapter prSearchAdapter, YLPrSearchCell yLPrSearchCell, int i) {
        this.kind = i;
        this.view = prSearchAdapter;
        this.cell = yLPrSearchCell;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        YLPrSearchCell yLPrSearchCell = this.cell;
        PrSearchAdapter prSearchAdapter = this.view;
        switch (i) {
            case 0:
                g_2 listener = prSearchAdapter.clickListener;
                String imageUrl = yLPrSearchCell.getImageUrl();
                String title = yLPrSearchCell.getTitle();
                String link = yLPrSearchCell.getLink();
                // The argument order is image URL, title, link. A receiver that expects another
                // order would get swapped values with no error.
                listener.invoke(imageUrl, title, link);
                return;
            default:
                g_2 listener2 = prSearchAdapter.clickListener;
                String imageUrl2 = yLPrSearchCell.getImageUrl();
                String title2 = yLPrSearchCell.getTitle();
                String link2 = yLPrSearchCell.getLink();
                listener2.invoke(imageUrl2, title2, link2);
                return;
        }
    }
}
