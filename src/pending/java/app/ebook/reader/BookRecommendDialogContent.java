/*
 * Captures the arguments of one BookRecommendDialogKt.BookRecommendDialog_nBX6wN0 call and replays
 * it with a given Composer. The captured values are the title, message, button label, image URL,
 * two colors packed as longs, and the confirm and dismiss callbacks. The flags come from the
 * stored $$changed.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookRecommendDialogKt;

public final class BookRecommendDialogContent implements Function2 {
    public final String $buttonLabel;
    public final int $$changed;
    public final Function0 $onConfirmClick;
    public final Function0 $onDismissClick;
    public final long $titleColor;
    public final String $imageUrl;
    public final long $textColor;
    public final String $title;
    public final String $message;

    public BookRecommendDialogContent(String title, String message, String buttonLabel, String imageUrl, long titleColor, long textColor, Function0 onConfirmClick, Function0 onDismissClick, int changed) {
        this.$title = title;
        this.$message = message;
        this.$buttonLabel = buttonLabel;
        this.$imageUrl = imageUrl;
        this.$titleColor = titleColor;
        this.$textColor = textColor;
        this.$onConfirmClick = onConfirmClick;
        this.$onDismissClick = onDismissClick;
        this.$$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is set on the stored flags before they go to B0.b_2.B, so a stored 2 is passed in
        // as 3.
        int changedFlags = B0.b_2.B(this.$$changed | 1);
        // The image URL moves to the front here, though it is fourth in the constructor. All four
        // strings share one type, so reordering them would compile and show the wrong text.
        BookRecommendDialogKt.BookRecommendDialog_nBX6wN0(this.$imageUrl, this.$title, this.$message, this.$buttonLabel, this.$titleColor, this.$textColor, this.$onConfirmClick, this.$onDismissClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
