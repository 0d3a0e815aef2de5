/*
 * Stateless composable, shared through INSTANCE, that calls PopupKt.Popup_kKq0p4A with fixed
 * sample strings and two q_2 values.
 */
package healthcare.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PopupKt;

import V0.q_2;

public final class PopupPreview implements Function2 {
    public static final PopupPreview INSTANCE = new PopupPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only Q() runs when the second argument masked with 11 equals 2 and y() returns true. So
        // 2 with y() true skips the body, while 3 always renders because 3 & 11 is 3.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).y()) {
            PopupKt.Popup_kKq0p4A(Modifier.Companion, true, "5,735", "2024/05/21", q_2.i, q_2.k, composer, 224694);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
