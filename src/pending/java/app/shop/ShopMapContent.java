/*
 * Composable content for the shop map's overlay buttons. It collects the view model's UI state,
 * and only when that state is the map state does it emit a column. The column is faded by the
 * state's action-button alpha and holds a current-location button, plus a spacer and a shop search
 * button when the state asks for them. Any other state emits nothing. The column node is built by
 * hand through the composer: start the node, set its properties, emit the children, then close the
 * groups in reverse order.
 */
package app.shop;

import B0.CallbackDispatcher;
import B0.Composer;
import B0.ComposerCompanion;
import B0.ComposerImpl;
import B0.ComposerKt;
import B0.CompositionLocalMap;

import kotlin.Unit;

import O0.AlignmentCompanion;
import O0.ComposedModifierKt;
import O0.Modifier;
import O0.ModifierCompanion;

import V6.AlphaModifierKt;

import W9.FragmentCallback;

import X5.ComposerUpdateKt;

import Ya.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;

import i0.Arrangement;
import i0.ColumnKt;
import i0.ColumnMeasurePolicy;
import i0.SpacerKt;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapCurrentLocationButtonKt;
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapSearchButtonKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

import m1.ComposeUiNode;
import m1.ComposeUiNodeCompanion;
import m1.ComposeUiNodeFactory;
import m1.SetUpdate;

import uc.CoroutineScope;

public final class ShopMapContent implements Function2 {
    public final YLShopMapFragment fragment;

    public ShopMapContent(YLShopMapFragment yLShopMapFragment) {
        this.fragment = yLShopMapFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        // When the bitmask test on the second argument equals 2 and the composer reports it is
        // skipping, earlier output is kept and nothing is recomputed.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            YLShopMapFragment yLShopMapFragment = this.fragment;
            // collectAsState subscribes inside composition, so each new UI state runs this body
            // again with the latest value.
            YLShopMapViewModel.UiState value = (YLShopMapViewModel.UiState) ComposerKt.collectAsState(yLShopMapFragment.getViewModel().getUiState(), null,
                    composer, 8, 1).getValue();
            if (value instanceof YLShopMapViewModel.UiState.Map) {
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                YLShopMapViewModel.UiState.Map map = (YLShopMapViewModel.UiState.Map) value;
                // The alpha modifier sits on the whole column, so both buttons fade together.
                Modifier alphaModifier = AlphaModifierKt.alpha(companion, map.getActionButtonsAlpha());
                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.CenterHorizontally, composer, 0);
                int currentCompositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                CompositionLocalMap currentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materialize(composer, alphaModifier);
                ComposeUiNode.Companion.getClass();
                ComposeUiNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                // Emits the column layout node that holds the action buttons
                composerImpl2.startReusableNode();
                // On first composition a new layout node is created. On recomposition the existing
                // node is reused.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(constructor);
                } else {
                    composerImpl2.useNode();
                }
                // Each set call writes one property onto the node: measure policy, composition
                // locals, key hash and then modifier.
                ComposerKt.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                ComposerKt.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap);
                SetUpdate setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered one, which avoids a needless update on recomposition.
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    ComposerUpdateKt.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl2, currentCompositeKeyHash, setCompositeKeyHash);
                }
                ComposerKt.set(composer, ComposeUiNodeCompanion.SetModifier, materialize);
                Object rememberedValue = composerImpl2.rememberedValue();
                // The coroutine scope is created only while the slot is still Empty, so the same
                // scope is kept across recompositions.
                if (rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = ComposerKt.rememberCoroutineScope(composer);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
                // The location button's callback gets the fragment and the remembered scope, so
                // the work it launches runs in that scope.
                ShopMapCurrentLocationButtonKt.ShopMapCurrentLocationButton(new CallbackDispatcher(21, yLShopMapFragment, coroutineScope), null, composer, 0, 2);
                // The replaceable group around the optional buttons lets the composer add or drop
                // them as a unit when the shown flag changes.
                composerImpl2.startReplaceableGroup(-7317861);
                if (map.getShopSearchButtonShown()) {
                    SpacerKt.Spacer(composer, SizeKt.height(companion, 10));
                    ShopMapSearchButtonKt.ShopMapSearchButton(new FragmentCallback(yLShopMapFragment, 10), null, composer, 0, 2);
                }
                // Closes the replaceable group opened above.
                composerImpl2.end(false);
                // Closes the reusable node started for the column. Without both end calls, the
                // composer's group stack would stay unbalanced.
                composerImpl2.end(true);
            }
        }
        return Unit.INSTANCE;
    }
}
