/*
 * Captures every argument of one SearchKeywordTextField call so that invoke can repeat the call
 * with the composer it is given. All fields are final and are only read.
 */
package websearch.composables;

import li.yapp.sdk.features.websearch.presentation.view.composable.SearchKeywordTextFieldKt;

// Restarts SearchKeywordTextField with the captured arguments on recomposition
public final class SearchKeywordTextFieldWrapper implements Ya.n_2 {
    public final int $changed;
    public final int $default;
    public final boolean $enabled;
    public final g0.m_2 $keywordState;
    public final Ya.a_2 $onClear;
    public final Ya.a_2 $onFocusChanged;
    public final Ya.a_2 $onSearch;
    public final String $placeholder;
    public final boolean $readOnly;
    public final t0.g_2 $state;
    public final O0.s_2 $modifier;

    public SearchKeywordTextFieldWrapper(O0.s_2 modifier, t0.g_2 state, boolean enabled, boolean readOnly, String placeholder,
            g0.m_2 keywordState, Ya.a_2 onSearch, Ya.a_2 onFocusChanged, Ya.a_2 onClear, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$state = state;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$placeholder = placeholder;
        this.$keywordState = keywordState;
        this.$onSearch = onSearch;
        this.$onFocusChanged = onFocusChanged;
        this.$onClear = onClear;
        // $changed and $default are the flag words from the first call. $default is forwarded
        // unchanged, while $changed is adjusted in invoke.
        this.$changed = changed;
        this.$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        ((Integer) obj2).intValue();
        O0.s_2 modifier = this.$modifier;
        // $changed | 1 sets bit 0 before B0.b_2.B, so a stored 6 goes in as 7. The other arguments
        // keep the order in which they were captured.
        SearchKeywordTextFieldKt.SearchKeywordTextField(modifier, this.$state, this.$enabled, this.$readOnly, this.$placeholder, this.$keywordState, this.$onSearch, this.$onFocusChanged, this.$onClear, composer, B0.b_2.B(this.$changed | 1), this.$default);
        return Ja.r_2.a;
    }
}
