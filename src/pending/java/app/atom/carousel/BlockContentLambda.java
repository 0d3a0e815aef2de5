/*
 * Draws one of three pieces of atom block content, picked by kind, using the Compose runtime. Kind
 * 0 lays out a video block: a full-width box sized by the blueprint's width ratio, holding an
 * AtomVideo and a playback effect once a player exists. Kind 1 builds a modifier that remembers a
 * visibility flag, a packed size and two callbacks, and rebuilds the layout callback when the
 * PlayerSession or blueprint changes. Any other kind draws the in-use coupon button label. The
 * fields first and second are cast to different types in each branch, so the constructor arguments
 * must match the kind.
 */
package app.atom.carousel;

import B0.f0_2;
import B0.l0_2;
import B0.z0_2;

import V6.Z4_2;

import app.ebook.reader.MultiActionLambda;
import app.ebook.reader.UiStateSetter;
import app.groups.ComposerGroups;
import app.nodes.ComposerUpdateKt;
import app.session.PlayerSession;

import k1.L_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData;
import li.yapp.sdk.features.coupon2.presentation.entity.InUseViewAppearance;

import ui.animation.D2_2;

public final class BlockContentLambda implements Ya.o_2 {
    /**
     * Selects the body that invoke runs: 0 for the video block, 1 for the modifier, and any other
     * value for the button label.
     */
    public final int kind;
    /**
     * The meaning depends on kind: a VideoPlayerBlockViewBlueprint for 0, a PlayerSession for 1,
     * and InUseData otherwise.
     */
    public final Object first;
    /**
     * The meaning depends on kind: the state that holds the player for 0, a ViewBlueprint for 1,
     * and InUseViewAppearance otherwise.
     */
    public final Object second;

