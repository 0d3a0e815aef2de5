/*
 * Supplies the book reader activity's no-argument callbacks, chosen by kind. Kind 0 reads the book
 * data from the launching Intent. Kind 1 builds creation extras from the activity's default extras
 * with a BookPopupHandler of kind 0. Any other kind finishes the activity, and BookReaderContent
 * passes kind 2 as the screen's close action.
 */
package app.callbacks;

import W6.m4_2;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;

/** No-argument callbacks of {@link YLBookReaderActivity}; {@code kind} selects which one runs. */
public final class BookDataProvider implements Function0 {
    public final int kind;
    public final YLBookReaderActivity activity;

    public BookDataProvider(YLBookReaderActivity behavior, int i) {
        this.kind = i;
        this.activity = behavior;
    }

    @Override
    public final Object invoke() {
        YLBookReaderActivity yLBookReaderActivity = this.activity;
        switch (this.kind) {
            case 0:
                YLBookReaderActivity.Companion companion = YLBookReaderActivity.Companion;
                Intent intent = yLBookReaderActivity.getIntent();
                Parcelable parcelable;
                // The typed extra getter exists only from API 33. Older releases read the untyped
                // extra and keep it only when it is a YLBookData, so an extra of any other
                // Parcelable type becomes null here.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleExtras.getBookData(intent);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("book_data");
                    parcelable = (YLBookData) (!(parcelableExtra instanceof YLBookData) ? null : parcelableExtra);
                }
                YLBookData bookData = (YLBookData) parcelable;
                // A missing or mismatched extra stops the reader with IllegalArgumentException
                // instead of returning null.
                if (bookData == null) {
                    throw new IllegalArgumentException("entry data is null");
                }
                return bookData;
            case 1:
                return m4_2.a(yLBookReaderActivity.getDefaultViewModelCreationExtras(), new BookPopupHandler(yLBookReaderActivity, 0));
            default:
                yLBookReaderActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
