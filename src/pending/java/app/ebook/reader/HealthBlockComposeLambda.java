/*
 * Composes either a book grid item or a step-target view, chosen by which of the two constructors
 * built the lambda. The two constructors share the same fields but store different types in
 * onClick and content, and invoke casts them back according to variant. Both branches pass the
 * stored changed value ORed with 1 through updateChangedFlags, and forward changedMask untouched
 * as the final argument.
 */
package app.ebook.reader;

import base.Unit;
import functions.Function2;
import functions.OneArgFunction;
import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepViewKt;

public final class HealthBlockComposeLambda implements Function2 {
    /**
     * Never passed in; the first constructor sets it to 0 and the second to 1, and only these two
     * values are produced.
     */
    public final int variant;
    public final int count;
    public final int goal;
    public final float ratio;
    /**
     * Holds the click function in variant 0 and a Modifier in variant 1.
     */
    public final Object onClick;
    /**
     * Holds the content function in variant 0 and a HealthData.Appearance in variant 1.
     */
    public final Object content;
    public final int changed;
    /**
     * Forwarded as-is to the composable, without the OR and update applied to changed.
     */
    public final int changedMask;

    public HealthBlockComposeLambda(int count, int goal, float ratio, OneArgFunction oneArgFunction, Function2 function2, int changed, int changedMask) {
        this.variant = 0;
        this.count = count;
        this.goal = goal;
        this.ratio = ratio;
        this.onClick = oneArgFunction;
        this.content = function2;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object num) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) num).intValue();
                int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                // Arguments follow the first constructor's order: the two ints, the float, then
                // the click and content functions.
                BookGridListContainerKt.BookGridItem(this.count, this.goal, this.ratio, (OneArgFunction) this.onClick, (Function2) this.content, composer, changedFlags, this.changedMask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) num).intValue();
                int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                // The Modifier comes first here, and the float follows the appearance, so the
                // argument order differs from the grid-item branch even though the same fields are
                // used.
                TargetStepViewKt.TargetStepView((Modifier) this.onClick, this.count, this.goal, (HealthData.Appearance) this.content, this.ratio, composer, changedFlags, this.changedMask);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the step-target variant; parameters mirror TargetStepView's order, not the field
     * order.
     */
    public HealthBlockComposeLambda(Modifier modifier, int count, int goal, HealthData.Appearance appearance, float ratio, int changed, int changedMask) {
        this.variant = 1;
        this.onClick = modifier;
        this.count = count;
        this.goal = goal;
        this.content = appearance;
        this.ratio = ratio;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
