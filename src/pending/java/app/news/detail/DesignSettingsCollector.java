/*
 * Applies each emitted PrSearchDesignSettings to the search activity. It recolors the container,
 * the search bar icon, the cancel button, the result count text and the progress animation. It
 * then rebuilds the search bar's rounded background, hands the cell settings to the adapter and
 * refreshes it. The activity's binding is read again before every view access, and execution does
 * not continue past any null check. Every emission redoes all of this work, even when the settings
 * are unchanged.
 */
package app.news.detail;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import e5.E_2;
import e5.y;

import k5.e_2;
import l2.S_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.extension.ImageViewExtKt;
import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.domain.entity.PrSearchDesignSettings;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.view.PrSearchAdapter;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：デザイン設定を適用
 */
public final class DesignSettingsCollector implements xc.h_2 {
    public final YLPrSearchActivity $this_applyDesignSettings;

    public DesignSettingsCollector(YLPrSearchActivity yLPrSearchActivity) {
        this.$this_applyDesignSettings = yLPrSearchActivity;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        PrSearchDesignSettings prSearchDesignSettings = (PrSearchDesignSettings) obj;
        ActivityPrSearchBinding activityPrSearchBinding = this.$this_applyDesignSettings.binding;
        // Binding stays null until the activity sets it. An emission before then stops here,
        // before any view is touched, so emissions must start only after the binding is set.
        if (activityPrSearchBinding == null) {
            Za.l_2.l("binding");
            throw null;
        }
        activityPrSearchBinding.prSearchContainer.setBackgroundColor(prSearchDesignSettings.getBackgroundColor());
        ActivityPrSearchBinding activityPrSearchBinding2 = this.$this_applyDesignSettings.binding;
        if (activityPrSearchBinding2 == null) {
            Za.l_2.l("binding");
            throw null;
        }
        ImageView imageView = activityPrSearchBinding2.searchBarIcon;
        Za.l_2.d(imageView, "searchBarIcon");
        ImageViewExtKt.setTint(imageView, prSearchDesignSettings.getSearchBarIconColor());
        ActivityPrSearchBinding activityPrSearchBinding3 = this.$this_applyDesignSettings.binding;
        if (activityPrSearchBinding3 == null) {
            Za.l_2.l("binding");
            throw null;
        }
        activityPrSearchBinding3.cancelButton.setTextColor(prSearchDesignSettings.getCancelButtonTextColor());
        ActivityPrSearchBinding activityPrSearchBinding4 = this.$this_applyDesignSettings.binding;
        if (activityPrSearchBinding4 == null) {
            Za.l_2.l("binding");
            throw null;
        }
        activityPrSearchBinding4.resultCountText.setTextColor(prSearchDesignSettings.getResultCountTextColor());
        E_2 colorFilter = new E_2(prSearchDesignSettings.getProgressBarColor());
        ActivityPrSearchBinding activityPrSearchBinding5 = this.$this_applyDesignSettings.binding;
        if (activityPrSearchBinding5 == null) {
            Za.l_2.l("binding");
            throw null;
        }
        // アニメーションの全レイヤーにプログレスバーの色を適用
        activityPrSearchBinding5.progress.k0.a(new e_2("**"), y.F, new S_2(colorFilter));
        ActivityPrSearchBinding activityPrSearchBinding6 = this.$this_applyDesignSettings.binding;
        if (activityPrSearchBinding6 == null) {
            Za.l_2.l("binding");
            throw null;
        }
        View view = activityPrSearchBinding6.searchBar;
        // A new drawable is built on each emission, so the search bar's color and radius are never
        // shared with another view's background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(prSearchDesignSettings.getSearchBarBackgroundColor());
        // getDimension turns the dimen resource into pixels for the current display, which is the
        // unit setCornerRadius takes.
        gradientDrawable.setCornerRadius(this.$this_applyDesignSettings.getResources().getDimension(R.dimen.pr_search_serch_bar_radius));
        view.setBackground(gradientDrawable);
        PrSearchAdapter prSearchAdapter = this.$this_applyDesignSettings.adapter;
        PrSearchDesignSettings.Cell cell = prSearchDesignSettings.getCell();
        // Calling getClass on the adapter forces a null check. A null adapter throws
        // NullPointerException before the cell settings are stored.
        prSearchAdapter.getClass();
        Za.l_2.e(cell, "designSettings");
        // Storing the field alone does not redraw rows that are already bound.
        // notifyDataSetChanged then reports that every item changed, so the existing rows are
        // bound again.
        prSearchAdapter.cellSettings = cell;
        prSearchAdapter.notifyDataSetChanged();
        return Ja.r_2.a;
    }
}
