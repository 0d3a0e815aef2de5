/*
 * A composable lambda for the web search result fragment with two modes chosen by variant. Variant
 * 0 draws the result screen. Any other value wraps a new variant-0 instance in the app theme, so a
 * caller passing 1 gets the themed screen with exactly one level of nesting.
 */
package app.websearch.view;

import app.callables.Composer;
import app.callables.ComposerImpl;

import common.Unit;

import app.concurrent2.ModifierCompanion;

import functions.Function2;

import app.screens.BlueprintContentLambda;

import composables.ComposableLambdas;

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivityKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchResultScreenKt;

public final class WebSearchResultContent implements Function2 {
    public final int variant;
    public final WebSearchResultFragment fragment;

    public WebSearchResultContent(WebSearchResultFragment webSearchResultFragment, int variant) {
        this.variant = variant;
        this.fragment = webSearchResultFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 renders the result screen, any other value wraps it in the app theme
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags value masked with 11 equal to 2, while the composer is skipping, means
                // the screen group can be skipped unchanged.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                WebSearchResultFragment webSearchResultFragment = this.fragment;
                // The screen gets the search keyword and its placeholder text from the view model,
                // and whether the host activity is modal. It also gets four CoroutineElement
                // callbacks on the fragment, indexed 0 to 3, and a content lambda built from
                // BlueprintContentLambda.
                WebSearchResultScreenKt.WebSearchResultScreen(modifier, WebSearchResultFragment._access$getViewModel(webSearchResultFragment).getSearchKeyword(), WebSearchResultFragment._access$getViewModel(webSearchResultFragment).getSearchKeywordPlaceholderText(), FullScreenFragmentActivityKt.isModal(webSearchResultFragment.getActivity()), new CoroutineElement(webSearchResultFragment, 0), new CoroutineElement(webSearchResultFragment, 1), new CoroutineElement(webSearchResultFragment, 2), new CoroutineElement(webSearchResultFragment, 3), ComposableLambdas.composableLambda(363438760, new BlueprintContentLambda(webSearchResultFragment, 17), composer), composer, 100663302, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The theme branch makes the same skip check before it builds anything.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // This always builds variant 0, so the theme wraps the screen itself rather than
                // another theme wrapper.
                YappliThemeKt.YappliTheme(null, ComposableLambdas.composableLambda(630826457, new WebSearchResultContent(this.fragment, 0), composer2), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
