/*
 * Dispatches on a stored tag to one of thirty composable preview or sample functions. These cover
 * the book recommend dialog, atom title and web search blocks, healthcare blocks, item layout
 * parts, close buttons, the More screen and the barcode reader. Each instance fixes its target at
 * construction through $variant. invoke casts the given Composer, reads and discards the runtime's
 * int, and calls that one target with flags derived from the captured $$changed. Every branch
 * returns Unit, so callers see no difference between targets apart from what gets composed.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.WebSearchBlockKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.CurrentStepsAreaKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.GaugeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.GraphKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.TextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicatorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookRecommendDialogKt;

public final class BookReaderPreviews implements Function2 {
    /**
     * Chooses the branch in invoke. Tags 0 to 28 map to their own cases, and any other value,
     * negative or above 28, falls to the barcode capture frame preview.
     */
    public final int $variant;
    /**
     * These are the raw flags given at construction. Every branch sets bit 0 on them before
     * calling B0.b_2.B, so a stored 4 is passed in as 5.
     */
    public final int $$changed;

    /**
     * The flags come first and the tag second, the reverse of the field order. Swapping the two
     * int arguments at a call site would compile but select a different target.
     */
    public BookReaderPreviews(int changed, int variant) {
        this.$variant = variant;
        this.$$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The Composer cast and the unboxing are repeated inside each case rather than done once
        // above the switch. The unboxed int is never used in any branch.
        switch (this.$variant) {
            // Cases 0 to 4 are five layouts of the book recommend dialog: button only, image only,
            // image with title, no image, and title with text.
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                BookRecommendDialogKt.BookRecommendDialogButtonOnlyPreview(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Tag 1 shows the dialog with only an image; with tag 0 it shows only the button.
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                BookRecommendDialogKt.BookRecommendDialogImageOnlyPreview(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                BookRecommendDialogKt.BookRecommendDialogImageTitlePreview(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Tag 3 shows the dialog without any image, and tag 4 shows its title and text layout.
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                BookRecommendDialogKt.BookRecommendDialogNoImagePreview(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                BookRecommendDialogKt.BookRecommendDialogTitleTextPreview(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Cases 5 and 6 show the atom title button block and then the plain title block.
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TitleButtonKt.PreviewTitleButton(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TitleKt.PreviewTitle(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Cases 7 to 9 show the web search block in its error, loading and loaded states, in
            // that order.
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WebSearchBlockKt.PreviewWebSearchBlock_Error(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WebSearchBlockKt.PreviewWebSearchBlock_Loading(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WebSearchBlockKt.PreviewWebSearchBlock_Loaded(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Cases 10 to 18 are the healthcare blocks: the current steps area in 10, six gauge
            // variants from 11 to 16, the graph in 17 and the text in 18.
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                CurrentStepsAreaKt.PreviewCurrentStepsArea(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                GaugeKt.PreviewGaugeLarge(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Gauge tags 11 to 15 cover the large, full, border, half and bottom shapes, in that
            // order.
            case 12: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                GaugeKt.PreviewGaugeFull(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                GaugeKt.PreviewGaugeBorder(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                GaugeKt.PreviewGaugeHalf(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                GaugeKt.PreviewGaugeBottom(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Tag 16 is the plain gauge preview, which follows the five shaped ones.
            case 16: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                GaugeKt.PreviewGauge(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                GraphKt.GraphPreview(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Tag 18 is the last healthcare case, the text block preview.
            case 18: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TextKt.PreviewText(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Cases 19 to 21 are item parts: the disclosure indicator, then
            // HorizontalItemContentLayoutKt.ImagePlaceholder in case 20 and
            // VerticalItemContentLayoutKt.ImagePreview in case 21.
            case 19: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                DisclosureIndicatorKt.PreviewDisclosureIndicator(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                HorizontalItemContentLayoutKt.ImagePlaceholder(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                VerticalItemContentLayoutKt.ImagePreview(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Cases 22 to 24 show the default close button for the fullscreen, popup and error
            // screen contexts, in that order.
            case 22: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                CloseButtonKt.PreviewDefaultFullscreenCloseButton(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                CloseButtonKt.PreviewDefaultPopupCloseButton(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                CloseButtonKt.PreviewDefaultErrorScreenCloseButton(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Cases 25 to 28 cover the More screen: the item icon, the item, the list and the item
            // title.
            case 25: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                MoreScreenKt.PreviewMoreItemIcon(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                MoreScreenKt.PreviewMoreItem(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                MoreScreenKt.PreviewMoreList(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                MoreScreenKt.PreviewMoreItemTitle(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // This is the fallback for every tag not listed above, including 29 and any negative
            // value. It shows the barcode reader capture frame.
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                BarcodeReaderScreenKt.PreviewCaptureFrame(composer, B0.b_2.B(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
