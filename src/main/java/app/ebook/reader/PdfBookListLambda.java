/*
 * Captures the arguments of one PdfBookList call and replays it when invoked with a Composer. The
 * call receives the stored modifier, loaded state, PDF pages and the visible-range and retry
 * callbacks, together with changed flags rebuilt from the stored value. The int second argument is
 * only unboxed, so a null there throws.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class PdfBookListLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final PdfPages imageUrls;
    public final BookReaderViewModel.State.Loaded loadedState;
    public final Function0 onRetry;
    public final Function1 onVisibleRangeChange;
    public final Modifier pModifier;

    /**
     * Parameter order differs from field order: kind comes last, after changed, so callers pass
     * the flags before the variant selector.
     */
    public PdfBookListLambda(Modifier modifier, BookReaderViewModel.State.Loaded loaded, PdfPages pdfPages, Function1 function1, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.pModifier = modifier;
        this.loadedState = loaded;
        this.imageUrls = pdfPages;
        this.onVisibleRangeChange = function1;
        this.onRetry = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same PdfBookList call, so every kind renders the same way.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Ors 1 into the stored flags, so 4 becomes 5, then lets updateChangedFlags adjust
                // the result; changed is final and stays the same between calls.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookListKt.PdfBookList(this.pModifier, this.loadedState, this.imageUrls, this.onVisibleRangeChange, this.onRetry, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookListKt.PdfBookList(this.pModifier, this.loadedState, this.imageUrls, this.onVisibleRangeChange, this.onRetry, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
