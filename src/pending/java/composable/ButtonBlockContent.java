/*
 * Draws a button block inside a container scope. It picks a width modifier from the blueprint's
 * ButtonWidthSetting, then passes that modifier to AtomButtonKt.AtomButton together with the
 * appearance's button, the text and the icon. A click object tying the AtomInterface to the
 * blueprint is built only when the blueprint's action reports hasAction; otherwise null is passed.
 */
package composable;

import B0.J0_2;
import B0.m_2;
import B0.t_2;

import C2.B_2;

import Ja.r_2;

import O0.p_2;
import O0.s_2;

import Ya.o_2;

import Za.l_2;

import i0.w_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class ButtonBlockContent implements o_2 {
    public final AtomInterface atomInterface;
    public final ButtonBlockViewBlueprint blueprint;
    public final ViewBlueprint viewBlueprint;

    public ButtonBlockContent(ButtonBlockViewBlueprint buttonBlockViewBlueprint, ViewBlueprint viewBlueprint, AtomInterface atomInterface) {
        this.blueprint = buttonBlockViewBlueprint;
        this.viewBlueprint = viewBlueprint;
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w_2 boxScope = (w_2) scope;
        m_2 composer = (m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        s_2 modifier;
        l_2.e(boxScope, "$this$AtomContainer");
        t_2 composerImpl;
        // Rendering is skipped through Q() only when changed & 81 equals 16 and y() is true; for
        // example, changed 16 qualifies, while 17 or 80 does not.
        if ((changed & 81) == 16 && (composerImpl = (t_2) composer).y()) {
            composerImpl.Q();
        } else {
            ButtonBlockAppearance.ButtonWidthSetting buttonWidthSetting = this.blueprint.getAppearance().getButtonWidthSetting();
            int ordinal = buttonWidthSetting.ordinal();
            p_2 modifierCompanion = p_2.X;
            // Ordinals 0 and 1 map to the two width modifiers; any further enum constant reaches
            // the default branch and throws B_2(3).
            switch (ordinal) {
                case 0:
                    modifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion);
                    break;
                case 1:
                    modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    break;
                default:
                    throw new B_2(3);
            }
            // viewBlueprint is cast to ButtonBlockViewBlueprint to read the action, so it must be
            // one even though it is held as a plain ViewBlueprint.
            AtomButtonKt.AtomButton(modifier, this.blueprint.getAppearance().getButton(), this.blueprint.getText(), this.blueprint.getIcon(), ((ButtonBlockViewBlueprint) this.viewBlueprint).getAction().getHasAction() ? new J0_2(3, this.atomInterface, this.viewBlueprint) : null, composer, 4096, 0);
        }
        return r_2.a;
    }
}
