/*
 * Top-level composable for the PDF reader activity. Unless the skip test passes, it passes the
 * view model's state through B0.b_2.m and remembers a value derived by PdfJsReaderStateAction kind
 * 0 from that state. It then renders PdfJsReaderErrorContent with that value inside the theme.
 */
package app.callbacks;

import B0.l0_2;
import B0.o1;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;

public final class PdfJsReaderContent implements Ya.n_2 {
    public final YLPdfJsReaderActivity activity;

    public PdfJsReaderContent(YLPdfJsReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        B0.t_2 skippingComposer;
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (B0.t_2) composer).y()) {
            skippingComposer.Q();
        } else {
            YLPdfJsReaderActivity activity = this.activity;
            l0_2 state = B0.b_2.m(YLPdfJsReaderActivity._access$getViewModel(activity).getState(), null, composer, 8, 1);
            B0.t_2 composerImpl = (B0.t_2) composer;
            composerImpl.W(949103518);
            // Remembers the derived error type of the view model state
            Object remembered = composerImpl.K();
            // The derived value is built and handed to h0 only when K() returns B0.l_2.a.
            // Otherwise the value that K() returns is reused.
            if (remembered == B0.l_2.a) {
                remembered = B0.b_2.q(new PdfJsReaderStateAction(state, 0));
                composerImpl.h0(remembered);
            }
            // Only the holder is kept. Its value is read later inside the error content, not here.
            o1 errorType = (o1) remembered;
            composerImpl.p(false);
            YappliThemeKt.YappliTheme(null, J0.d_2.e(220365018, new PdfJsReaderErrorContent(errorType, activity), composerImpl),
                    composerImpl, 48, 1);
        }
        return Ja.r_2.a;
    }
}
