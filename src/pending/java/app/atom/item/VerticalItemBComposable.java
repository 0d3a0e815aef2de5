/*
 * Provides the two composable slots of a vertical item built from a VerticalItemBViewBlueprint.
 * Kind 0 draws the image the same way as the other vertical items. The default kind emits a column
 * layout node by hand: it sets the measure policy, composition locals, composite key hash and
 * modifier, then draws two texts inside it, then closes the node. Each slot returns Unit.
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

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class VerticalItemBComposable implements Function2 {
    // 0 draws the image, any other value draws the two texts in a column.
    public final int kind;
    public final VerticalItemBViewBlueprint blueprint;

    public VerticalItemBComposable(VerticalItemBViewBlueprint blueprint, int kind) {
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
                        VerticalItemBViewBlueprint blueprint = this.blueprint;
                        // The image margin goes to AtomImage directly, with the boolean argument
                        // false.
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
                        skipComposer.skipToGroupEnd();
                    } else {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The column takes the full width and clips its children to its bounds.
                        Modifier columnModifier = SizeKt.clipToBounds(SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F));
                        // Children are stacked from the top and aligned to the start edge.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP,
                                AlignmentCompanion.START, composer, 0);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node starts, because they are applied to the node right after
                        // it is created or reused.
                        int keyHash = ComposerKt.currentCompositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
                        // Emit the column layout node.
                        composerImpl.startReusableNode();
                        // While the composer is inserting, a new node is built from the factory.
                        // Otherwise the existing node at this position is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy and locals are applied to the current node, which is
                        // why the node must be started first.
                        ComposerKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                        ComposerKt.set(composer, ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, localMap);
                        SetUpdate setCompositeKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only on insert or when it differs from the
                        // remembered value, so an unchanged hash causes no update.
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            ComposerUpdateKt.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                        }
                        // The modifier materialized against the composer is what gets set on the
                        // node.
                        ComposerKt.set(composer, ComposeUiNodeCompanion.SET_MODIFIER, materializedModifier);
                        Modifier textModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        VerticalItemBViewBlueprint blueprint = this.blueprint;
                        // Each text gets its own full-width modifier padded by its own margin, so
                        // the margins do not combine.
                        AtomTextKt.AtomText(ModifierExtKt.padding(textModifier, blueprint.getTextView1Margin()),
                                blueprint.getText1Appearance(), blueprint.getText1(), composer, 0, 0);
                        // The second text uses its own margin, appearance and string.
                        AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                blueprint.getTextView2Margin()), blueprint.getText2Appearance(), blueprint.getText2(),
                                composer, 0, 0);
                        // Closes the node opened by startReusableNode. The texts must be emitted
                        // before this call so they become the column's children.
                        composerImpl.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
