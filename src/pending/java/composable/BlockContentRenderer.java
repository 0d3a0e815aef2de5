/*
 * Renders one view blueprint by getting a provider from a builder's map, keyed by blueprint class,
 * and calling the resulting ComposableBuilder's Content with the same modifier, AtomInterface and
 * AtomScreenState. builderType decides which concrete builder this.builder is cast to: 0 reads
 * CarouselBlockViewBuilder.builders, 1 reads HorizontalScrollBlockViewBuilder.builders, and any
 * other value reads BasicPageViewBuilder.builders and requires a SpaceViewBlueprint. The three
 * branches differ only in that cast and in the blueprint type. Each branch folds change bits into
 * an int, may skip rendering, and returns r_2.a.
 */
package composable;

import B0.m_2;
import B0.t_2;

import Ja.r_2;

import O0.s_2;

import Ya.p_2;

import Za.l_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState;

import provider.Provider;

public final class BlockContentRenderer implements p_2 {
    public final AtomInterface atomInterface;
    public final ComposableBuilder builder;
    public final AtomScreenState screenState;
    /**
     * Must match the runtime class of builder as chosen in invoke, or the cast there throws
     * ClassCastException.
     */
    public final int builderType;

    public BlockContentRenderer(ComposableBuilder composableBuilder, AtomInterface atomInterface, AtomScreenState atomScreenState, int builderType) {
        this.builderType = builderType;
        this.builder = composableBuilder;
        this.atomInterface = atomInterface;
        this.screenState = atomScreenState;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object p3, Object p4) {
        int builderType = this.builderType;
        ViewBlueprint viewBlueprint = (ViewBlueprint) p;
        s_2 modifier = (s_2) p2;
        m_2 composer = (m_2) p3;
        int intValue = ((Number) p4).intValue();
        switch (builderType) {
            case 0: {
                l_2.e(viewBlueprint, "blueprint");
                l_2.e(modifier, "modifier");
                int changed = intValue;
                // Mask 14 holds the bits for the blueprint and mask 112 the bits for the modifier.
                // A slot the caller left at zero is filled from f: 4 or 2 for the blueprint, 32 or
                // 16 for the modifier. For example, intValue 0 with f true and then false gives 4
                // | 16 = 20.
                if ((intValue & 14) == 0) {
                    changed = (((t_2) composer).f(viewBlueprint) ? 4 : 2) | intValue;
                }
                if ((intValue & 112) == 0) {
                    changed |= ((t_2) composer).f(modifier) ? 32 : 16;
                }
                t_2 composerImpl;
                // Rendering is skipped through Q() only when the bits under mask 731 equal 146 (2,
                // 16 and 128 set, the rest clear) and y() is true. For example, intValue 128 with
                // both f calls false gives 2 | 16 | 128 = 146, so y() decides, while the 20 above
                // goes straight to the lookup.
                if ((changed & 731) == 146 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    // The key is the blueprint's getClass(); when no provider comes back, or the
                    // provider yields null, nothing is drawn and r_2.a is still returned.
                    Provider provider = (Provider) ((CarouselBlockViewBuilder) this.builder).builders.get(viewBlueprint.getClass());
                    ComposableBuilder composableBuilder = provider != null ? (ComposableBuilder) provider.get() : null;
                    if (composableBuilder != null) {
                        // Only the blueprint and modifier slots of changed are passed on, with
                        // 4096 added.
                        composableBuilder.Content(viewBlueprint, modifier, this.atomInterface, this.screenState, composer, (changed & 14) | 4096 | (changed & 112));
                    }
                }
                return r_2.a;
            }
            case 1: {
                l_2.e(viewBlueprint, "blueprint");
                l_2.e(modifier, "modifier");
                int changed = intValue;
                if ((intValue & 14) == 0) {
                    changed = (((t_2) composer).f(viewBlueprint) ? 4 : 2) | intValue;
                }
                if ((intValue & 112) == 0) {
                    changed |= ((t_2) composer).f(modifier) ? 32 : 16;
                }
                t_2 composerImpl;
                if ((changed & 731) == 146 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    Provider provider = (Provider) ((HorizontalScrollBlockViewBuilder) this.builder).builders.get(viewBlueprint.getClass());
                    ComposableBuilder composableBuilder = provider != null ? (ComposableBuilder) provider.get() : null;
                    if (composableBuilder != null) {
                        composableBuilder.Content(viewBlueprint, modifier, this.atomInterface, this.screenState, composer, (changed & 14) | 4096 | (changed & 112));
                    }
                }
                return r_2.a;
            }
            default: {
                // The default branch casts to SpaceViewBlueprint first, so any other blueprint
                // type throws ClassCastException here.
                SpaceViewBlueprint spaceViewBlueprint = (SpaceViewBlueprint) viewBlueprint;
                l_2.e(spaceViewBlueprint, "spaceBlueprint");
                l_2.e(modifier, "spaceModifier");
                int changed = intValue;
                if ((intValue & 14) == 0) {
                    changed = (((t_2) composer).f(spaceViewBlueprint) ? 4 : 2) | intValue;
                }
                if ((intValue & 112) == 0) {
                    changed |= ((t_2) composer).f(modifier) ? 32 : 16;
                }
                t_2 composerImpl;
                if ((changed & 731) == 146 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    Provider provider = (Provider) ((BasicPageViewBuilder) this.builder).builders.get(spaceViewBlueprint.getClass());
                    ComposableBuilder composableBuilder = provider != null ? (ComposableBuilder) provider.get() : null;
                    if (composableBuilder != null) {
                        composableBuilder.Content(spaceViewBlueprint, modifier, this.atomInterface, this.screenState, composer, (changed & 14) | 4096 | (changed & 112));
                    }
                }
                return r_2.a;
            }
        }
    }
}
