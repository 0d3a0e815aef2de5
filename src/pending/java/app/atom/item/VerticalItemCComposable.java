/*
 * Provides the two composable slots of a vertical item built from a VerticalItemCViewBlueprint.
 * Kind 0 draws the image with its margin. The default kind emits a column node by hand, sets its
 * measure policy, composition locals, key hash and modifier, then draws three texts as its
 * children before closing it. Both slots skip when the changed flags and the composer allow.
 */
package app.atom.item;

import androidx.compose.foundation.layout.SizeKt;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import app.composeutil.ComposerUpdateKt;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.functions.Function2;

import app.jvm.Intrinsics;

import app.lang.Unit;

import app.layout.Arrangement;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;

import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.node.ComposeUiNodeFactory;
import app.node.SetUpdate;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class VerticalItemCComposable implements Function2 {
    // 0 draws the image, any other value draws the three texts in a column.
    public final int kind;
    public final VerticalItemCViewBlueprint blueprint;

    public VerticalItemCComposable(VerticalItemCViewBlueprint blueprint, int kind) {
        this.kind = kind;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl skipComposer;
                    // Skips only when the masked flags equal 2 and the composer is skipping.
                    if ((((Number) o1).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        Modifier modifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        VerticalItemCViewBlueprint blueprint = this.blueprint;
                        // The image margin goes to AtomImage, with the boolean argument false. The
                        // trailing integers are passed through unchanged.
                        AtomImageKt.AtomImage(modifier, blueprint.getImage().getUri(),
                                blueprint.getImage().getContentDescription(), blueprint.getImageAppearance(),
                                blueprint.getImageViewMargin(), false, null, composer, 70, 96);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl skipComposer;
                    if ((((Number) o1).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                        // Uses the same skip test as the image slot.
                        skipComposer.skipToGroupEnd();
                    } else {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The column fills the width and clips its three children to its bounds.
                        Modifier columnModifier = SizeKt.clipToBounds(SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F));
                        // Children are stacked from the top and start-aligned.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP,
                                AlignmentCompanion.START, composer, 0);
                        // The key hash, locals and materialized modifier are read before the node
                        // starts, then written onto it below.
                        int keyHash = ComposerKt.currentCompositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
                        // Emit the column layout node.
                        composerImpl.startReusableNode();
                        // While inserting, a new node is created from the factory. Otherwise the
                        // node already at this position is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters target the node just started, so they must follow
                        // startReusableNode.
                        ComposerKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                        ComposerKt.set(composer, ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, localMap);
                        SetUpdate setCompositeKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                        // The key hash is applied only on insert or when it differs from the
                        // remembered value, so an unchanged hash causes no write.
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            ComposerUpdateKt.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                        }
                        ComposerKt.set(composer, ComposeUiNodeCompanion.SET_MODIFIER, materializedModifier);
                        Modifier textModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        VerticalItemCViewBlueprint blueprint = this.blueprint;
                        // Each text has its own full-width modifier padded by its own margin.
                        AtomTextKt.AtomText(ModifierExtKt.padding(textModifier, blueprint.getTextView1Margin()),
                                blueprint.getText1Appearance(), blueprint.getText1(), composer, 0, 0);
                        // The second text uses margin 2, appearance 2 and text 2.
                        AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                blueprint.getTextView2Margin()), blueprint.getText2Appearance(), blueprint.getText2(),
                                composer, 0, 0);
                        // The third text follows the same pattern, using margin 3, appearance 3
                        // and text 3.
                        AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                blueprint.getTextView3Margin()), blueprint.getText3Appearance(), blueprint.getText3(),
                                composer, 0, 0);
                        // Closes the column node. All three texts must be emitted before this so
                        // they are its children.
                        composerImpl.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
