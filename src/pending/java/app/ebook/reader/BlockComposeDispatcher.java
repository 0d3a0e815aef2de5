/*
 * Renders one of fifteen composables, chosen by an integer variant fixed at construction, when
 * invoked with a composer. The single stored payload is cast to whatever type the chosen
 * composable expects, and the stored flags are ORed with 1 and run through
 * ComposerKt.updateChangedFlags before being passed on. Variants 0 to 13 call static composable
 * functions. Any other value, negative ones included, calls renderWebLinks on a
 * YLCouponDetailFragment payload. Every path returns Unit.INSTANCE, and the integer argument to
 * invoke is unboxed but never used.
 */
package app.ebook.reader;

import base.Unit;
import functions.Function2;
import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;
import li.yapp.sdk.core.presentation.entity.MoreItem;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.BlockLoadingPlaceHolderKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.CurrentStepsAreaKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.GaugeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.GraphKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.TargetStepsAreaKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.TextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.AccessoryTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BlockComposeDispatcher implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 13 map to fixed composables and every other value falls to
     * the default branch.
     */
    public final int variant;
    /**
     * Sole argument handed to the selected composable; its runtime type must match the cast in
     * that branch, or invoke throws ClassCastException.
     */
    public final Object payload;
    /**
     * Changed-bits supplied by the creator; invoke never uses them raw but always as
     * updateChangedFlags(flags | 1).
     */
    public final int flags;

    /**
     * Takes the variant last even though it is the first field assigned, so callers pass payload,
     * flags, then variant.
     */
    public BlockComposeDispatcher(Object payload, int flags, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object num) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int flags = this.flags;
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) num).intValue();
        // Each case casts the payload, derives the same changed value and returns the shared Unit;
        // the branches differ only in the target composable.
        switch (variant) {
            case 0: {
                // With flags 0 the call receives updateChangedFlags(1); with flags 6 it receives
                // updateChangedFlags(7), since bit 0 is forced on first.
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                BookReaderScreenKt.BookReaderLoading((BookReaderViewModel.State.Loading) payload, composer, changedFlags);
                return unit;
            }
            case 1: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                BlockLoadingPlaceHolderKt.BlockLoadingPlaceHolder((Modifier) payload, composer, changedFlags);
                return unit;
            }
            case 2: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                CurrentStepsAreaKt.CurrentStepsArea((HealthCareBlockViewBlueprint.CurrentSteps) payload, composer, changedFlags);
                return unit;
            }
            case 3: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                GaugeKt.Gauge((HealthCareBlockViewBlueprint.Graph.Gauge) payload, composer, changedFlags);
                return unit;
            }
            case 4: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                GraphKt.Graph((HealthCareBlockViewBlueprint.Graph) payload, composer, changedFlags);
                return unit;
            }
            case 5: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                TargetStepsAreaKt.TargetStepsArea((HealthCareBlockViewBlueprint.TargetSteps) payload, composer, changedFlags);
                return unit;
            }
            case 6: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                TextKt.Text((HealthCareBlockViewBlueprint.Text) payload, composer, changedFlags);
                return unit;
            }
            case 7: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                AccessoryTextKt.AccessoryText((PointCardBlockViewBlueprint.AccessoryText) payload, composer, changedFlags);
                return unit;
            }
            case 8: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                PointCardBarcodeKt.PointCardBarcodeContent((PointCardBlockViewBlueprint.Item.Barcode) payload, composer, changedFlags);
                return unit;
            }
            case 9: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                PointCardNoLoginKt.PointCardNoLoginMessage((PointCardBlockViewBlueprint.Item.NoLogin.Message) payload, composer, changedFlags);
                return unit;
            }
            case 10: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                PointCardQRCodeKt.PointCardQRCodeImage((PointCardBlockViewBlueprint.Item.QRCode.QRCode_2) payload, composer, changedFlags);
                return unit;
            }
            case 11: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                // Unlike the other branches, the payload here is a layout.BoxScope and the
                // composable is called with it as its first argument.
                AtomVideoKt.VideoLabel((layout.BoxScope) payload, composer, changedFlags);
                return unit;
            }
            case 12: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                MoreScreenKt.MoreScreen((YLMoreViewModel) payload, composer, changedFlags);
                return unit;
            }
            case 13: {
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                MoreScreenKt.MoreItemIcon((MoreItem) payload, composer, changedFlags);
                return unit;
            }
            // Reached for any variant outside 0 to 13, so a mistyped variant lands here and fails
            // the cast unless the payload really is a YLCouponDetailFragment.
            default: {
                YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                ((YLCouponDetailFragment) payload).renderWebLinks(composer, changedFlags);
                return unit;
            }
        }
    }
}
