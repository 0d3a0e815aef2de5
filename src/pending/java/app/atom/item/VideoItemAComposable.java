/*
 * Supplies the content of a video item's container. It reads the current player from a
 * MutableState and wraps the content in a movable group keyed by that player. With a player, it
 * draws AtomVideo and starts an effect, keyed by whether the enclosing container is scrolling,
 * that runs ScrollPlaybackEffect to pause or resume playback through the mediator. Without a
 * player, it draws a placeholder. Both branches use the blueprint's aspect ratio and placeholder
 * settings.
 */
package app.atom.item;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.MutableState;

import app.callbacks.ActiveChangeCallback;

import app.concurrent2.ModifierCompanion;

import app.functions.Function3;

import app.jvm.Intrinsics;

import app.lang.Unit;

import app.layout.BoxScope;

import app.media.Player;

import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolderKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class VideoItemAComposable implements Function3 {
    public final VideoItemAViewBlueprint blueprint;
    public final MutableState playerState;
    public final VideoPlayerMediator mediator;

    public VideoItemAComposable(VideoItemAViewBlueprint blueprint, MutableState playerState,
            VideoPlayerMediator mediator) {
        this.blueprint = blueprint;
        this.playerState = playerState;
        this.mediator = mediator;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxScope scope = (BoxScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        ComposerImpl skipComposer;
        // Skips when the masked flags equal 16 and the composer is skipping.
        if ((changed & 0x51) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            MutableState playerState = this.playerState;
            // The player is read once to key the group and again inside it, so the branch below
            // follows the same state.
            Player groupKey = VideoItemAKt._access$VideoItemA$lambda$2(playerState);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Restart the group whenever the player instance changes.
            composerImpl.startMovableGroup(-861942074, groupKey);
            Player player = VideoItemAKt._access$VideoItemA$lambda$2(playerState);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            VideoItemAViewBlueprint blueprint = this.blueprint;
            // Each branch opens its own replaceable group with a distinct key, so switching
            // between video and placeholder replaces the content rather than reusing it.
            if (player != null) {
                composerImpl.startReplaceableGroup(-950313809);
                VideoPlayerMediator mediator = this.mediator;
                // The height follows from the full width and the appearance's width ratio. The
                // active-change callback captures the mediator, the blueprint and this player.
                AtomVideoKt.AtomVideo(VideoItemAKt._access$onActiveChanged(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion,
                        1.0F), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio()),
                        new ActiveChangeCallback(mediator, blueprint, player, 11)), player,
                        blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), composerImpl,
                        4160);
                // Reads whether the container is scrolling from its composition local.
                boolean scrollInProgress = ((AtomScrollableContainerState) composerImpl.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState()))
                        .isScrollInProgress();
                Boolean scrollKey = scrollInProgress;
                // Keyed on the scroll flag, the effect relaunches whenever the flag changes. For
                // example, when scrolling starts the flag is true and play-when-ready is set
                // false, and when scrolling stops it relaunches and sets play-when-ready true.
                ComposerKt.launchedEffect(composerImpl, new ScrollPlaybackEffect(mediator, scrollInProgress, null),
                        scrollKey);
                // Closes the replaceable group for the video branch.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-949128462);
                // Draws the placeholder with the same aspect ratio, placeholder appearance and
                // image URI, and the boolean argument false.
                AtomVideoPlaceHolderKt.AtomVideoPlaceHolder(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion,
                        1.0F), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio()),
                        blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), false,
                        composerImpl, 512, 8);
                composerImpl.end(false);
            }
            // Closes the movable group. This must come after the branch's own end so the groups
            // nest correctly.
            composerImpl.end(false);
        }
        return Unit.INSTANCE;
    }
}
