/*
 * Re-invokes one of two composables with arguments captured at construction, selected by kind. The
 * first constructor stores the arguments for AtomImage and takes its kind from the last parameter.
 * The second fixes kind at 2 and stores the arguments for WebSearchKeywordBar. The fields are
 * generic Object slots shared by both, so each branch casts them back to the types its own
 * constructor stored.
 */
package app.atom.media;

import android.net.Uri;

import app.callables.Composer;
import app.callables.ComposerKt;

import app.concurrent2.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchResultScreenKt;

public final class AtomImageOrSearchContent implements Function2 {
    public final int kind;
    /**
     * Holds a RectDp for image kinds and the third Function0 for the search kind.
     */
    public final Object action;
    public final boolean canHandleImages;
    /**
     * Holds an ImageAppearance for image kinds and the second Function0 for the search kind.
     */
    public final Object imageCacheGuard;
    public final String lateinitLoadParams;
    /**
     * Holds a Uri for image kinds and the first Function0 for the search kind.
     */
    public final Object loadParams;
    /**
     * Holds a Modifier for image kinds and the second String for the search kind.
     */
    public final Object modifier;
    /**
     * Changed flags captured from the original call; the lowest bit is set before they are passed
     * on.
     */
    public final int stable;
    /**
     * Default-argument mask passed through unchanged.
     */
    public final int defaultMask;
    /**
     * A Function3 content lambda for image kinds, or the fourth Function0 for the search kind.
     */
    public final Function function;

    public AtomImageOrSearchContent(Modifier modifier2, Uri uri, String str, ImageAppearance imageAppearance, RectDp rectDp, boolean z, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier2;
        this.loadParams = uri;
        this.lateinitLoadParams = str;
        this.imageCacheGuard = imageAppearance;
        this.action = rectDp;
        this.canHandleImages = z;
        this.function = function3;
        this.stable = i;
        this.defaultMask = i2;
    }

    /**
     * Used only for the search bar, so kind is always 2 here.
     */
    public AtomImageOrSearchContent(String str, String str2, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.kind = 2;
        this.lateinitLoadParams = str;
        this.modifier = str2;
        this.canHandleImages = z;
        this.loadParams = function0;
        this.imageCacheGuard = function02;
        this.action = function03;
        this.function = function04;
        this.stable = i;
        this.defaultMask = i2;
    }

    // Kinds 0 and 1 recompose an atom image; any other kind recomposes the web search keyword bar.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 run identical code.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are the stored value with bit 1 set. A stored 6 becomes 7 before
                // updateChangedFlags processes it.
                AtomImageKt.AtomImage((Modifier) this.modifier, (Uri) this.loadParams, this.lateinitLoadParams, (ImageAppearance) this.imageCacheGuard, (RectDp) this.action, this.canHandleImages, (Function3) this.function, composer, ComposerKt.updateChangedFlags(this.stable | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AtomImageKt.AtomImage((Modifier) this.modifier, (Uri) this.loadParams, this.lateinitLoadParams, (ImageAppearance) this.imageCacheGuard, (RectDp) this.action, this.canHandleImages, (Function3) this.function, composer2, ComposerKt.updateChangedFlags(this.stable | 1), this.defaultMask);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts match the second constructor, so this branch must only run on
                // instances built with it.
                WebSearchResultScreenKt.WebSearchKeywordBar(this.lateinitLoadParams, (String) this.modifier, this.canHandleImages, (Function0) this.loadParams, (Function0) this.imageCacheGuard, (Function0) this.action, (Function0) this.function, composer3, ComposerKt.updateChangedFlags(this.stable | 1), this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
