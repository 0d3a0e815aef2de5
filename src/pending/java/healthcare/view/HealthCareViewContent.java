/*
 * Composable wrapper that repeats HealthScreenKt.HealthCareView with the two integers, appearance,
 * string, percent, incentive, item list and interface captured at construction. The Composer is
 * taken from the first argument, and the unboxed integer second argument is not used. Arguments go
 * out in the order the constructor takes them, with $$changed given its low bit first.
 */
package healthcare.view;

import java.util.List;

import androidx.compose.runtime.Composer;

import B0.b_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;

public final class HealthCareViewContent implements Function2 {
    public final List $items;
    public final int $params$delegate;
    public final float $percent;
    public final int $viewData$delegate;
    public final HealthData.Appearance $viewData$metadata$delegate;
    public final String $viewData$metadata$delegate$1;
    /**
     * The field names do not match the values they hold: this one stores the HealthCareInterface
     * and $whenNot$delegate$1 stores the incentive, so match by type when editing.
     */
    public final HealthCareInterface $whenNot$delegate;
    public final HealthData.Incentive $whenNot$delegate$1;
    public final int $$changed;

    public HealthCareViewContent(int i, int i2, HealthData.Appearance appearance, String str, float f, HealthData.Incentive incentive, List list, HealthCareInterface healthCareInterface, int i3) {
        this.$viewData$delegate = i;
        this.$params$delegate = i2;
        this.$viewData$metadata$delegate = appearance;
        this.$viewData$metadata$delegate$1 = str;
        this.$percent = f;
        this.$whenNot$delegate$1 = incentive;
        this.$items = list;
        this.$whenNot$delegate = healthCareInterface;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = b_2.B(this.$$changed | 1);
        HealthScreenKt.HealthCareView(this.$viewData$delegate, this.$params$delegate, this.$viewData$metadata$delegate, this.$viewData$metadata$delegate$1, this.$percent, this.$whenNot$delegate$1, this.$items, this.$whenNot$delegate, composer, changed);
        return Unit.INSTANCE;
    }
}
