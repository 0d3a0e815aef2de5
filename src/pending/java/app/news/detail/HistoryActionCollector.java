/*
 * Watches history actions. Only Failed has an effect: it shows the no-data-found message and then
 * asks the view model to reset the history action. Every other action value is ignored, and
 * nothing on screen changes for it.
 */
package app.news.detail;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：履歴アクション失敗時にメッセージを表示
 */
public final class HistoryActionCollector implements xc.h_2 {
    public final YLPrSearchActivity $this_observeHistoryAction;

    public HistoryActionCollector(YLPrSearchActivity yLPrSearchActivity) {
        this.$this_observeHistoryAction = yLPrSearchActivity;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        if ((YLPrSearchViewModel.Action) obj == YLPrSearchViewModel.Action.Failed) {
            this.$this_observeHistoryAction.showMessage(R.string.no_data_found);
            this.$this_observeHistoryAction.getViewModel().resetHistoryAction();
        }
        return Ja.r_2.a;
    }
}
