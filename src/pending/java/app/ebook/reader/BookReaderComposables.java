/*
 * Packs four unrelated composable bodies into one Function2, chosen by the index i. The three
 * object fields hold different types in each case, so their names match only some uses: case 0
 * switches between slider and thumbnails content, case 1 draws the page slider, case 2 places a
 * close button and the default case shows the coupon list screen. Every case skips its body when
 * the change flags permit and the composer is skipping.
 */
package app.ebook.reader;

import androidx.compose.foundation.layout.PaddingKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorPalette;
import layout.BoxScope;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreenKt;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import lists.ListStateHolder;
import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerImpl;
import app.callables.MutableState;
import stdlib.Unit;
import app.concurrent2.AlignmentCompanion;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import util.ProtoChecks;

/**
 * Invoked with a Composer and an int of change flags; each case casts the three fields to the
 * types that case expects.
 */
public final class BookReaderComposables implements Function2 {
    public final Object br;
    public final Object bookPagesData;
    public final Object composable;
    /**
     * Selects the body; 0, 1 and 2 map to their cases and any other value runs the default
     * coupon-list body.
     */
    public final int i;

    public BookReaderComposables(Object obj, Object obj2, Object obj3, int i) {
        this.i = i;
        this.br = obj;
        this.bookPagesData = obj2;
        this.composable = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the flags masked by 11 equal 2 and the composer
                // reports skipping; any other combination composes again.
                if ((intValue & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // For case 0, br holds the BookPagesData, bookPagesData the slider lambda and
                    // composable the thumbnails lambda, matching AnimatedPageIndicator's
                    // constructor call.
                    BookPagesData bookPagesData = (BookPagesData) this.br;
                    switch (bookPagesData.getPagingType()) {
                        case Slider:
                            ((ComposerImpl) composer).startGroup(-146190337);
                            ((Function2) this.bookPagesData).invoke(composer, 0);
                            ((ComposerImpl) composer).end(false);
                            break;
                        case Thumbnails:
                            ((ComposerImpl) composer).startGroup(-146188126);
                            ((Function2) this.composable).invoke(composer, 0);
                            ((ComposerImpl) composer).end(false);
                            break;
                        default:
                            // Paging types other than Slider and Thumbnails end composition with
                            // an exception.
                            throw ProtoChecks.noWhenBranchError(-146192688, (ComposerImpl) composer, false);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Pads 16 at the start and end and 4 at the top, with the bottom left at its
                    // default.
                    Modifier sliderModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 16, 4, 16, 0.0f, 8);
                    // Here composable is a MutableState whose page state is read through
                    // BookReader's accessor; reading it inside this body ties recomposition to
                    // that state.
                    BookReaderPageState bookReaderPageState = BookReaderKt._access$BookReader$lambda$6((MutableState) this.composable);
                    int pageCount = ((BookPagesData) this.br).getPageCount();
                    ((ComposerImpl) composer2).startGroup(1864938149);
                    // In case 1 the bookPagesData field holds the page-selection callback; it is
                    // wrapped in a CallbackForwarder, kept in a slot and rebuilt only when the
                    // callback changes.
                    Function1 onPageSelected = (Function1) this.bookPagesData;
                    boolean changed = ((ComposerImpl) composer2).changed(onPageSelected);
                    Object nextSlot = ((ComposerImpl) composer2).rememberedValue();
                    if (changed || nextSlot == ComposerCompanion.Empty) {
                        nextSlot = new CallbackForwarder(6, onPageSelected);
                        ((ComposerImpl) composer2).updateValue(nextSlot);
                    }
                    ((ComposerImpl) composer2).end(false);
                    BookReaderContainerKt.BookSlider(sliderModifier, bookReaderPageState, pageCount, (Function1) nextSlot, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // Case 2: br is the enclosing BoxScope, bookPagesData the base Modifier padded
                    // 12 at top and end and aligned top-end, and composable the close action.
                    CloseButtonKt.CloseButton_eopBjH0(((BoxScope) this.br).align(PaddingKt.padding((Modifier) this.bookPagesData, 0.0f, 12, 12, 0.0f, 9), AlignmentCompanion.TopEnd), ColorPalette.Surface, ColorPalette.Primary, (Function0) this.composable, composer3, 432, 0);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 11) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    // Default case: composable is a MutableState of ListLoadingState read on each
                    // run, br the coupon fragment and bookPagesData the list state holder.
                    CouponListScreenKt.CouponListScreen((ListLoadingState) ((MutableState) this.composable).getValue(), (CouponListFragment) this.br, (ListStateHolder) this.bookPagesData, composer4, 64, 0);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