    public BlockContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    B0.m_2 composer = (B0.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B0.t_2 skipComposer;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0x51) == 16 && (skipComposer = (B0.t_2) composer).y()) {
                        skipComposer.Q();
                    } else {
                        O0.p_2 modifier = O0.p_2.X;
                        // Starts from a full-width modifier. The blueprint's video width ratio is
                        // then applied, so both the box and the video inside it share the same
                        // proportions.
                        O0.s_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        VideoPlayerBlockViewBlueprint blueprint = (VideoPlayerBlockViewBlueprint) first;
                        O0.s_2 aspectModifier = androidx.compose.foundation.layout.a_2.d(fillWidth,
                                blueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
                        // The box's measure policy, the current local map and the materialized
                        // modifier are gathered before the node is emitted, because they are
                        // written into it right after.
                        L_2 measurePolicy = i0.s_2.d(O0.d_2.X, false);
                        int keyHash = B0.b_2.r(composer);
                        B0.t_2 impl = (B0.t_2) composer;
                        z0_2 localMap = impl.l();
                        O0.s_2 materialized = O0.a_2.d(composer, aspectModifier);
                        m1.z_2 factory = m1.i_2.b;
                        impl.a0();
                        // When R is set, a new node is built from the factory. Otherwise k0 is
                        // called on the existing node. Both paths must follow a0 so the node
                        // starts in the right place.
                        if (impl.R) {
                            impl.k(factory);
                        } else {
                            impl.k0();
                        }
                        B0.b_2.y(composer, m1.i_2.e, measurePolicy);
                        B0.b_2.y(composer, m1.i_2.d, localMap);
                        m1.h_2 setKeyHash = m1.i_2.f;
                        // The key hash is only rewritten when R is set or when the value stored in
                        // the slot differs from keyHash. This saves an update when the value has
                        // not changed.
                        if (impl.R || !Za.l_2.a(impl.K(), keyHash)) {
                            ComposerUpdateKt.applyKeyHash(keyHash, impl, keyHash, setKeyHash);
                        }
                        B0.b_2.y(composer, m1.i_2.c, materialized);
                        // The player comes from the state passed as second. While that state is
                        // null, the group opened by W is closed again with nothing inside it, so
                        // neither the video nor the playback effect is composed.
                        W2.p_2 player = VideoPlayerKt._access$VideoPlayer$lambda$0((l0_2) second);
                        impl.W(1037788410);
                        if (player != null) {
                            impl.W(1037788931);
                            Object rememberedActive = impl.K();
                            f0_2 empty = B0.l_2.a;
                            // A new false state is created only when the slot still holds the
                            // empty marker. It is then written back with h0, so every later pass
                            // reuses the same activeState.
                            if (rememberedActive == empty) {
                                rememberedActive = B0.b_2.u(Boolean.FALSE);
                                impl.h0(rememberedActive);
                            }
                            l0_2 activeState = (l0_2) rememberedActive;
                            impl.p(false);
                            O0.s_2 videoModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                                    1.0F), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
                            impl.W(1037799058);
                            Object rememberedCallback = impl.K();
                            if (rememberedCallback == empty) {
                                // The callback wraps activeState and is remembered in the same
                                // way. Each recomposition therefore hands AtomVideo the same
                                // callback object instead of a new one.
                                rememberedCallback = new UiStateSetter(activeState, 3);
                                impl.h0(rememberedCallback);
                            }
                            Ya.k_2 onActiveChanged = (Ya.k_2) rememberedCallback;
                            impl.p(false);
                            // The active-change callback is attached to the full-width,
                            // ratio-sized modifier. AtomVideo gets that modifier together with the
                            // player, the placeholder appearance and the placeholder image URI.
                            AtomVideoKt.AtomVideo(VideoPlayerKt._access$onActiveChanged(videoModifier, onActiveChanged), player,
                                    blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), composer,
                                    4160);
                            blueprint.getAppearance().getFullScreenButtonHidden();
                            blueprint.getAppearance().getSoundButtonHidden();
                            // Reads whether the surrounding scrollable container is scrolling,
                            // taken from the composition local that AtomScrollableContainerStateKt
                            // exposes.
                            boolean scrollInProgress = ((AtomScrollableContainerState) impl.j(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState()))
                                    .isScrollInProgress();
                            Boolean value = (Boolean) activeState.getValue();
                            value.booleanValue();
                            // The current active flag and the scroll flag are passed first. They
                            // are followed by a PlaybackEffect built from the scroll flag, the
                            // player and activeState, so the effect can read both the player and
                            // the latest active flag.
                            B0.b_2.g(value, scrollInProgress, new PlaybackEffect(scrollInProgress, player, activeState, null), composer);
                        }
                        // The first p(false) closes the player group opened by W. The following
                        // p(true) ends the layout node started after a0, in reverse order of
                        // opening.
                        impl.p(false);
                        impl.p(true);
                    }
                    return Ja.r_2.a;
                }
            case 1:
                {
                    // Kind 1 returns a modifier rather than drawing anything. The receiver is the
                    // modifier being extended, and the changed flags are read but not used.
                    O0.s_2 composed = (O0.s_2) receiver;
                    B0.m_2 composer = (B0.m_2) composerArg;
                    ((Number) changedArg).intValue();
                    B0.t_2 impl = (B0.t_2) composer;
                    impl.W(1927642403);
                    impl.W(1995328620);
                    Object rememberedVisible = impl.K();
                    f0_2 empty = B0.l_2.a;
                    if (rememberedVisible == empty) {
                        rememberedVisible = B0.b_2.u(Boolean.FALSE);
                        impl.h0(rememberedVisible);
                    }
                    l0_2 visibleState = (l0_2) rememberedVisible;
                    // nextGroup returns the next remembered slot in place of a plain K call. The
                    // result goes through the same empty-marker check before a new state is
                    // stored.
                    Object rememberedSize = ComposerGroups.nextGroup(1995330484, impl, false);
                    if (rememberedSize == empty) {
                        long zero = 0;
                        // Packs two 32-bit halves into one long, with the first value shifted into
                        // the high half. Both halves are zero here, so the stored value starts at
                        // 0 and 0.
                        rememberedSize = B0.b_2.u(new J1.l_2(zero & 0xffffffffL | zero << 32));
                        impl.h0(rememberedSize);
                    }
                    l0_2 sizeState = (l0_2) rememberedSize;
                    Object rememberedCallback = ComposerGroups.nextGroup(1995332804, impl, false);
                    if (rememberedCallback == empty) {
                        rememberedCallback = new UiStateSetter(visibleState, 9);
                        impl.h0(rememberedCallback);
                    }
                    // The position callback is built only once, on visibleState, and then attached
                    // to the incoming modifier.
                    Ya.k_2 positionCallback = (Ya.k_2) rememberedCallback;
                    impl.p(false);
                    O0.s_2 positionedModifier = androidx.compose.ui.layout.a_2.d(composed, positionCallback);
                    impl.W(1995334677);
                    PlayerSession session = (PlayerSession) first;
                    boolean sessionChanged = impl.f(session);
                    ViewBlueprint blueprint = (ViewBlueprint) second;
                    // The non-short-circuit | makes f run for both the session and the blueprint
                    // on every pass. With || the blueprint check would be skipped whenever the
                    // session had changed.
                    boolean changed = impl.f(blueprint) | sessionChanged;
                    Object rememberedLayoutCallback = impl.K();
                    // The layout callback is rebuilt whenever either input changed, or on the
                    // first pass. The new MultiActionLambda then sees the current session and
                    // blueprint along with the shared visibility and size states.
                    if (changed || rememberedLayoutCallback == empty) {
                        impl.h0(rememberedLayoutCallback = new MultiActionLambda(session, blueprint, visibleState, sizeState, 4));
                    }
                    Ya.k_2 layoutCallback = (Ya.k_2) rememberedLayoutCallback;
                    impl.p(false);
                    O0.s_2 result = androidx.compose.ui.layout.a_2.f(positionedModifier, layoutCallback);
                    impl.p(false);
                    return result;
                }
            default:
                {
                    B0.m_2 composer = (B0.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B0.t_2 skipComposer;
                    if ((changed & 0x51) == 16 && (skipComposer = (B0.t_2) composer).y()) {
                        skipComposer.Q();
                    } else {
                        // Any kind other than 0 or 1 draws the coupon button's label text. It uses
                        // the appearance's button text color, a size made from 14 by Z4_2.d, and
                        // B1.n_2.Z.
                        D2_2.b(((InUseData) first).getButton().getLabel(), null,
                                ((InUseViewAppearance) second).getButtonTextColor_0d7_KjU(), Z4_2.d(14), null, B1.n_2.Z,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    return Ja.r_2.a;
                }
        }
    }
}
