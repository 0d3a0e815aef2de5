/*
 * Single-argument callback whose kind picks its job. Kind 0 takes a view model action and shows
 * the delete-error message when the action is Failed. Any other kind takes a string and writes it
 * into the result count text through the pr_search_result_count format.
 */
package app.news.detail;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：削除失敗時のメッセージ表示、または検索結果件数の表示
 */
public final class SearchStateHandler implements Ya.k_2 {
    public final int kind;
    public final YLPrSearchActivity activity;

    public SearchStateHandler(YLPrSearchActivity yLPrSearchActivity, int i) {
        this.kind = i;
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Ja.r_2 unit = Ja.r_2.a;
        YLPrSearchActivity yLPrSearchActivity = this.activity;
        switch (this.kind) {
            case 0:
                YLPrSearchViewModel.Action action = (YLPrSearchViewModel.Action) obj;
                YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
                // Any action other than Failed leaves the screen unchanged. No reset is requested
                // here, unlike the history and result collectors.
                if (action == YLPrSearchViewModel.Action.Failed) {
                    yLPrSearchActivity.showMessage(R.string.pr_search_delete_error_message);
                }
                return unit;
            default:
                String str = (String) obj;
                ActivityPrSearchBinding activityPrSearchBinding = yLPrSearchActivity.binding;
                if (activityPrSearchBinding == null) {
                    Za.l_2.l("binding");
                    throw null;
                }
                // getString places the string into the resource's format as its argument, so a
                // value such as "12" appears inside that text. The text is set on every call, even
                // when it is unchanged.
                activityPrSearchBinding.resultCountText.setText(yLPrSearchActivity.getString(R.string.pr_search_result_count, str));
                return unit;
        }
    }
}
