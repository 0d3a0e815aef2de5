/*
 * Replays one of five composables from three untyped captured values and the caller's changed
 * flags. invoke casts the values to the types the chosen callee needs. The locals onHistoryClick,
 * onSearch and target always carry data1, data2 and data3, whatever the kind. If the kind and the
 * stored types do not match, invoke throws ClassCastException.
 */
package app.ui.navigation;

import base.Unit;

import functions.Function0;
import functions.Function2;
import functions.OneArgFunction;

import app.callables.Composer;
import app.callables.ComposerKt;

import ui.Alignment;
import app.concurrent2.Modifier;

import android.net.Uri;
import android.util.Size;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment;
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryListKt;

// Re-runs one of five composables with three captured arguments, chosen by kind.
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object data1;
    public final Object data2;
    public final Object data3;
    public final int changedBits;
    /**
     * General form, where the caller supplies the kind. Kind 0 expects Modifier, Uri, Alignment; 1
     * expects Modifier, String, Alignment; 2 expects Modifier, Size, OneArgFunction. Any kind
     * above 3 expects String, Function0, Function0.
     */
    public ContentLambda(Object data1, Object data2, Object data3, int changed, int kind) { this.kind = kind; this.data1 = data1; this.data2 = data2; this.data3 = data3; this.changedBits = changed;}
    /**
     * Fixes kind 3. It stores the modifier in data1, the uri in data2 and the fragment in data3 to
     * match the case-3 casts.
     */
    public ContentLambda(WebSearchResultFragment fragment, Modifier modifier, Uri uri, int changed) { this.kind = 3; this.data3 = fragment; this.data1 = modifier; this.data2 = uri; this.changedBits = changed;}
    @Override
    public final Object invoke(Object p, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object target = data3;
        Object onSearch = data2;
        Object onHistoryClick = data1;
        // Holds the captured changed flags, which every branch ORs with 1 before
        // updateChangedFlags.
        int onDeleteHistory = changedBits;
        int kind = this.kind;
        Composer c;
        c = (Composer) p;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                int k;
                k = ComposerKt.updateChangedFlags(onDeleteHistory | 1);
                NavigationBarKt.LogoImage((Modifier) onHistoryClick, (Uri) onSearch, (Alignment) target, (Composer) c, k);
                return unit;
            }
            case 1: {
                int k;
                k = ComposerKt.updateChangedFlags(onDeleteHistory | 1);
                NavigationBarKt.TitleText((Modifier) onHistoryClick, (String) onSearch, (Alignment) target, (Composer) c, k);
                return unit;
            }
            case 2: {
                int k;
                k = ComposerKt.updateChangedFlags(onDeleteHistory | 1);
                li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt.CaptureFrameView((Modifier) onHistoryClick, (Size) onSearch, (OneArgFunction) target, (Composer) c, k);
                return unit;
            }
            case 3: {
                int k;
                WebSearchResultFragment.Companion companion = WebSearchResultFragment.Companion;
                // WebContent is called on the stored fragment itself, so data3 must be a
                // WebSearchResultFragment. A null there throws.
                k = ComposerKt.updateChangedFlags(onDeleteHistory | 1);
                ((WebSearchResultFragment) target).WebContent((Modifier) onHistoryClick, (Uri) onSearch, (Composer) c, k);
                return unit;
            }
            // Any kind outside 0–3 lands here. data1 is the text, and data2 and data3 are the two
            // callbacks in that order.
            default: {
                int k;
                k = ComposerKt.updateChangedFlags(onDeleteHistory | 1);
                SearchHistoryListKt.SearchHistoryItem((String) onHistoryClick, (Function0) onSearch, (Function0) target, (Composer) c, k);
                return unit;
            }
        }
    }
}
