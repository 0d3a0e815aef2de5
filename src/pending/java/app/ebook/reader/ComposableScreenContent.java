/*
 * Adapts one of six composable calls to a two-argument function, choosing the call by the kind
 * field. A constructor stores up to four untyped arguments and a flags value. invoke later casts
 * each stored argument to the type its kind expects and forwards them, with the composer it
 * receives, to the matching screen or block function. Kinds 0 to 4 map to fixed targets, and every
 * other kind falls to the search history list, including the 5 set by the first constructor.
 */
package app.ebook.reader;

import android.net.Uri;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.WebSearchBlockKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryListKt;

public final class ComposableScreenContent implements Ya.n_2 {
    public final int kind;
    /**
     * target and the three param fields have no type of their own, because invoke casts them per
     * kind. An argument of the wrong type for its kind is accepted here and only fails, with a
     * ClassCastException, once invoke runs.
     */
    public final Object target;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final int flags;
    /**
     * The list goes into param4 and the two functions into param2 and param3. The default branch
     * of invoke reads these slots back in that same layout, so the two must stay in step.
     */
    public ComposableScreenContent(O0.s_2 modifier, rc.b_2 readOnlyList, Ya.k_2 oneArgFunction, Ya.k_2 oneArgFunction2, int flags) {
        this.kind=5;
        this.target=modifier;
        this.param4=readOnlyList;
        this.param2=oneArgFunction;
        this.param3=oneArgFunction2;
        this.flags=flags;
    }
    /**
     * The caller must pick kind so that each argument sits in the slot, and has the type, that the
     * matching branch of invoke casts it to.
     */
    public ComposableScreenContent(Object target, Object param2, Object param3, Object param4, int flags, int kind) {
        this.kind=kind;
        this.target=target;
        this.param2=param2;
        this.param3=param3;
        this.param4=param4;
        this.flags=flags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In every branch the second argument is only unboxed as an Integer, which throws if it is
        // anything else, and is otherwise unused. The flags handed to the target are built from
        // the stored flags field instead.
        switch(this.kind) {
            case 0: {
                B0.m_2 composer=(B0.m_2)composerArg;
                ((Integer)(changedArg)).intValue();
                int changed=B0.b_2.B(this.flags|1);
                BookReaderScreenKt.BookReaderScreen((BookReaderViewModel)this.target, (Ya.k_2)this.param2, (Ya.k_2)this.param3, (Ya.a_2)this.param4, composer, changed);
                return Ja.r_2.a;
            }
            case 1: {
                B0.m_2 composer=(B0.m_2)composerArg;
                ((Integer)(changedArg)).intValue();
                int changed=B0.b_2.B(this.flags)|1;
                ((J0.c_2)this.target).h((Integer)this.param2, (Comparable)this.param3, (Comparable)this.param4, composer, changed);
                return Ja.r_2.a;
            }
            case 2: {
                B0.m_2 composer=(B0.m_2)composerArg;
                ((Integer)(changedArg)).intValue();
                int changed=B0.b_2.B(this.flags|1);
                VideoPlayerKt.VideoPlayer((O0.s_2)this.target, (VideoPlayerBlockViewBlueprint)this.param2, (ExoPlayerInstancePool)this.param3, (AtomInterface)(this.param4), composer, changed);
                return Ja.r_2.a;
            }
            case 3: {
                B0.m_2 composer=(B0.m_2)composerArg;
                ((Integer)(changedArg)).intValue();
                int changed=B0.b_2.B(this.flags|1);
                WebSearchBlockKt.LoadedContent((O0.s_2)this.target, (WebSearchBlockAppearance)this.param2, (WebSearchBlockViewBlueprint.Data.Loaded)this.param3, (Ya.a_2)this.param4, composer, changed);
                return Ja.r_2.a;
            }
            case 4: {
                B0.m_2 composer=(B0.m_2)composerArg;
                ((Integer)(changedArg)).intValue();
                int changed=B0.b_2.B(this.flags|1);
                AtomVideoKt.AtomVideo((O0.s_2)this.target, (W2.p_2)this.param2, (ImageAppearance)(this.param3), (Uri)(this.param4), composer, changed);
                return Ja.r_2.a;
            }
            // Reached for kind 5 and for any other value outside 0 to 4.
            default: {
                B0.m_2 composer=(B0.m_2)composerArg;
                ((Integer)(changedArg)).intValue();
                int changed=B0.b_2.B(this.flags|1);
                SearchHistoryListKt.SearchHistoryList((O0.s_2)this.target, (rc.b_2)this.param4, (Ya.k_2)this.param2, (Ya.k_2)this.param3, composer, changed);
                return Ja.r_2.a;
            }
        }
    }
}
