/*
 * Handles each result action from the view model. On Failed it shows the no-data-found message and
 * resets the result action. For every action, including Failed, it then toggles the cancel button
 * and the result count text, so exactly one of them is visible.
 */
package app.news.detail;

import android.view.View;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：検索結果のアクション状態を View に反映
 */
public final class SearchActionCollector implements xc.h_2 {
    public final YLPrSearchActivity $this_observeData;

    public SearchActionCollector(YLPrSearchActivity yLPrSearchActivity) {
        this.$this_observeData = yLPrSearchActivity;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        YLPrSearchViewModel.Action action = (YLPrSearchViewModel.Action) obj;
        if (action == YLPrSearchViewModel.Action.Failed) {
            this.$this_observeData.showMessage(R.string.no_data_found);
            this.$this_observeData.getViewModel().resetResultAction();
        }
        ActivityPrSearchBinding activityPrSearchBinding = this.$this_observeData.binding;
        if (activityPrSearchBinding == null) {
            Za.l_2.l("binding");
            throw null;
        }
        View view = activityPrSearchBinding.cancelButton;
        Za.l_2.d(view, "cancelButton");
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. Done shows the count and hides the cancel
        // button. Failed, or any other action, shows cancel and hides the count. INVISIBLE keeps
        // the hidden view's space, so the bar layout does not shift between the two.
        view.setVisibility(action == YLPrSearchViewModel.Action.Done ? 4 : 0);
        ActivityPrSearchBinding activityPrSearchBinding2 = this.$this_observeData.binding;
        if (activityPrSearchBinding2 == null) {
            Za.l_2.l("binding");
            throw null;
        }
        View view2 = activityPrSearchBinding2.resultCountText;
        Za.l_2.d(view2, "resultCountText");
        view2.setVisibility(action == YLPrSearchViewModel.Action.Done ? 0 : 4);
        return Ja.r_2.a;
    }
}
