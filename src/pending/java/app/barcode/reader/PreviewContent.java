/*
 * Sends one two-argument Compose callback to one of twenty-five preview functions for the barcode
 * reader and coupon screens, picked by caseId. Each branch casts the first argument to Composer
 * and unboxes the second. It then calls its preview with the stored changed value after
 * B0.b_2.B(changed | 1). A caller selects the target only through caseId: values 0 through 23 each
 * name a case, and every other value lands on HistoryPreview2.
 */
package app.barcode.reader;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponHistoryScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponHistoryViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.HistoryKt;

public final class PreviewContent implements Function2 {
    /**
     * Fixed at construction, so one instance always renders the same preview.
     */
    public final int caseId;
    /**
     * Flag bits handed back to the preview call; the lowest bit is forced on before use, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;

    /**
     * The arguments come as changed then caseId, the reverse of the field order; both are ints, so
     * swapping them at a call site compiles and selects the wrong preview.
     */
    public PreviewContent(int changed, int caseId) {
        this.caseId = caseId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // In every branch the second argument is unboxed but its value is never used; a non-Number
        // there still throws ClassCastException, and so does a non-Composer first argument.
        switch (this.caseId) {
            // Cases 0 and 1 render the barcode reader screen preview and its history button
            // preview.
            case 0:
                Composer composer = (Composer) obj1;
                ((Number) obj2).intValue();
                BarcodeReaderScreenKt.PreviewBarcodeReaderScreen(composer, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj1;
                ((Number) obj2).intValue();
                BarcodeReaderScreenKt.PreviewBarcodeHistoryButton(composer2, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 2 to 8 cover the coupon detail and coupon history previews, in the loading,
            // error and data variants their names show.
            case 2:
                Composer composer3 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponDetailScreenKt.CouponDetailScreenPreviewLoading(composer3, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponDetailScreenKt.CouponDetailPreviewError(composer4, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponDetailViewKt.CouponViewPreview(composer5, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponHistoryScreenKt.CouponHistoryScreenPreviewLoading(composer6, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponHistoryScreenKt.CouponHistoryScreenPreviewError(composer7, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponHistoryViewKt.CouponHistoryViewPreview(composer8, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponHistoryViewKt.CouponHistoryViewPreviewWithData(composer9, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 9 to 15 all go to CouponInUseViewKt, one per combination of image, code and
            // button in the preview names; case 14 is the one named All.
            case 9:
                Composer composer10 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponInUseViewKt.CouponInUseScreenPreviewImage(composer10, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponInUseViewKt.CouponInUseScreenPreviewImageCode(composer11, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponInUseViewKt.CouponInUseScreenPreviewCode(composer12, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponInUseViewKt.CouponInUseScreenPreviewCodeButton(composer13, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponInUseViewKt.CouponInUseScreenPreviewButton(composer14, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponInUseViewKt.CouponInUseScreenPreviewAll(composer15, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponInUseViewKt.CouponInUseScreenPreviewImageButton(composer16, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 16 to 21 cover the single coupon previews and the coupon list previews,
            // including the error, loading and empty variants.
            case 16:
                Composer composer17 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponKt.CouponPreview(composer17, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponKt.CouponPreviewNoTitle(composer18, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponListScreenKt.CouponListScreenPreviewError(composer19, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponListScreenKt.CouponListScreenPreviewLoading(composer20, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponListViewKt.CouponListPreview(composer21, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj1;
                ((Number) obj2).intValue();
                CouponListViewKt.CouponListPreviewEmpty(composer22, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            // The history previews are not in numeric order: case 22 calls HistoryPreview3, case
            // 23 calls HistoryPreview1, and the default calls HistoryPreview2.
            case 22:
                Composer composer23 = (Composer) obj1;
                ((Number) obj2).intValue();
                HistoryKt.HistoryPreview3(composer23, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj1;
                ((Number) obj2).intValue();
                HistoryKt.HistoryPreview1(composer24, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by every caseId not listed above, negatives included, so an out-of-range id
            // renders HistoryPreview2 instead of failing.
            default:
                Composer composer25 = (Composer) obj1;
                ((Number) obj2).intValue();
                HistoryKt.HistoryPreview2(composer25, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
