/*
 * Composable body that takes padding values, applies them to a modifier, and shows the activity's
 * content through a FullScreenActivityLambda of kind 1 with that modifier.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenPaddingLambda implements Function3 {
    public final FullScreenFragmentActivity activity;

    public FullScreenPaddingLambda(FullScreenFragmentActivity fullScreenFragmentActivity) {
        this.activity = fullScreenFragmentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null padding argument throws here before any composition happens.
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        ComposerImpl composerImpl;
        // If the low bits 14 are unset, they are filled with 4 when the padding changed and 2 when
        // it did not, then the value is masked with 91 and compared to 18. For example, intValue
        // 16 with unchanged padding gives 18, and 18 & 91 = 18, so a skipping composer skips;
        // intValue 0 gives 2, so the body runs.
        if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18
                && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues);
            FullScreenFragmentActivity fullScreenFragmentActivity = this.activity;
            androidx.compose.ui.viewinterop.a_2.a(new FullScreenActivityLambda(fullScreenFragmentActivity, 1), modifier, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
