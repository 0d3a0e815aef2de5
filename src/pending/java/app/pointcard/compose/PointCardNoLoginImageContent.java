/*
 * Supplies the per-state content of a SubcomposeAsyncImage showing a no-login image. invoke reads
 * the painter state and picks a branch: nothing for Empty, a placeholder while Loading, the loaded
 * image for Success and a no-image fallback for Error. Every visible branch reuses one shadow
 * modifier whose elevation and rounded corner radius come from the image appearance. Each branch
 * opens its own replace group with a distinct key before emitting, and closes it afterwards.
 */
package app.pointcard.compose;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.util.AsyncImageStateKt;
import support.ShadowKt;

import errors.ComposeExceptions;

import lang.Unit;

import functions.Function3;

import intrinsics.Intrinsics;

import image.AsyncImageState;
import image.AsyncImageStateEmpty;
import image.AsyncImageStateError;
import image.AsyncImageStateLoading;
import image.AsyncImageStateSuccess;
import image.SubcomposeAsyncImageKt;
import image.SubcomposeAsyncImageScope;

import graphics.ColorConversionKt;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

import layout.SpacerKt;

import platform.InspectionModeLocals;

import shape.RoundedCornerShapeKt;

public final class PointCardNoLoginImageContent implements Function3 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image image;

    public PointCardNoLoginImageContent(PointCardBlockViewBlueprint.Item.NoLogin.Image image) {
        this.image = image;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(subcomposeAsyncImageScope, "$this$SubcomposeAsyncImage");
        // When the bits selected by 14 are all clear, the composer is asked whether the scope
        // changed. It ORs in 4 if the scope changed and 2 if not, so the skip test below has that
        // information.
        if ((intValue & 14) == 0) {
            intValue |= true != ((ComposerImpl) composer).changed(subcomposeAsyncImageScope) ? 2 : 4;
        }
        // Content is emitted unless the flags masked by 91 equal 18 and the composer can skip. The
        // skip path falls through to skipToGroupEnd at the end of the method.
        if ((intValue & 91) != 18 || !((ComposerImpl) composer).getSkipping()) {
            PointCardBlockViewBlueprint.Item.NoLogin.Image image = this.image;
            Modifier shadowModifier = ShadowKt.shadow(ModifierCompanion.INSTANCE, Dp.getComposeDp_D9Ej5fM(image.getAppearance().getElevation_La96OBg()), RoundedCornerShapeKt.RoundedCornerShape(Dp.getComposeDp_D9Ej5fM(image.getAppearance().getCornerRadius_La96OBg())), true, 0L, 0L, 24);
            // The current state is read through collectAsState, so this content depends on the
            // painter's state and is recomposed with it.
            AsyncImageState asyncImageState = (AsyncImageState) AsyncImageStateKt.collectAsState(subcomposeAsyncImageScope.painter.state, null, composer, 8, 7).getValue();
            // Empty emits nothing but still opens and closes a group of its own.
            if (Intrinsics.areEqual(asyncImageState, AsyncImageStateEmpty.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(765165528);
                ((ComposerImpl) composer).end(false);
            } else if (asyncImageState instanceof AsyncImageStateLoading) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-2049591496);
                // While loading, previews show the no-image placeholder; otherwise an empty box keeps the space
                if (((Boolean) composerImpl.consume(InspectionModeLocals.LocalInspectionMode)).booleanValue()) {
                    composerImpl.startReplaceGroup(-2049547321);
                    AtomNoImageKt.AtomNoImage_sW7UJKQ(shadowModifier, ColorConversionKt.toComposeColor(image.getAppearance().getNoImageBackgroundColor()), image.getAspectRatio(), null, composerImpl, 3072, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2049157682);
                    SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f), image.getAspectRatio().getWidthRatio()));
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else if (asyncImageState instanceof AsyncImageStateSuccess) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(765193170);
                // The bits of the flags selected by 14 are forwarded with the scope to
                // SubcomposeAsyncImageContent.
                SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(subcomposeAsyncImageScope, shadowModifier, null, null, null, null, 0.0f, null, false, composerImpl, intValue & 14, 254);
                composerImpl.end(false);
            } else {
                if (!(asyncImageState instanceof AsyncImageStateError)) {
                    // Any state that is none of the four handled types throws instead of emitting
                    // content.
                    throw ComposeExceptions.noWhenBranchMatched(765164896, (ComposerImpl) composer, false);
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(765198765);
                // Unlike the inspection-mode placeholder, the error fallback passes the image's
                // content description and 0 as its flags.
                AtomNoImageKt.AtomNoImage_sW7UJKQ(shadowModifier, ColorConversionKt.toComposeColor(image.getAppearance().getNoImageBackgroundColor()), image.getAspectRatio(), image.getData().getContentDescription(), composerImpl, 0, 0);
                composerImpl.end(false);
            }
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
