/*
 * Re-invokes WebSearchResultScreen with the modifier, title, url, icon flag, four callbacks and
 * actions captured at construction, using the composer it receives. $$changed is recomputed as
 * B0.b_2.B($$changed | 1) on each call, and $$default is passed unchanged as the last argument.
 */
package websearch.composables;

import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchResultScreenKt;

public final class WebSearchResultContent implements Ya.n_2 {
    public final O0.s_2 $modifier;
    public final String $title;
    public final String $url;
    public final boolean $showRefreshOrStopIcon;
    public final Ya.a_2 $onBack;
    public final Ya.a_2 $onSearchClick;
    public final Ya.a_2 $onClear;
    public final Ya.a_2 $onRefresh;
    public final Ya.o_2 $actions;
    public final int $$changed;
    /**
     * Forwarded untouched; nothing here reads its bits.
     */
    public final int $$default;

    public WebSearchResultContent(O0.s_2 modifier, String title, String url, boolean showRefreshOrStopIcon, Ya.a_2 onBack,
            Ya.a_2 onSearchClick, Ya.a_2 onClear, Ya.a_2 onRefresh, Ya.o_2 actions, int changed, int defaults) {
        this.$modifier = modifier;
        this.$title = title;
        this.$url = url;
        this.$showRefreshOrStopIcon = showRefreshOrStopIcon;
        this.$onBack = onBack;
        this.$onSearchClick = onSearchClick;
        this.$onClear = onClear;
        this.$onRefresh = onRefresh;
        this.$actions = actions;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        // The | 1 leaves an odd value as it is, so a stored 5 is still passed to B as 5, while a
        // stored 4 becomes 5.
        int updatedChanged = B0.b_2.B(this.$$changed | 1);
        WebSearchResultScreenKt.WebSearchResultScreen(this.$modifier, this.$title, this.$url, this.$showRefreshOrStopIcon, this.$onBack,
                this.$onSearchClick, this.$onClear, this.$onRefresh, this.$actions, composer, updatedChanged, this.$$default);
        return Ja.r_2.a;
    }
}
