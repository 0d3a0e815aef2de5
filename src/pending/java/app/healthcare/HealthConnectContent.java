/*
 * Compose content lambda for the Health Connect screen: it collects the healthCareState flow of
 * the fragment's view model as Compose state and draws HealthCare.UI with the current value and
 * the fragment, so each new state leads to recomposition.
 */
package app.healthcare;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState;
import li.yapp.sdk.support.HealthCare;

public final class HealthConnectContent implements Function2 {
    public final HealthConnectFragment fragment;

    public HealthConnectContent(HealthConnectFragment healthConnectFragment) {
        this.fragment = healthConnectFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument holds change flags; when those bits masked by 11 equal 2 and the
        // composer is skipping, the previous output is kept through skipToGroupEnd instead of
        // rendering again.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            HealthCare.Companion companion = HealthCare.Companion;
            companion.UI((HealthCareState) SnapshotStateKt.collectAsState(HealthConnectFragment._access$getViewModel(this.fragment).getHealthCareState(), null, composer, 8, 1).getValue(), this.fragment, composer, 584);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
