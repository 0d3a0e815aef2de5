/*
 * Draws the main screen's tab bar overlay from YLMainActivity's view model. invoke reads the UI
 * state and the tab bar items as Compose state, and only for the Content state emits a Box whose
 * child is the tab bar, faded and offset by the state's visibility ratio. Loading and Error emit
 * nothing, and a recomposition with unchanged input is skipped.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import animation.AnimateAsStateKt;
import animation.AnimationSpec;
import animation.VectorConverters;

import box.BoxKt;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;
import composeruntime.MainScreenContent2;
import app.callables.MutableIntState;
import composeruntime.SnapshotMutableIntState;
import composeruntime.State;

import fragments.WhenBranchException;

import java.util.List;

import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinlang.Unit;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.tabbar.TabBarKt;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeFactory;
import node.SetUpdate;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import units.Dp;

import updater.ComposerUpdateKt;

import util.AlphaKt;
import app.util.AsyncImageStateKt;
import util.DimensionResourcesKt;

public final class MainScreenContent implements Function2 {
    public final YLMainActivity activity;

    public MainScreenContent(YLMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ComposerImpl composerImpl;
        // Skips the content when the composer reports nothing changed
        if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            YLMainActivity activity = this.activity;
            YLMainViewModel.UiState value = (YLMainViewModel.UiState) AsyncImageStateKt
                    .collectAsState(activity.getViewModel().getUiState(), null, composer, 8, 7)
                    .getValue();
            // Loading and Error fall through to an empty body; any state that is none of the three
            // throws WhenBranchException, so a new UiState subtype has to be handled here.
            if (!Intrinsics.areEqual(value, YLMainViewModel.UiState.Loading.INSTANCE)
                    && !(value instanceof YLMainViewModel.UiState.Error)) {
                if (!(value instanceof YLMainViewModel.UiState.Content)) {
                    throw new WhenBranchException(3);
                }
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // Box layout with top-start alignment and min constraints not propagated; the tab
                // bar sets its own alignment on its modifier further down.
                MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.topStart, false);
                int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
                ComposerImpl boxComposer = (ComposerImpl) composer;
                CompositionLocalMap localMap = boxComposer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                ComposeUiNode.Companion.getClass();
                ComposeUiNodeFactory constructor = ComposeUiNodeCompanion.constructor;
                // Creates a new layout node when composing for the first time and reuses the
                // existing one on recomposition.
                boxComposer.startReusableNode();
                if (boxComposer.inserting) {
                    boxComposer.createNode(constructor);
                } else {
                    boxComposer.useNode();
                }
                ComposerKt.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
                ComposerKt.set(composer, ComposeUiNodeCompanion.setCompositionLocalMap, localMap);
                SetUpdate setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                // The composite key hash is written only on insert or when the remembered value
                // differs, which avoids a redundant update on each recomposition.
                if (boxComposer.inserting || !Intrinsics.areEqual(boxComposer.rememberedValue(), compositeKeyHash)) {
                    ComposerUpdateKt.updateCompositeKeyHash(compositeKeyHash, boxComposer, compositeKeyHash,
                            setCompositeKeyHash);
                }
                ComposerKt.set(composer, ComposeUiNodeCompanion.setModifier, modifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Tab bar items are collected only in the Content branch, so they are not observed
                // while loading or in error.
                State tabBarItems = AsyncImageStateKt.collectAsState(activity.getViewModel().getTabBarItems(), null,
                        composer, 8, 7);
                // Opens a replace group under a fixed key; end(false) closes it and end(true)
                // closes the Box node, so both must stay paired with their starts even when the
                // tab bar branch is skipped.
                boxComposer.startReplaceGroup(-751770224);
                YLMainViewModel.UiState.Content content = (YLMainViewModel.UiState.Content) value;
                // A ratio of zero leaves the tab bar out entirely rather than drawing it fully
                // transparent.
                if (content.getTabBarVisibilityRatio() > 0.0F) {
                    float tabBarHeight = DimensionResourcesKt.dimensionResource(composer, R.dimen.tabbar_height);
                    // The offset grows as visibility falls: with a ratio of 0.25 and a bar height
                    // of 56, the offset is 0.75 × 56 = 42, and a ratio of 1 gives 0.
                    float offsetY = (1.0F - content.getTabBarVisibilityRatio()) * tabBarHeight;
                    AnimationSpec spec = AnimateAsStateKt.dpDefaultSpring;
                    // The offset is animated with the default Dp spring under the label
                    // TabBarOffset, so changes in the ratio ease in rather than jump.
                    State offset = AnimateAsStateKt.animateValueAsState(new Dp(offsetY), VectorConverters.dpToVector,
                            spec, null, "TabBarOffset", null, composer, 24576, 8);
                    // Full width, aligned to the box's bottom centre, with alpha equal to the
                    // visibility ratio, and the animated offset value passed on to j.
                    Modifier tabBarModifier = androidx.compose.foundation.layout.a_2.j(
                            AlphaKt.alpha(boxScope.align(SizeKt.q(SizeKt.fillMaxWidth(companion, 1.0F)),
                                    AlignmentCompanion.bottomCenter), content.getTabBarVisibilityRatio()),
                            ((Dp) offset.getValue()).value);
                    List list = (List) tabBarItems.getValue();
                    YLTabBar tabBar = activity.tabBar;
                    MutableIntState currentTabIndex;
                    int selectedIndex;
                    // Falls back to index 0 when the activity has no tab bar or the tab bar has no
                    // current index state.
                    if (tabBar != null && (currentTabIndex = tabBar.getCurrentTabIndex()) != null) {
                        selectedIndex = ((SnapshotMutableIntState) currentTabIndex).getIntValue();
                    } else {
                        selectedIndex = 0;
                    }
                    TabBarKt.TabBar(
                            tabBarModifier,
                            list,
                            selectedIndex,
                            new MainScreenContent2(25, activity, tabBarItems),
                            composer,
                            64,
                            0
                    );
                }
                boxComposer.end(false);
                boxComposer.end(true);
            }
        }
        return Unit.INSTANCE;
    }
}
