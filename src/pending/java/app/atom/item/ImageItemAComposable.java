/*
 * Builds the Compose content for an image item from an ImageItemAViewBlueprint. The kind field
 * picks one of two bodies. The default body draws an InnerAccessoryContainer over the blueprint's
 * image accessories. Its content is a composable lambda that wraps a new instance of this class
 * with kind 0, sharing the same blueprint. Kind 0 runs inside that container's BoxScope and draws
 * the blueprint's image at full width. Both bodies take a BoxScope receiver, a Composer and a
 * changed-flags number, and return Unit.
 */
package app.atom.item;

import androidx.compose.foundation.layout.SizeKt;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.functions.Function3;

import app.jvm.Intrinsics;

import app.lambdas.ComposableLambdas;

import app.lang.Unit;

import app.layout.BoxScope;

import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class ImageItemAComposable implements Function3 {
    // Selects which of the two composable bodies this instance runs.
    public final int kind;
    public final ImageItemAViewBlueprint blueprint;

    public ImageItemAComposable(ImageItemAViewBlueprint blueprint, int kind) {
        this.kind = kind;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Any kind other than 0 falls to the default body, so only 0 selects the image-only
        // content.
        switch (kind) {
            case 0:
                {
                    BoxScope scope = (BoxScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // Throws before any composition work if the BoxScope receiver is null.
                    Intrinsics.checkNotNullParameter(scope, "$this$InnerAccessoryContainer");
                    ComposerImpl composerImpl;
                    // Skip recomposition when the inputs are unchanged.
                    if ((changed & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // A width fraction of 1.0 takes the full available width, and clipToBounds
                        // keeps the image from drawing outside that box.
                        Modifier modifier = SizeKt.clipToBounds(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE,
                                1.0F));
                        ImageItemAViewBlueprint blueprint = this.blueprint;
                        // The image URI and content description come from the blueprint's image
                        // and the appearance from the blueprint itself. The trailing integer
                        // arguments are passed to AtomImage unchanged.
                        AtomImageKt.AtomImage(modifier, blueprint.getImage().getUri(),
                                blueprint.getImage().getContentDescription(), blueprint.getImageAppearance(), null,
                                true, null, composer, 196678, 80);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxScope scope = (BoxScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                    ComposerImpl composerImpl;
                    // Uses the same skip test as kind 0, with the same mask and the same composer
                    // skipping check.
                    if ((changed & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ImageItemAViewBlueprint blueprint = this.blueprint;
                        // The nested lambda is registered under a fixed key with the current
                        // composer. It holds a kind-0 instance, so the image is drawn as the
                        // container's content.
                        InnerAccessoryContainerKt.InnerAccessoryContainer(blueprint.getImageAccessories(),
                                ComposableLambdas.composableLambda(-396572026, new ImageItemAComposable(blueprint, 0),
                                        composer), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
