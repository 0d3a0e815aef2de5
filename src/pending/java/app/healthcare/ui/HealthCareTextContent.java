/*
 * Renders one healthcare text through AtomText, passing the appearance's text setting and the
 * string from getText(). The container receiver goes through l_2.e but is otherwise unused.
 */
package app.healthcare.ui;

import B0.m_2;
import B0.t_2;

import Ja.r_2;

import Ya.o_2;

import Za.l_2;

import i0.w_2;

import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;

public final class HealthCareTextContent implements o_2 {
    public final HealthCareBlockViewBlueprint.Text text;

    public HealthCareTextContent(final HealthCareBlockViewBlueprint.Text text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object o, Object o2) {
        w_2 AtomContainer = (w_2) obj;
        m_2 composer = (m_2) o;
        int intValue = ((Number) o2).intValue();
        l_2.e(AtomContainer, "$this$AtomContainer");
        // This is the same early exit as the gauge block: flags masked with 81 equal to 16,
        // together with a true y(), lead to Q() and no text is emitted.
        if ((intValue & 81) == 16) {
            final t_2 composerImpl = (t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return r_2.a;
            }
        }
        // The appearance's text setting comes before the string itself, after a leading null
        // argument.
        AtomTextKt.AtomText(
                null,
                this.text.getAppearance().getText(),
                this.text.getText(),
                composer,
                0,
                1
        );
        return r_2.a;
    }
}
