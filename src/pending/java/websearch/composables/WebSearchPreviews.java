/*
 * Draws six web search previews from one class. Each shared instance carries a fixed previewIndex,
 * and invoke switches on it. Indexes 0 and 1 show SearchHistoryList with an empty and a
 * three-keyword list, 2 shows SearchKeywordTextField, 3 WebSearchNavigationBar, 4
 * WebSearchResultScreen, and any other index WebSearchKeywordBar. Every case runs the same skip
 * check, then resolves its callbacks through the composer, creating each one only when the value
 * read back equals B0.l_2.a, and then calls its target.
 */
package websearch.composables;

import B0.f0_2;

import V6.l0_2;

import androidx.compose.foundation.layout.FillElement;

import app.compose.lambdas.DefaultValueProvider;

import li.yapp.sdk.features.websearch.presentation.view.composable.ComposableSingletons$WebSearchResultScreenKt;
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryListKt;
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchKeywordTextFieldKt;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchInputScreenKt;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchResultScreenKt;

import app.coupon.ui2.MapperLambda;

public final class WebSearchPreviews implements Ya.n_2 {
    /**
     * These six instances are the only ones built here. Index 5 and any index above 4 fall through
     * to the default case.
     */
    public static final WebSearchPreviews historyListPreview = new WebSearchPreviews(0);
    public static final WebSearchPreviews suggestionsListPreview = new WebSearchPreviews(1);
    public static final WebSearchPreviews keywordFieldPreview = new WebSearchPreviews(2);
    public static final WebSearchPreviews inputScreenPreview = new WebSearchPreviews(3);
    public static final WebSearchPreviews resultScreenPreview = new WebSearchPreviews(4);
    public static final WebSearchPreviews resultScreenEmptyPreview = new WebSearchPreviews(5);
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int previewIndex;

