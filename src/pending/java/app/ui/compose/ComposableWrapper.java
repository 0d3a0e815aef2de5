/*
 * Repeats one of three composable calls with the composer supplied to invoke. Variant 1 calls
 * PopupCloseButton and variant 0 calls ApplicationBackground, both with target as the Modifier.
 * Any other variant calls BookPageItem with target as the page. The stored target must match the
 * type its variant casts to, or invoke throws ClassCastException.
 */
package app.ui.compose;

import core.Unit;

import functions.Function2;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;

import li.yapp.sdk.core.presentation.view.composable.ApplicationBackgroundKt;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class ComposableWrapper implements Function2 {

    public final int variant;
    public final Object target;
    /**
     * The flag word that is OR'd with 1 and updated for the two Modifier variants, but a plain
     * argument to BookPageItem.
     */
    public final int changed;
    /**
     * The reverse of changed: passed unchanged as the last argument for variants 0 and 1, but OR'd
     * with 1 and updated for BookPageItem.
     */
    public final int changedFlags;

    public ComposableWrapper(Object target, int changed, int changedFlags, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object int2) {
        switch (this.variant) {
            case 1:
                Composer composer1 = (Composer) composer;
                ((Integer) int2).intValue();
                int changed3 = ComposerKt.updateChangedFlags(this.changed | 1);
                CloseButtonKt.PopupCloseButton((Modifier) this.target, composer1, changed3, this.changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) int2).intValue();
                int changedUpdated2 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                BookListKt.BookPageItem((BookImageListPagesData.PageData) this.target, this.changed, composer2, changedUpdated2);
                return Unit.INSTANCE;
            case 0:
                Composer composer3 = (Composer) composer;
                ((Integer) int2).intValue();
                int changedUpdated3 = ComposerKt.updateChangedFlags(this.changed | 1);
                ApplicationBackgroundKt.ApplicationBackground((Modifier) this.target, composer3, changedUpdated3, this.changedFlags);
                return Unit.INSTANCE;
        }
    }

}
