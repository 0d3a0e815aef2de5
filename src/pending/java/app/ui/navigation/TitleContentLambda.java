/*
 * Lays out a full-size box with centered content that shows either the logo or the title. The
 * input is a Triple of (Boolean, Boolean, String). The box node is built by hand in order: start a
 * reusable node, create it or reuse it, then set the measure policy, composition locals, composite
 * key hash and modifier. The child is emitted after that, and end(true) closes the node. The child
 * is the configured logo when the first flag is true and the second false; otherwise it is the
 * third element as title text. Both fill the height and use the configured title/logo alignment.
 */
package app.ui.navigation;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.CompositionLocalMap;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import layout.BoxKt;

import measure.MeasurePolicy;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

import base.Triple;
import base.Unit;

import functions.Function3;

import helpers.ComposeHelpers;

import intrinsics.Intrinsics;

import app.callables.ComposerKt;

// Shows the logo image when the first flag is set and the second is not, otherwise the title text.
public final class TitleContentLambda implements Function3 {
    public final ApplicationDesignSettings settings;
    public TitleContentLambda(ApplicationDesignSettings s) {
        this.settings = s;
    }
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        Triple triple;
        Composer c;
        int n = ((Number) p3).intValue();
        triple = (Triple) p;
        // A null Triple throws before anything is composed.
        Intrinsics.checkNotNullParameter(triple, "$destruct$");
        c = (Composer) p2;
        // If the caller set none of the Triple's bits (mask 0xe), the composer's changed check
        // sets 4 for changed or 2 for unchanged.
        if ((n & 0xe) == 0) {
            n |= (((ComposerImpl) c).changed(triple) ? 4 : 2);
        }
        // Example: n = 18 masks to 18 and skips while the composer is skipping. n = 20 masks to 20
        // and recomposes.
        if ((n & 0x5b) == 18 && ((ComposerImpl) c).getSkipping()) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            Triple arg0 = triple;
            // Unboxing throws on a null flag, and the String cast throws if the third element is
            // another type.
            boolean hideLogoForReauth = ((Boolean) arg0.first).booleanValue();
            boolean hasReauthError = ((Boolean) arg0.second).booleanValue();
            String title = (String) arg0.third;
            ModifierCompanion _modifier = ModifierCompanion.INSTANCE;
            FillElement modifier = SizeKt.FillWholeMaxSize;
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.Center, false);
            // Key hash, composition locals and materialized modifier are all read before
            // startReusableNode, because the setters after it apply them to the node.
            int compoundKeyHash = ComposerKt.currentCompositeKeyHash(c);
            ComposerImpl impl = (ComposerImpl) c;
            CompositionLocalMap composer2 = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materialize(c, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory factory = ComposeUiNodeKt.Constructor;
            impl.startReusableNode();
            // inserting is true on first composition, so the factory builds a new node. On later
            // passes the existing node is reused.
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposerKt.set(c, ComposeUiNodeKt.SetMeasurePolicy, measurePolicy);
            ComposerKt.set(c, ComposeUiNodeKt.SetCompositionLocalMap, composer2);
            SetUpdate block = ComposeUiNodeKt.SetCompositeKeyHash;
            // The hash is written only when inserting or when the remembered value differs, so an
            // unchanged hash costs no update.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, block);
            }
            ComposerKt.set(c, ComposeUiNodeKt.SetModifier, composed);
            // Example: (true, false) shows the logo. (true, true), (false, false) and (false,
            // true) all show the title.
            if (hideLogoForReauth && !hasReauthError) {
                impl.startReplaceGroup(74626090);
                NavigationBarKt.LogoImage(SizeKt.fillMaxHeight(_modifier, 1.0F), settings.getNavigationBar().getLogoImageUri(), settings.getNavigationBar().getTitleLogoAlignment(), c, 70);
                impl.end(false);
            } else {
                impl.startReplaceGroup(74938632);
                NavigationBarKt.TitleText(SizeKt.fillMaxHeight(_modifier, 1.0F), title, settings.getNavigationBar().getTitleLogoAlignment(), c, 6);
                impl.end(false);
            }
            // end(true) closes the node opened by startReusableNode. Removing either call
            // unbalances the composer's group stack.
            impl.end(true);
        }
        return Unit.INSTANCE;
    }
}
