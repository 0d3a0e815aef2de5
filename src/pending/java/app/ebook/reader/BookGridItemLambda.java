/*
 * Supplies item content for a lazy grid. For each index it draws one BookGridItem, passing the
 * page count and first image aspect ratio from the loaded state, the click callback, and a nested
 * composable lambda that wraps itemContent for that index. The whole item is skipped when the
 * composer allows it.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import lazygrid.GridItemScope;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookGridItemLambda implements Function4 {
    public final BookReaderViewModel.State.Loaded loadedState;
    public final Function4 itemContent;
    public final Function1 onItemClick;

    public BookGridItemLambda(BookReaderViewModel.State.Loaded loaded, Function1 onItemClick, Function4 itemContent) {
        this.loadedState = loaded;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GridItemScope items = (GridItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When none of the bits in 112 are set in the incoming flags, one is set from whether the
        // composer reports the index as changed: 32 if it did, 16 if not.
        if ((intValue2 & 112) == 0) {
            intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // Skipping happens only when masking with 721 leaves exactly 144 and the composer is
        // currently skipping; then the group is closed and nothing is drawn.
        if ((intValue2 & 721) == 144) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        BookReaderViewModel.State.Loaded loaded = this.loadedState;
        // The flags passed on come from the incoming flags: for example 32 shifted right by 3 is
        // 4, masked with 14 it stays 4, and ored with 24576 it gives 24580.
        BookGridListContainerKt.BookGridItem(intValue, loaded.getPageData().getPageCount(), loaded.getFirstImageAspectRatio(), this.onItemClick, ComposableLambdas.composableLambda(-868184046, new BookReaderLoadedLambda(this.itemContent, this.loadedState, intValue), composer), composer, ((intValue2 >> 3) & 14) | 24576, 0);
        return Unit.INSTANCE;
    }
}
