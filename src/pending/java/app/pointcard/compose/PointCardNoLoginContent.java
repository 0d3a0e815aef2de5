/*
 * Draws the not-logged-in state of a point card inside an AtomContainer box scope as a column of
 * an image, a message and two buttons. invoke builds the column node through the composer: measure
 * policy, composition locals, composite key hash, then modifier. It then emits the four children
 * in order and ends the node with end(true). The AtomInterface is handed to the image and to both
 * buttons but not to the message.
 */
package app.pointcard.compose;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import lang.Unit;

import functions.Function3;

import intrinsics.Intrinsics;

import updates.ComposerUpdateKt;

import layout.Arrangement;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

public final class PointCardNoLoginContent implements Function3 {
    /**
     * Forwarded on each recomposition to the image composable and to both button composables.
     */
    public final AtomInterface atomInterface;
    /**
     * Source of the image, the message and the two button blueprints.
     */
    public final PointCardBlockViewBlueprint.Item.NoLogin login;

    public PointCardNoLoginContent(PointCardBlockViewBlueprint.Item.NoLogin login, AtomInterface atomInterface) {
        this.login = login;
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxScope boxScope = (BoxScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$AtomContainer");
        // Skips only when the changed flags masked by 81 equal 16 and the composer can skip.
        // Otherwise the column and all four children are emitted again.
        if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.q(ModifierCompanion.INSTANCE);
            // Children start at the top and align to the start edge. 0 is passed as this call's
            // changed flags.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
            int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap compositionLocalMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeKt.Constructor;
            ((ComposerImpl) composer).startReusableNode();
            // Creates a node from the factory on first composition and reuses the existing one
            // afterwards, so the set calls below update it in place.
            if (((ComposerImpl) composer).inserting) {
                ((ComposerImpl) composer).createNode(composeUiNodeFactory);
            } else {
                ((ComposerImpl) composer).useNode();
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SetMeasurePolicy, columnMeasurePolicy);
            ComposerKt.set(composer, ComposeUiNodeKt.SetResolvedCompositionLocals, compositionLocalMap);
            SetUpdate setUpdate = ComposeUiNodeKt.SetCompositeKeyHash;
            // The key hash is applied only when inserting or when it differs from the remembered
            // value.
            if (((ComposerImpl) composer).inserting || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), compositeKeyHash)) {
                ComposerUpdateKt.applyCompositeKeyHash(compositeKeyHash, (ComposerImpl) composer, compositeKeyHash, setUpdate);
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SetModifier, materializedModifier);
            // Emission order gives the top-to-bottom order in the column: image, message, first
            // button, second button. The image call passes 8 as its changed flags and the others
            // pass 0.
            PointCardNoLoginKt.PointCardNoLoginImage(this.login.getImage(), this.atomInterface, composer, 8);
            PointCardNoLoginKt.PointCardNoLoginMessage(this.login.getMessage(), composer, 0);
            PointCardNoLoginKt.PointCardNoLoginButton(this.login.getButton1(), this.atomInterface, composer, 0);
            PointCardNoLoginKt.PointCardNoLoginButton(this.login.getButton2(), this.atomInterface, composer, 0);
            ((ComposerImpl) composer).end(true);
        }
        return Unit.INSTANCE;
    }
}
