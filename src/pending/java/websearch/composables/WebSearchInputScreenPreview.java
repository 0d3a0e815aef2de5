/*
 * Draws WebSearchInputScreen with a fixed Loaded state. The state combines settings (a
 * placeholder, an example search URL with query parameter q, an empty list, UTF-8, an empty string
 * and Uri.EMPTY, and empty analytics), a new t0.g_2 and a list of two example keywords. Four
 * callbacks are resolved through the composer, each created only when the value read back equals
 * B0.l_2.a. They are passed to the screen together with the state.
 */
package websearch.composables;

import B0.f0_2;

import V6.l0_2;

import android.net.Uri;

import app.compose.lambdas.DefaultValueProvider;

import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchInputScreenKt;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel;

import app.coupon.ui2.MapperLambda;

public final class WebSearchInputScreenPreview implements Ya.n_2 {
    public static final WebSearchInputScreenPreview INSTANCE = new WebSearchInputScreenPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        // Nothing changed and the composer may skip: skip the preview
        if ((((Number) obj2).intValue() & 11) == 2) {
            B0.t_2 skippingComposer = (B0.t_2) composer;
            if (skippingComposer.y()) {
                skippingComposer.Q();
                return Ja.r_2.a;
            }
        }
        Ka.y emptyList = Ka.y.X;
        WebSearchSettings.SearchUrl.Charset charset = WebSearchSettings.SearchUrl.Charset.UTF_8;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is checked by name before it goes into the settings.
        Za.l_2.d(uri, "EMPTY");
        // Loaded takes three parts in order: the settings, a t0.g_2 built from (null, 3), and the
        // keyword list that l0_2.d makes from the two strings.
        WebSearchInputViewModel.UiState.Loaded loaded = new WebSearchInputViewModel.UiState.Loaded(new WebSearchSettings("検索キーワードを入力", new WebSearchSettings.SearchUrl("https://example.com/search", "q", emptyList, charset, "", uri), new WebSearchSettings.Analytics("", "")), new t0.g_2(null, 3), l0_2.d((Iterable) Ka.r_2.g(new String[]{"Android 開発", "Kotlin Compose"})));
        B0.t_2 composerImpl = (B0.t_2) composer;
        // Each callback is handled the same way: read a value from the composer, and if it equals
        // the sentinel in B0.l_2.a, build a new callback and pass it to h0. Otherwise the value
        // that was read is used as it is.
        composerImpl.W(349589210);
        Object rememberedBack = composerImpl.K();
        f0_2 empty = B0.l_2.a;
        if (rememberedBack == empty) {
            rememberedBack = new DefaultValueProvider(5);
            composerImpl.h0(rememberedBack);
        }
        Ya.a_2 onBackClick = (Ya.a_2) rememberedBack;
        // Each later lookup goes through G8.e_2.g with its own integer key. The history callback
        // is MapperLambda(7), while back, search and clear are each a new DefaultValueProvider(5).
        Object rememberedHistoryClick = G8.e_2.g(349590394, composerImpl, false);
        if (rememberedHistoryClick == empty) {
            rememberedHistoryClick = new MapperLambda(7);
            composerImpl.h0(rememberedHistoryClick);
        }
        Ya.k_2 onHistoryClick = (Ya.k_2) rememberedHistoryClick;
        Object rememberedSearch = G8.e_2.g(349591418, composerImpl, false);
        if (rememberedSearch == empty) {
            rememberedSearch = new DefaultValueProvider(5);
            composerImpl.h0(rememberedSearch);
        }
        Ya.a_2 onSearchClick = (Ya.a_2) rememberedSearch;
        Object rememberedClear = G8.e_2.g(349592282, composerImpl, false);
        if (rememberedClear == empty) {
            rememberedClear = new DefaultValueProvider(5);
            composerImpl.h0(rememberedClear);
        }
        Ya.a_2 onClearClick = (Ya.a_2) rememberedClear;
        // p(false) comes after the last lookup and before the screen is drawn, closing the
        // sequence that began with W.
        composerImpl.p(false);
        // The screen gets null first, then the state, then the callbacks in the order back,
        // history, search and clear, then null again.
        WebSearchInputScreenKt.WebSearchInputScreen(null, loaded, onBackClick, onHistoryClick, onSearchClick, onClearClick, null, composerImpl, 224640, 65);
        return Ja.r_2.a;
    }
}
