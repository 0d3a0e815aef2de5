/*
 * Applies two view model values to the search screen, picked by kind. Kind 0 takes a Boolean and
 * shows or removes the progress bar container. Any other kind takes a string and puts it into the
 * search bar field. Both read the activity's binding again on each emission and stop at the null
 * check while it is unset.
 */
package app.news.detail;

import android.view.View;
import android.widget.EditText;

import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：読み込み表示と検索バーの文字列を View に反映
 */
public final class SearchUiCollector implements xc.h_2 {
    public final int kind;
    public final YLPrSearchActivity $this_observeData;

    public SearchUiCollector(YLPrSearchActivity yLPrSearchActivity, int i) {
        this.kind = i;
        this.$this_observeData = yLPrSearchActivity;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ActivityPrSearchBinding activityPrSearchBinding = this.$this_observeData.binding;
                if (activityPrSearchBinding == null) {
                    Za.l_2.l("binding");
                    throw null;
                }
                View view = activityPrSearchBinding.progressBarContainer;
                Za.l_2.d(view, "progressBarContainer");
                // 0 is View.VISIBLE and 8 is View.GONE. When loading ends, the container takes no
                // layout space, unlike the INVISIBLE toggles on the cancel button and count text.
                view.setVisibility(booleanValue ? 0 : 8);
                return Ja.r_2.a;
            default:
                String str = (String) obj;
                ActivityPrSearchBinding activityPrSearchBinding2 = this.$this_observeData.binding;
                if (activityPrSearchBinding2 == null) {
                    Za.l_2.l("binding");
                    throw null;
                }
                EditText editText = activityPrSearchBinding2.searchBarText;
                // The setText call is guarded. setText on an EditText moves the cursor to the
                // start and fires text watchers again, so rewriting the field with text it already
                // holds would disturb typing.
                if (!Za.l_2.a(editText.getText().toString(), str)) {
                    editText.setText(str);
                }
                return Ja.r_2.a;
        }
    }
}
