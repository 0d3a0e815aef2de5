/*
 * Composable body that lays out a full-size box for the PDF reader and fills it according to the
 * remembered error type. When there is an error, it shows the error screen, whose actions come
 * from ErrorActionType.fromErrorType with PdfJsReaderAction kinds 1 and 2. It also adds an error
 * close button that uses kind 3. With no error it shows only a full-screen close button, aligned
 * with O0.d_2.Z, that uses kind 4. Each branch opens with W(...) using its own key and closes with
 * p(false), and the box closes with p(true).
 */
package app.callbacks;

import B0.o1;
import B0.z0_2;

import androidx.compose.foundation.layout.FillElement;

import k1.L_2;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;

public final class PdfJsReaderErrorContent implements Ya.n_2 {
    public final o1 errorType;
    public final YLPdfJsReaderActivity activity;

    public PdfJsReaderErrorContent(o1 errorType, YLPdfJsReaderActivity activity) {
        this.errorType = errorType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        B0.t_2 skippingComposer;
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (B0.t_2) composer).y()) {
            skippingComposer.Q();
        } else {
            // Full-size box holding either the error screen or the close button
            O0.p_2 modifier = O0.p_2.X;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            L_2 measurePolicy = i0.s_2.d(O0.d_2.X, false);
            int compositeKeyHash = B0.b_2.r(composer);
            B0.t_2 composerImpl = (B0.t_2) composer;
            z0_2 localMap = composerImpl.l();
            O0.s_2 materialized = O0.a_2.d(composer, fillMaxSize);
            m1.j.R.getClass();
            m1.z_2 nodeConstructor = m1.i_2.b;
            composerImpl.a0();
            // When R is set, the node constructor is passed to k. Otherwise k0() is called. In
            // both cases the setters below apply the measure policy, the locals, the key hash and
            // the modifier.
            if (composerImpl.R) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, m1.i_2.e, measurePolicy);
            B0.b_2.y(composer, m1.i_2.d, localMap);
            m1.h_2 setCompositeKeyHash = m1.i_2.f;
            // The key hash is written only when R is set or when K() returns a value different
            // from it.
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), compositeKeyHash)) {
                X5.p_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            B0.b_2.y(composer, m1.i_2.c, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The error type is read at this point, so the branch is chosen from the value current
            // during this composition.
            ErrorType value = (ErrorType) errorType.getValue();
            YLPdfJsReaderActivity activity = this.activity;
            if (value != null) {
                composerImpl.W(1552755835);
                ErrorScreenKt.ErrorScreen(fillMaxSize, value,
                        ErrorActionType.Companion.fromErrorType(value, new PdfJsReaderAction(activity, 1),
                                new PdfJsReaderAction(activity, 2)),
                        composer, 6);
                CloseButtonKt.ErrorScreenCloseButton(boxScope, null, new PdfJsReaderAction(activity, 3), composer, 6, 1);
                composerImpl.p(false);
            } else {
                composerImpl.W(1553449739);
                float top;
                // Top and end share the value 22, and the other two padding arguments stay 0.
                float end = top = 22;
                CloseButtonKt.FullscreenCloseButton(androidx.compose.foundation.a_2.e(boxScope.a(androidx.compose.foundation.layout.a_2.p(modifier,
                        0.0F, top, end, 0.0F, 9), O0.d_2.Z), false, null, new PdfJsReaderAction(activity, 4), 7), null, composer, 0, 2);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        }
        return Ja.r_2.a;
    }
}
