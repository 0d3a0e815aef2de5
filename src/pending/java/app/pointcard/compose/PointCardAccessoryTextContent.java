/*
 * Draws an accessory text inside an AtomContainer box scope. invoke takes the box scope, the
 * composer and the changed flags, then either skips or emits one AtomText built from the stored
 * appearance and text.
 */
package app.pointcard.compose;

import app.callables.Composer;
import app.callables.ComposerImpl;

import lang.Unit;

import functions.Function3;

import intrinsics.Intrinsics;

import layout.BoxScope;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;

public final class PointCardAccessoryTextContent implements Function3 {
    public final PointCardBlockViewBlueprint.AccessoryText accessoryText;

    public PointCardAccessoryTextContent(PointCardBlockViewBlueprint.AccessoryText accessoryText) {
        this.accessoryText = accessoryText;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxScope boxScope = (BoxScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$AtomContainer");
        // The box scope is only checked for null and is not used further. Content is skipped only
        // when the changed flags masked by 81 equal 16 and the composer reports it may skip. In
        // every other case the AtomText is emitted again.
        if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            PointCardBlockViewBlueprint.AccessoryText accessoryText = this.accessoryText;
            AtomTextKt.AtomText(null, accessoryText.getAppearance().getText(), accessoryText.getText(), composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
