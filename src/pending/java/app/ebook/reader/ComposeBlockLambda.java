/*
 * Invokes one of four multi-argument composables, chosen by an integer variant, with a receiver
 * and four more stored values cast to the types that composable expects. Variant 0 builds the book
 * grid list container, 1 invokes a ComposeHexLambda with two floats and two colours, and 2 builds
 * a video item. Every other variant builds an image-and-text layout. Every branch derives its
 * changed value from the stored flags and returns Unit.INSTANCE, and the incoming integer is only
 * checked for null.
 */
package app.ebook.reader;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;
import base.Unit;
import functions.Function0;
import functions.Function2;
import functions.Function4;
import functions.OneArgFunction;
import graphics.Color2;
import widgets.ComposeHexLambda;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ComposeBlockLambda implements Function2 {
    /**
     * Values 0, 1 and 2 select specific branches; any other value, negative included, reaches the
     * image-text layout branch.
     */
    public final int variant;
    /**
     * Usually a Modifier, but in variant 1 the ComposeHexLambda being invoked, so its type depends
     * on the variant.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed to updateChangedFlags in each branch, with bit 0 forced on before or after the update
     * depending on the variant.
     */
    public final int flags;

    /**
     * Argument order is receiver, the four values, flags, then variant, which differs from the
     * field order.
     */
    public ComposeBlockLambda(Object receiver, Object first, Object second, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object num) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) num).intValue();
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // The four values must be the Loaded state, a page callback, a no-arg callback and
                // a four-argument function in that order, matching BookGridListContainer's
                // parameters.
                BookGridListContainerKt.BookGridListContainer((Modifier) this.receiver, (BookReaderViewModel.State.Loaded) this.first, (OneArgFunction) this.second, (Function0) this.third, (Function4) this.fourth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) num).getClass();
                // Here bit 0 is ORed onto the result of updateChangedFlags rather than onto its
                // input, so this branch can yield a different value from the others for the same
                // flags.
                int changedFlags = ComposerKt.updateChangedFlags(this.flags) | 1;
                Float firstValue = (Float) this.first;
                Color2 firstColor = (Color2) this.second;
                Color2 secondColor = (Color2) this.third;
                Float secondValue = (Float) this.fourth;
                ((ComposeHexLambda) this.receiver).invoke(firstValue, firstColor, secondColor, secondValue, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) num).intValue();
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                VideoItemAKt.VideoItemA((Modifier) this.receiver, (VideoItemAViewBlueprint) this.first, (ExoPlayerInstancePool) this.second, (VideoPlayerMediator.Factory) this.third, (AtomInterface) this.fourth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) num).intValue();
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // The last two values are two-argument functions handed to ImageTextLayout as its
                // slot contents, after the image position and indicator appearance.
                VerticalItemContentLayoutKt.ImageTextLayout((Modifier) this.receiver, (VerticalItemImagePosition) this.first, (DisclosureIndicatorAppearance) this.second, (Function2) this.third, (Function2) this.fourth, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
