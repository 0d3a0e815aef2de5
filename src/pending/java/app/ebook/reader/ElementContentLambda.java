/*
 * One callable stands behind four composables, and a variant number chooses among them. Variant 0
 * draws BookThumbNail, 1 draws AtomButton, 2 draws AtomImageFallback, and any other value draws
 * CouponListView. The four Object slots and the function slot are cast at call time to whatever
 * the chosen target expects, so the creator must store arguments that match the variant.
 */
package app.ebook.reader;

import android.net.Uri;
import kotlin.Function;
import kotlin.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import app.callables.Composer;
import runtime.RecomposeFlags;
import app.concurrent2.Modifier;
import lazylist.LazyListState;
import layout.ContentScope;
import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.features.atom.domain.entity.appearance.Button;
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class ElementContentLambda implements Function2 {
    public final int variant;
    /**
     * Untyped argument slots whose meaning depends on the variant; for example, arg0 is cast to a
     * Modifier for variants 0, 1 and the default, but to a ContentScope for variant 2.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Trailing lambda argument, cast to Function1, Function0 or Function3 depending on the
     * variant.
     */
    public final Function arg4;
    public final int changedBits;
    /**
     * Passed through unchanged to the target, unlike changedBits, which gets its lowest bit set
     * before use.
     */
    public final int defaultBits;

    /**
     * The first five parameters fill arg0 to arg4 in order; of the three ints, the first is
     * changedBits, the second defaultBits and the last the variant.
     */
    public ElementContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Function function, int i3, int i7, int i9) {
        this.variant = i9;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = function;
        this.changedBits = i3;
        this.defaultBits = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A variant whose stored arguments do not match its target's parameter types throws
        // ClassCastException here, not at construction.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                BookThumbnailKt.BookThumbNail((Modifier) this.arg0, (BookReaderPageState) this.arg1, (BookPagesData) this.arg2, (ThumbnailViewData) this.arg3, (Function1) this.arg4, composer, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                AtomButtonKt.AtomButton((Modifier) this.arg0, (Button) this.arg1, (String) this.arg2, (Uri) this.arg3, (Function0) this.arg4, composer2, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                AtomImageKt.AtomImageFallback((ContentScope) this.arg0, (ImageAppearance) this.arg1, (String) this.arg2, (Ratio) this.arg3, (Function3) this.arg4, composer3, updateChangedFlags3, this.defaultBits);
                return Unit.INSTANCE;
            // Variant 3 and any unlisted value, such as 7, both reach the coupon list.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                CouponListViewKt.CouponListView((Modifier) this.arg0, (ListViewData) this.arg1, (CouponListInterface) this.arg2, (LazyListState) this.arg3, (Function1) this.arg4, composer4, updateChangedFlags4, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
