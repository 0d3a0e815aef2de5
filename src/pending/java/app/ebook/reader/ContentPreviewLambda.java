/*
 * One callable is shared by three composable previews, and a variant number picks the target.
 * Variant 0 draws the thumbnail loading placeholder, 1 draws the horizontal layout's sample text
 * column, and any other value draws the vertical layout's text samples. Each gets the captured
 * width and height.
 */
package app.ebook.reader;

import kotlin.Unit;
import functions.Function2;
import app.callables.Composer;
import runtime.RecomposeFlags;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class ContentPreviewLambda implements Function2 {
    public final int variant;
    public final float width;
    public final float height;
    public final int changedBits;

    /**
     * The first int is the change bits and the last is the variant, the reverse of the field
     * order; swapping them at a call site would route to the wrong preview.
     */
    public ContentPreviewLambda(int i3, float f, float f10, int i7) {
        this.variant = i7;
        this.width = f;
        this.height = f10;
        this.changedBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch ignores the incoming int and forwards the captured bits with bit 0
                // set.
                int updateChangedFlags = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                BookThumbnailKt.LoadingPlaceholder(this.width, this.height, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                HorizontalItemContentLayoutKt.SampleTextColumn(this.width, this.height, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Values such as 2 or -1 both land here.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                VerticalItemContentLayoutKt.TextSamplesPreview(this.width, this.height, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
