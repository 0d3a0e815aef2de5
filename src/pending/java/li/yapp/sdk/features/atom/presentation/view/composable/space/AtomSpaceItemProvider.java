/*
 * Composes one entry of a space's item list for each index. d looks up the item and picks a
 * rendering path by the runtime type of its blueprint. Vertical groups and grid blocks are drawn
 * as AtomContainer boxes with a fixed content lambda. Other groups, blocks and items go to the
 * three injected factories with a modifier built from the coroutine key. Every rendered entry
 * except those other groups also gets a SpaceItemClipModifier that refers back to this provider.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import B0.t_2;

import Cc.g_2;

import J1.k_2;

import Ld.E_2;

import U0.d_2;

import Ya.p_2;

import Za.l_2;

import java.util.List;
import java.util.WeakHashMap;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Border;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

import m0.K_2;

public final class AtomSpaceItemProvider implements K_2 {
    public final J1.c_2 density;
    public final p_2 groupFactory;
    public final p_2 blockFactory;
    public final p_2 itemFactory;
    public final g_2 coroutineKey;
    public final WeakHashMap keyCache = new WeakHashMap<>();
    public final List items;

    @Override // m0.K_2
    public final void d(int i, Object key, t_2 composer) {
        l_2.e(key, "key");
        composer.W(1841573425);
        AtomSpaceItemProvider$Item item = (AtomSpaceItemProvider$Item) this.items.get(i);
        ViewBlueprint blueprint = item.getBlueprint();
        // The first matching instanceof wins, so these two container types are tested before the
        // GroupViewBlueprint and BlockViewBlueprint branches. They never reach the factories even
        // if they also match those types.
        if (blueprint instanceof VerticalGroupViewBlueprint) {
            composer.W(-1582824870);
            VerticalGroupViewBlueprint verticalGroupViewBlueprint = (VerticalGroupViewBlueprint) blueprint;
            // Padding is fixed to RectDp EMPTY and alignment to Top. Only background, border,
            // margin, corner radius and elevation come from the blueprint, and the content is the
            // shared getLambda_1 singleton.
            AtomContainerKt.AtomContainer_7gO6vI0(O0.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f), 1.0f), new SpaceItemClipModifier(item.getClipContainers(), this)), null, verticalGroupViewBlueprint.getBackground(), VerticalAlignment.Top, verticalGroupViewBlueprint.getBorder(), verticalGroupViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), verticalGroupViewBlueprint.getCornerRadius_La96OBg(), verticalGroupViewBlueprint.getElevation_La96OBg(), null, null, ComposableSingletons$MainSpaceKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 1575936, 48, 1538);
            composer.p(false);
        } else if (blueprint instanceof GridBlockViewBlueprint) {
            composer.W(-1582082823);
            GridBlockViewBlueprint gridBlockViewBlueprint = (GridBlockViewBlueprint) blueprint;
            AtomContainerKt.AtomContainer_7gO6vI0(O0.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f), 1.0f), new SpaceItemClipModifier(item.getClipContainers(), this)), null, gridBlockViewBlueprint.getBackground(), VerticalAlignment.Top, gridBlockViewBlueprint.getBorder(), gridBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), gridBlockViewBlueprint.getCornerRadius_La96OBg(), gridBlockViewBlueprint.getElevation_La96OBg(), null, null, ComposableSingletons$MainSpaceKt.INSTANCE.getLambda_2$YappliSDK_release(), composer, 1575936, 48, 1538);
            composer.p(false);
        } else {
            int changed = 0;
            if (blueprint instanceof GroupViewBlueprint) {
                composer.W(-1297937149);
                // Groups get the E_2 modifier built from the coroutine key and blueprint but,
                // unlike blocks and items, no SpaceItemClipModifier. The factory receives the
                // blueprint, the modifier, the composer and a zero.
                this.groupFactory.invoke(blueprint, O0.a_2.b(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)), new E_2(1, this.coroutineKey, blueprint)), composer, Integer.valueOf(changed));
                composer.p(false);
            } else if (blueprint instanceof BlockViewBlueprint) {
                composer.W(-1297928398);
                // Same chain as groups with a SpaceItemClipModifier for this item's clip
                // containers added last. Items below use the identical chain with the item
                // factory.
                this.blockFactory.invoke(blueprint, O0.a_2.b(O0.a_2.b(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)), new E_2(1, this.coroutineKey, blueprint)), new SpaceItemClipModifier(item.getClipContainers(), this)), composer, Integer.valueOf(changed));
                composer.p(false);
            } else if (blueprint instanceof ItemViewBlueprint) {
                composer.W(-1297918254);
                this.itemFactory.invoke(blueprint, O0.a_2.b(O0.a_2.b(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)), new E_2(1, this.coroutineKey, blueprint)), new SpaceItemClipModifier(item.getClipContainers(), this)), composer, Integer.valueOf(changed));
                composer.p(false);
            } else {
                // Blueprints of any other type produce only an empty W and p(false) pair, so the
                // entry composes to nothing rather than throwing.
                composer.W(-1580493701);
                composer.p(false);
            }
        }
        // Closes the W(1841573425) opened at the top; each branch has already matched its own W
        // with a p(false).
        composer.p(false);
    }

    @Override // m0.K_2
    public final int getItemCount() {
        return this.items.size();
    }

    public AtomSpaceItemProvider(List items, J1.c_2 density, p_2 groupFactory, p_2 blockFactory, p_2 itemFactory, g_2 coroutineKey) {
        // coroutineKey is the one argument not passed through l_2.e. The list reference is stored
        // as given, not copied.
        l_2.e(items, "items");
        l_2.e(density, "density");
        l_2.e(groupFactory, "groupFactory");
        l_2.e(blockFactory, "blockFactory");
        l_2.e(itemFactory, "itemFactory");
        this.items = items;
        this.density = density;
        this.groupFactory = groupFactory;
        this.blockFactory = blockFactory;
        this.itemFactory = itemFactory;
        this.coroutineKey = coroutineKey;
    }

    // Insets the bounds on each side by the margin plus the border width, converted to pixels.
    public final d_2 calculateInnerBounds(k_2 bounds, RectDp rectDp, Border border) {
        J1.c_2 density = this.density;
        // Example: a left margin of 8 dp and a left border of 2 dp sum to 10 dp, which d0 turns
        // into the amount added to bounds.a. The right and bottom sums are subtracted from c and
        // d. Nothing is clamped, so insets wider than the bounds leave the left edge past the
        // right.
        return new d_2(bounds.a + density.d0(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(rectDp.getLeft_La96OBg(), border.getWidth().getLeft_La96OBg()))), bounds.b + density.d0(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(rectDp.getTop_La96OBg(), border.getWidth().getTop_La96OBg()))), bounds.c - density.d0(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(rectDp.getRight_La96OBg(), border.getWidth().getRight_La96OBg()))), bounds.d - density.d0(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(rectDp.getBottom_La96OBg(), border.getWidth().getBottom_La96OBg()))));
    }
}
