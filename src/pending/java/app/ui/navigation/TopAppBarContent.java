/*
 * Emits the top app bar's content as a full-size box anchored at top-start. The box holds the
 * background image when one is set, then a row of navigation content, then a 1-thick divider at
 * the bottom. The box and the row are built by hand with the same steps: start a reusable node,
 * create it or reuse it, set the measure policy, composition locals, key hash and modifier, emit
 * the children, and close with end(true). The row closes first, so the divider is a child of the
 * box, not of the row.
 */
package app.ui.navigation;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import layout.Arrangement;
import layout.BoxKt;
import layout.ButtonScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;

import java.util.List;

import measure.MeasurePolicy;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

import material.DividerKt;

import helpers.ComposeHelpers;

import intrinsics.Intrinsics;

import functions.Function0;
import functions.Function3;
import functions.OneArgFunction;

import android.net.Uri;

import base.Unit;

// Top bar body: a full-size box with the optional background image, the item row and a bottom border.
public final class TopAppBarContent implements Function3 {
    public final ApplicationDesignSettings settings;
    public final YappliColors colors;
    public final String title;
    public final List leftItems;
    public final List rightItems;
    public final boolean showBack;
    public final boolean showMenu;
    public final OneArgFunction onItemClick;
    public final Function0 onBack;

    /**
     * Constructor parameter names do not describe their values. Fields are assigned by position:
     * settings, colors, title, left items, right items, back flag, menu flag, item callback, back
     * callback.
     */
    public TopAppBarContent(ApplicationDesignSettings navigationBar, YappliColors navigationBarBorderColor, String imagePainter, List color, List onNavigationItemClick, boolean showLoading, boolean onRetry, OneArgFunction items, Function0 config) {
        this.settings = navigationBar;
        this.colors = navigationBarBorderColor;
        this.title = imagePainter;
        this.leftItems = color;
        this.rightItems = onNavigationItemClick;
        this.showBack = showLoading;
        this.showMenu = onRetry;
        this.onItemClick = items;
        this.onBack = config;
    }
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        int n;
        Composer c;
        ButtonScope $this$TopAppBar = (ButtonScope) p;
        c = (Composer) p2;
        n = ((Number) p3).intValue();
        // A null scope receiver throws before any composition work.
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // Example: n = 16 masks to 16 and skips while the composer is skipping. n = 17 masks to 17
        // and composes.
        if ((n & 0x51) == 16 && ((ComposerImpl) c).getSkipping()) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            ModifierCompanion _modifier = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int compoundKeyHash = ComposerKt.currentCompositeKeyHash(c);
            ComposerImpl impl = (ComposerImpl) c;
            CompositionLocalMap cmpLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materialize(c, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            // The same factory and setter locals are reused for the inner row node below.
            ComposeUiNodeFactory factory = ComposeUiNodeKt.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            SetUpdate setMeasurePolicy = ComposeUiNodeKt.SetMeasurePolicy;
            ComposerKt.set(c, setMeasurePolicy, boxPolicy);
            SetUpdate setLocalMap = ComposeUiNodeKt.SetCompositionLocalMap;
            ComposerKt.set(c, setLocalMap, cmpLocalMap);
            SetUpdate block = ComposeUiNodeKt.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from this call's hash.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, block);
            }
            SetUpdate setModifier = ComposeUiNodeKt.SetModifier;
            ComposerKt.set(c, setModifier, composed);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The replace group wraps the optional image, so drawing it or not keeps the
            // surrounding group layout the same.
            impl.startReplaceGroup(248505672);
            // Uri.EMPTY means there is no background image. Any other uri is drawn first, so the
            // row and divider come after it in the box.
            if (!Intrinsics.areEqual(settings.getNavigationBar().getBackgroundImageUri(), Uri.EMPTY)) {
                NavigationBarKt.ImageIcon(boxScope, settings.getNavigationBar().getBackgroundImageUri(), c, 70);
            }
            impl.end(false);
            // matchParentSize gives the row the box's size, and the padding of 4 insets the row on
            // all sides.
            Modifier h = PaddingKt.padding(boxScope.matchParentSize(_modifier), 4);
            // Children are arranged from the start edge and centered vertically.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.Start, AlignmentCompanion.CenterVertically, c, 54);
            int rowKeyHash = ComposerKt.currentCompositeKeyHash(c);
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposedModifierKt.materialize(c, h);
            impl.startReusableNode();
            if (impl.inserting) {
                // Same create-or-reuse step as for the box, now for the row node.
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposerKt.set(c, setMeasurePolicy, policy);
            ComposerKt.set(c, setLocalMap, rowLocalMap);
            // Same hash rule as for the box, but compared against the row's own key hash.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, block);
            }
            ComposerKt.set(c, setModifier, rowComposed);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // NavigationBarContent fills the row using the stored title, both item lists, both
            // flags and both callbacks.
            NavigationBarKt.NavigationBarContent(rowScope, title, leftItems, rightItems, showBack, showMenu, onItemClick, onBack, c, 4614);
            // Closes the row node. Everything after this belongs to the box.
            impl.end(true);
            YappliColors navigationBarBorderColor = colors;
            // The divider is aligned to the box's bottom center, with thickness 1 and the border
            // colour from the stored YappliColors.
            DividerKt.Divider(boxScope.align(_modifier, AlignmentCompanion.BottomCenter), 1, 0.0F, navigationBarBorderColor.getNavigationBarBorderColor_0d7_KjU(), c, 384, 8);
            // Closes the box node opened at the start of this branch.
            impl.end(true);
        }
        return Unit.INSTANCE;
    }
}
