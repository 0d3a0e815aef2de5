/*
 * Provides the two composable slots of a vertical item built from a VerticalItemAViewBlueprint.
 * Kind 0 draws the blueprint's image, and any other kind draws its text. Each slot takes a
 * Composer and a changed-flags number, skips its work when the composer allows, and returns Unit.
 */
package app.atom.item;

import androidx.compose.foundation.layout.SizeKt;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.functions.Function2;

import app.lang.Unit;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class VerticalItemAComposable implements Function2 {
    // 0 draws the image, any other value draws the text.
    public final int kind;
    public final VerticalItemAViewBlueprint blueprint;

    public VerticalItemAComposable(VerticalItemAViewBlueprint blueprint, int kind) {
        this.kind = kind;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    // This two-argument form tests the flags with mask 0xb against 2. Work is
                    // skipped only when that test holds and the composer is also skipping.
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // A width fraction of 1.0 fills the available width. Unlike the text slot,
                        // no padding is added here.
                        Modifier modifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        VerticalItemAViewBlueprint blueprint = this.blueprint;
                        // The image margin is passed to AtomImage itself, and the boolean argument
                        // is false here. The trailing integers are passed through unchanged.
                        AtomImageKt.AtomImage(modifier, blueprint.getImage().getUri(),
                                blueprint.getImage().getContentDescription(), blueprint.getImageAppearance(),
                                blueprint.getImageViewMargin(), false, null, composer, 70, 96);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    // Uses the same skip test as the image slot.
                    if ((((Number) o1).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        VerticalItemAViewBlueprint blueprint = this.blueprint;
                        // The text margin is applied as padding on the modifier, so AtomText
                        // itself gets no margin argument.
                        AtomTextKt.AtomText(ModifierExtKt.padding(modifier, blueprint.getTextViewMargin()),
                                blueprint.getTextAppearance(), blueprint.getText(), composer, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