    public WebSearchPreviews(int i) {
        this.previewIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to the composer itself and keeps its own locals. For example,
        // resultScreenPreview with index 4 runs only case 4.
        switch (this.previewIndex) {
            case 0: {
                B0.m_2 composer = (B0.m_2) obj;
                // Nothing changed and the composer may skip: skip the preview
                if ((((Number) obj2).intValue() & 11) == 2) {
                    B0.t_2 skippingComposer = (B0.t_2) composer;
                    if (skippingComposer.y()) {
                        skippingComposer.Q();
                        return Ja.r_2.a;
                    }
                }
                // Empty history: the keywords come from Ka.y.X, the same value
                // WebSearchInputScreenPreview uses for its empty list.
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                rc.b_2 keywords = l0_2.d(Ka.y.X);
                B0.t_2 composerImpl = (B0.t_2) composer;
                // Each case passes its own integer to W and to every G8.e_2.g call. No constant is
                // repeated anywhere in this file or in WebSearchInputScreenPreview.
                composerImpl.W(-2071053689);
                Object rememberedClick = composerImpl.K();
                f0_2 empty = B0.l_2.a;
                // A new callback is built only when the value read back equals empty. Case 0 uses
                // MapperLambda(3) and (4), and case 1 uses (5) and (6).
                if (rememberedClick == empty) {
                    rememberedClick = new MapperLambda(3);
                    composerImpl.h0(rememberedClick);
                }
                Ya.k_2 onItemClick = (Ya.k_2) rememberedClick;
                Object rememberedRemove = G8.e_2.g(-2071052473, composerImpl, false);
                if (rememberedRemove == empty) {
                    rememberedRemove = new MapperLambda(4);
                    composerImpl.h0(rememberedRemove);
                }
                Ya.k_2 onItemRemove = (Ya.k_2) rememberedRemove;
                // In every case p(false) is called once, after the last callback lookup and before
                // the target composable.
                composerImpl.p(false);
                // Both history cases pass the fill modifier and the flag word 3462, so they differ
                // only in the keywords and the callback instances.
                SearchHistoryListKt.SearchHistoryList(fillModifier, keywords, onItemClick, onItemRemove, composerImpl, 3462);
                return Ja.r_2.a;
            }
            case 1: {
                B0.m_2 composer = (B0.m_2) obj;
                // Nothing changed and the composer may skip: skip the preview
                if ((((Number) obj2).intValue() & 11) == 2) {
                    B0.t_2 skippingComposer = (B0.t_2) composer;
                    if (skippingComposer.y()) {
                        skippingComposer.Q();
                        return Ja.r_2.a;
                    }
                }
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                // Three keywords fill the list in the order given; two of them mix Japanese and
                // Latin script.
                rc.b_2 keywords = l0_2.d((Iterable) Ka.r_2.g(new String[]{"Android 開発", "Kotlin Compose", "Room データベース"}));
                B0.t_2 composerImpl = (B0.t_2) composer;
                composerImpl.W(-563486776);
                Object rememberedClick = composerImpl.K();
                f0_2 empty = B0.l_2.a;
                if (rememberedClick == empty) {
                    rememberedClick = new MapperLambda(5);
                    composerImpl.h0(rememberedClick);
                }
                Ya.k_2 onItemClick = (Ya.k_2) rememberedClick;
                Object rememberedRemove = G8.e_2.g(-563485560, composerImpl, false);
                if (rememberedRemove == empty) {
                    rememberedRemove = new MapperLambda(6);
                    composerImpl.h0(rememberedRemove);
                }
                Ya.k_2 onItemRemove = (Ya.k_2) rememberedRemove;
                composerImpl.p(false);
                SearchHistoryListKt.SearchHistoryList(fillModifier, keywords, onItemClick, onItemRemove, composerImpl, 3462);
                return Ja.r_2.a;
            }
            case 2: {
                B0.m_2 composer = (B0.m_2) obj;
                // Nothing changed and the composer may skip: skip the preview
                if ((((Number) obj2).intValue() & 11) == 2) {
                    B0.t_2 skippingComposer = (B0.t_2) composer;
                    if (skippingComposer.y()) {
                        skippingComposer.Q();
                        return Ja.r_2.a;
                    }
                }
                // The field modifier starts at width fraction 1.0f and then passes 16 to a_2.l.
                O0.s_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f), 16);
                // Built with the same (null, 3) arguments as in case 3 and in
                // WebSearchInputScreenPreview.
                t0.g_2 textFieldState = new t0.g_2(null, 3);
                B0.t_2 composerImpl = (B0.t_2) composer;
                composerImpl.W(1654823757);
                Object rememberedKeywordState = composerImpl.K();
                f0_2 empty = B0.l_2.a;
                // Unlike the callbacks, the keyword state is made by X5.p_2.i, which receives the
                // composer itself, rather than by a constructor followed by h0.
                if (rememberedKeywordState == empty) {
                    rememberedKeywordState = X5.p_2.i(composerImpl);
                }
                g0.m_2 keywordState = (g0.m_2) rememberedKeywordState;
                Object rememberedSearch = G8.e_2.g(1654826568, composerImpl, false);
                if (rememberedSearch == empty) {
                    rememberedSearch = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedSearch);
                }
                Ya.a_2 onSearch = (Ya.a_2) rememberedSearch;
                Object rememberedFocus = G8.e_2.g(1654827624, composerImpl, false);
                if (rememberedFocus == empty) {
                    rememberedFocus = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedFocus);
                }
                Ya.a_2 onFocusChanged = (Ya.a_2) rememberedFocus;
                composerImpl.p(false);
                // enabled and readOnly are both false, the placeholder is the prompt string shared
                // by the other cases, and onClear is null, so no clear action is passed.
                SearchKeywordTextFieldKt.SearchKeywordTextField(modifier, textFieldState, false, false, "検索キーワードを入力", keywordState, onSearch, onFocusChanged, null, composerImpl, 14376966, 268);
                return Ja.r_2.a;
            }
            case 3: {
                B0.m_2 composer = (B0.m_2) obj;
                // Nothing changed and the composer may skip: skip the preview
                if ((((Number) obj2).intValue() & 11) == 2) {
                    B0.t_2 skippingComposer = (B0.t_2) composer;
                    if (skippingComposer.y()) {
                        skippingComposer.Q();
                        return Ja.r_2.a;
                    }
                }
                // Case 3 builds its own t0.g_2 and two callbacks, and compares the values read
                // back against B0.l_2.a directly instead of through a local.
                t0.g_2 textFieldState = new t0.g_2(null, 3);
                B0.t_2 composerImpl = (B0.t_2) composer;
                composerImpl.W(1857152763);
                Object rememberedBack = composerImpl.K();
                if (rememberedBack == B0.l_2.a) {
                    rememberedBack = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedBack);
                }
                Ya.a_2 onBackClick = (Ya.a_2) rememberedBack;
                Object rememberedSearch = G8.e_2.g(1857153787, composerImpl, false);
                if (rememberedSearch == B0.l_2.a) {
                    rememberedSearch = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedSearch);
                }
                Ya.a_2 onSearchClick = (Ya.a_2) rememberedSearch;
                composerImpl.p(false);
                // The navigation bar receives the state, true, the shared placeholder and the back
                // and search callbacks, in that order.
                WebSearchInputScreenKt.WebSearchNavigationBar(textFieldState, true, "検索キーワードを入力", onBackClick, onSearchClick, composerImpl, 28080);
                return Ja.r_2.a;
            }
            case 4: {
                B0.m_2 composer = (B0.m_2) obj;
                // Nothing changed and the composer may skip: skip the preview
                if ((((Number) obj2).intValue() & 11) == 2) {
                    B0.t_2 skippingComposer = (B0.t_2) composer;
                    if (skippingComposer.y()) {
                        skippingComposer.Q();
                        return Ja.r_2.a;
                    }
                }
                // Case 4 and the default case both build back, search and clear from
                // DefaultValueProvider(5). They differ only in their keys and in the composable
                // they call.
                B0.t_2 composerImpl = (B0.t_2) composer;
                composerImpl.W(80605802);
                Object rememberedBack = composerImpl.K();
                f0_2 empty = B0.l_2.a;
                if (rememberedBack == empty) {
                    rememberedBack = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedBack);
                }
                Ya.a_2 onBackClick = (Ya.a_2) rememberedBack;
                Object rememberedSearch = G8.e_2.g(80606794, composerImpl, false);
                if (rememberedSearch == empty) {
                    rememberedSearch = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedSearch);
                }
                Ya.a_2 onSearchClick = (Ya.a_2) rememberedSearch;
                Object rememberedClear = G8.e_2.g(80607818, composerImpl, false);
                if (rememberedClear == empty) {
                    rememberedClear = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedClear);
                }
                Ya.a_2 onClearClick = (Ya.a_2) rememberedClear;
                composerImpl.p(false);
                // The result screen receives null, an empty string, the placeholder, true, back,
                // null, search and clear, then the lambda taken from
                // ComposableSingletons$WebSearchResultScreenKt as its last argument.
                WebSearchResultScreenKt.WebSearchResultScreen(null, "", "検索キーワードを入力", true, onBackClick, null, onSearchClick, onClearClick, ComposableSingletons$WebSearchResultScreenKt.INSTANCE.getLambda_1$YappliSDK_release(), composerImpl, 114847152, 33);
                return Ja.r_2.a;
            }
            default: {
                B0.m_2 composer = (B0.m_2) obj;
                // Nothing changed and the composer may skip: skip the preview
                if ((((Number) obj2).intValue() & 11) == 2) {
                    B0.t_2 skippingComposer = (B0.t_2) composer;
                    if (skippingComposer.y()) {
                        skippingComposer.Q();
                        return Ja.r_2.a;
                    }
                }
                B0.t_2 composerImpl = (B0.t_2) composer;
                // Reached for resultScreenEmptyPreview at index 5 and for any other index above 4,
                // and draws only the keyword bar.
                composerImpl.W(1588169291);
                Object rememberedBack = composerImpl.K();
                f0_2 empty = B0.l_2.a;
                if (rememberedBack == empty) {
                    rememberedBack = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedBack);
                }
                Ya.a_2 onBackClick = (Ya.a_2) rememberedBack;
                Object rememberedSearch = G8.e_2.g(1588170283, composerImpl, false);
                if (rememberedSearch == empty) {
                    rememberedSearch = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedSearch);
                }
                Ya.a_2 onSearchClick = (Ya.a_2) rememberedSearch;
                Object rememberedClear = G8.e_2.g(1588171307, composerImpl, false);
                if (rememberedClear == empty) {
                    rememberedClear = new DefaultValueProvider(5);
                    composerImpl.h0(rememberedClear);
                }
                Ya.a_2 onClearClick = (Ya.a_2) rememberedClear;
                composerImpl.p(false);
                // The same arguments as case 4 without the leading null and the trailing lambda,
                // with flag words 1772982 and 16 instead.
                WebSearchResultScreenKt.WebSearchKeywordBar("", "検索キーワードを入力", true, onBackClick, null, onSearchClick, onClearClick, composerImpl, 1772982, 16);
                return Ja.r_2.a;
            }
        }
    }
}
