/*
 * Wraps the web search field in an AtomContainer styled from the text field appearance:
 * background, border, padding and corner radius. The elevation is fixed at zero dp. Its content is
 * a WebSearchFieldContent built from the same appearance and loaded data, which draws the icon and
 * placeholder row.
 */
package app.atom.carousel;

import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class WebSearchFieldContainerLambda implements Ya.o_2 {
    public final WebSearchBlockAppearance appearance;
    /**
     * May be null. The content then falls back to the bundled icon and an empty placeholder.
     */
    public final WebSearchBlockViewBlueprint.Data.Loaded loaded;

    public WebSearchFieldContainerLambda(WebSearchBlockAppearance appearance, WebSearchBlockViewBlueprint.Data.Loaded loaded) {
        this.appearance = appearance;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B0.t_2 skipComposer;
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && (skipComposer = (B0.t_2) composer).y()) {
            skipComposer.Q();
        } else {
            WebSearchBlockAppearance appearance = this.appearance;
            // The modifier argument is null here, unlike the video container. The spacing
            // rectangle before padding is RectDp EMPTY, so only the text field's own padding is
            // applied.
            AtomContainerKt.AtomContainer_7gO6vI0(null, null, appearance.getTextField().getBackground(),
                    VerticalAlignment.Top, appearance.getTextField().getBorder(), RectDp.Companion.getEMPTY(),
                    appearance.getTextField().getPadding(), appearance.getTextField().getCornerRadius_La96OBg(),
                    DpKt.getDp(0), null, null, J0.d_2.e(-1471360298, new WebSearchFieldContent(appearance, loaded), composer), composer, 199680, 48, 1539);
        }
        return Ja.r_2.a;
    }
}
