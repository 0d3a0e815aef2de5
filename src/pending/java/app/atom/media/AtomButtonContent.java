/*
 * Draws a button's content row inside a container box: an optional leading icon, the label and an
 * optional trailing icon, separated by gap-sized spacers. invoke first picks the row width. It
 * wraps its content when the supplied modifier satisfies a remembered predicate, and fills the
 * full width otherwise. It then emits one row node, aligned horizontally from the button's
 * alignment and vertically centred. Each optional part sits in its own replaceable group, so the
 * composer can add or drop it without disturbing its siblings.
 */
package app.atom.media;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;

import app.callables.ComposerCompanion;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.Composer;
import app.callables.CompositionLocalMap;

import app.compose.ComposerUpdateKt;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.AlignmentVertical;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.ebook.continuation.BookSeriesMapper;

import app.layout.BoxScope;
import app.layout.RowArrangement;
import app.layout.RowMeasurePolicy;
import app.layout.SpacerKt;

import app.math.FloatMathKt;

import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeKt;
import app.node.SetUpdate;

import app.util.PreconditionChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Button;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;

public final class AtomButtonContent implements Function3 {
    /**
     * Supplies visibility flags, icon position, alignment, gap and text style for the row.
     */
    public final Button button;
    /**
     * An icon is drawn only when this differs from Uri.EMPTY.
     */
    public final Uri iconUri;
    /**
     * Only inspected to choose the row width; it is not applied to the row itself.
     */
    public final Modifier modifier;
    public final String text;

    public AtomButtonContent(Modifier modifier, Button button, Uri uri, String str) {
        this.modifier = modifier;
        this.button = button;
        this.iconUri = uri;
        this.text = str;
    }

    @Override
    public final Object invoke(Object boxScope, Object obj, Object obj2) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(boxScope2, "$this$AtomContainer");
        if ((intValue & 81) != 16 || true != ((ComposerImpl) composer).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The predicate object is created once, when the slot holds the EMPTY sentinel, and is
            // stored so that later recompositions reuse the same instance.
            composerImpl.startReplaceableGroup(1614751760);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new BookSeriesMapper(19);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endGroup(false);
            Modifier modifier2 = modifier;
            // If any element of the modifier matches the predicate, the row wraps its content;
            // otherwise it takes the full available width (fraction 1.0).
            Modifier rowModifier = modifier2.any((Function1) rememberedValue) ? SizeKt.wrapContentWidth(ModifierCompanion.INSTANCE) : SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            AlignmentVertical alignmentVertical = AlignmentCompanion.CENTER_VERTICAL;
            Button button2 = this.button;
            RowMeasurePolicy rememberRowMeasurePolicy = RowArrangement.rememberRowMeasurePolicy(HorizontalAlignmentExtKt.getComposeArrangementHorizontal(button2.getAlign()), alignmentVertical, composerImpl, 48);
            // The key hash is taken from the composer's composition hash before the row node is
            // started.
            int hashCode = Long.hashCode(composerImpl.compositionHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, rowModifier);
            // Emits the row node that lays out icon, spacer and label.
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeKt.CONSTRUCTOR;
            // Creates a new node while inserting, and otherwise reuses the node already at this
            // position.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeUiNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composerImpl, ComposeUiNodeKt.SET_MEASURE_POLICY, rememberRowMeasurePolicy);
            ComposerKt.set(composerImpl, ComposeUiNodeKt.SET_LOCAL_MAP, currentCompositionLocalMap);
            SetUpdate setUpdate = ComposeUiNodeKt.SET_UPDATE;
            // The key hash is rewritten only on insert or when the remembered hash changed.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerUpdateKt.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setUpdate);
            }
            ComposerKt.set(composerImpl, ComposeUiNodeKt.SET_MODIFIER, materialize);
            composerImpl.startReplaceableGroup(-1594371905);
            String str = this.text;
            Uri uri = this.iconUri;
            // The leading icon needs three things: the icon is not hidden, it is placed at START,
            // and the URI is not empty.
            if (!button2.getIconHidden() && button2.getIconPosition() == Button.IconPosition.START && !Intrinsics.areEqual(uri, Uri.EMPTY)) {
                AtomButtonKt.FontIcon(ModifierCompanion.INSTANCE, button2.getText().getFont(), uri, composerImpl, 518, 0);
                // A spacer of the button's gap width separates icon and label only when the label
                // is visible and non-empty.
                if (!button2.getTextHidden() && str.length() > 0) {
                    SpacerKt.Spacer(composerImpl, SizeKt.width(ModifierCompanion.INSTANCE, Dp.getComposeDp_D9Ej5fM(button2.getGap_La96OBg())));
                }
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(-1594352653);
            // The label is drawn only when text is not hidden and the string has at least one
            // character. An empty string drops the label and both spacers.
            if (!button2.getTextHidden() && str.length() > 0) {
                if (!(1.0F > 0.0)) {
                    PreconditionChecks.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The weight resolves to 1.0, because coerceAtMost(1.0, Float.MAX_VALUE) returns
                // 1.0. Passing false lets the label take the leftover width without being forced
                // to fill it.
                AtomTextKt.AtomText(new LayoutWeightElement(FloatMathKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), button2.getText(), str, composerImpl, 0, 0);
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(-1594342403);
            // The trailing icon has the same conditions as the leading one, but with END position.
            // Its spacer comes before the icon.
            if (!button2.getIconHidden() && button2.getIconPosition() == Button.IconPosition.END && !Intrinsics.areEqual(uri, Uri.EMPTY)) {
                // The nested group lets the spacer appear or vanish on its own as the label
                // changes.
                composerImpl.startReplaceableGroup(-1594335964);
                if (!button2.getTextHidden() && str.length() > 0) {
                    SpacerKt.Spacer(composerImpl, SizeKt.width(ModifierCompanion.INSTANCE, Dp.getComposeDp_D9Ej5fM(button2.getGap_La96OBg())));
                }
                composerImpl.endGroup(false);
                AtomButtonKt.FontIcon(ModifierCompanion.INSTANCE, button2.getText().getFont(), uri, composerImpl, 518, 0);
            }
            composerImpl.endGroup(false);
            // Closes the row node. The three replaceable groups before it have already been closed
            // with false.
            composerImpl.endGroup(true);
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
