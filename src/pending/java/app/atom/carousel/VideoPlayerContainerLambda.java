/*
 * Wraps a video player block in an AtomContainer styled from the blueprint's item background,
 * corner radius and elevation. It uses an empty border and empty spacing values. The container's
 * content is a BlockContentLambda of kind 0 built from the same blueprint and player state, which
 * draws the video and its playback effect.
 */
package app.atom.carousel;

import B0.l0_2;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Border;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class VideoPlayerContainerLambda implements Ya.o_2 {
    public final VideoPlayerBlockViewBlueprint blueprint;
    /**
     * The state the kind-0 content reads the player from. It is passed through unchanged.
     */
    public final l0_2 playerState;

    public VideoPlayerContainerLambda(VideoPlayerBlockViewBlueprint blueprint, l0_2 playerState) {
        this.blueprint = blueprint;
        this.playerState = playerState;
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
            O0.p_2 modifier = O0.p_2.X;
            VideoPlayerBlockViewBlueprint blueprint = this.blueprint;
            RectDp.Companion companion;
            // The Border is given a width of 0 and the EMPTY rectangle, and EMPTY is also used for
            // the next two rectangle arguments. As a result, only the background, corner radius
            // and elevation come from the blueprint.
            AtomContainerKt.AtomContainer_7gO6vI0(modifier, null, blueprint.getAppearance().getItemBackground(),
                    VerticalAlignment.Top, new Border(0, (companion = RectDp.Companion).getEMPTY()),
                    companion.getEMPTY(), companion.getEMPTY(), blueprint.getAppearance().getItemCornerRadius_La96OBg(),
                    blueprint.getAppearance().getItemElevation_La96OBg(), null, null,
                    J0.d_2.e(1711206102, new BlockContentLambda(0, blueprint, playerState), composer), composer, 1797126, 48, 1538);
        }
        return Ja.r_2.a;
    }
}
