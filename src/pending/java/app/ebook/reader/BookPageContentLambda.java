/*
 * Draws the content of one book page whose index and two size values arrive at call time, using a
 * BookPagesData captured at construction. Before drawing, it merges the caller's changed bits with
 * the composer's own change checks on the three arguments, and skips to the group end when nothing
 * changed and the composer allows skipping. Image-list data goes to ImageContent and PDF data to
 * PdfContent, each inside its own replaceable group. Any other data type throws, and nothing is
 * drawn unless both size values are above zero.
 */
package app.ebook.reader;

import java.io.Serializable;

import functions.ComposeFunction4;
import base.Unit;
import units.CoroutineElement;
import app.callables.Composer;
import app.callables.ComposerImpl;
import util.ProtoChecks;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

public final class BookPageContentLambda implements ComposeFunction4 {
    /**
     * Fixed for the lambda's lifetime; its concrete subtype decides which content function runs on
     * every invocation.
     */
    public final BookPagesData pagesData;

    public BookPageContentLambda(BookPagesData bookPagesData) {
        this.pagesData = bookPagesData;
    }

    /**
     * The comparable arguments must be CoroutineElement instances and the last must be a Number,
     * or the casts throw before any composition work.
     */
    @Override
    public final Object invoke(Integer num, Comparable comparable, Comparable otherComparable, Object composerObject, Serializable changedObject) {
        int intValue = num.intValue();
        CoroutineElement firstElement = (CoroutineElement) comparable;
        CoroutineElement secondElement = (CoroutineElement) otherComparable;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        int i = changedFlags;
        // Each 3-bit group (14 = bits 1 to 3, 112 = bits 4 to 6, 896 = bits 7 to 9) is probed only
        // when the caller left it empty; an unchanged argument adds 2, 16 or 128 and a changed one
        // adds 4, 32 or 256.
        if ((changedFlags & 14) == 0) {
            i |= ((ComposerImpl) composer).changed(intValue) ? 4 : 2;
        }
        float firstValue = firstElement.value;
        if ((changedFlags & 112) == 0) {
            i |= ((ComposerImpl) composer).changed(firstValue) ? 32 : 16;
        }
        float secondValue = secondElement.value;
        if ((changedFlags & 896) == 0) {
            i |= ((ComposerImpl) composer).changed(secondValue) ? 256 : 128;
        }
        // Skips the content when no argument changed and the composer may skip
        if ((i & 5851) != 1170 || !((ComposerImpl) composer).isSkipping()) {
            // Float.compare orders NaN above every number, so a NaN size passes this test just
            // like a positive one; zero or negative sizes draw nothing.
            if (Float.compare(firstValue, 0) > 0 && Float.compare(secondValue, 0) > 0) {
                BookPagesData bookPagesData = this.pagesData;
                if (bookPagesData instanceof BookImageListPagesData) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1977501916);
                    // Shifting i left by 3 moves the index, first and second groups up one slot to
                    // bits 4 to 12, because pagesData now takes the first slot, which is filled
                    // with the constant 8.
                    BookReaderKt._access$ImageContent_T43hY1o((BookImageListPagesData) bookPagesData, intValue, firstValue, secondValue, composerImpl, (i << 3) & 112 | 8 | (i << 3) & 896 | (i << 3) & 7168);
                    composerImpl.endGroup(false);
                } else {
                    if (!(bookPagesData instanceof BookPdfPagesData)) {
                        // Any BookPagesData that is neither image-list nor PDF reaches here; the
                        // exception is built against the composer and thrown, so no group is left
                        // open.
                        throw ProtoChecks.createUnsupportedTypeException(1864903889, (ComposerImpl) composer, false);
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1977628830);
                    BookReaderKt._access$PdfContent_T43hY1o((BookPdfPagesData) bookPagesData, intValue, firstValue, secondValue, composerImpl, (i << 3) & 112 | 8 | (i << 3) & 896 | (i << 3) & 7168);
                    composerImpl.endGroup(false);
                }
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
