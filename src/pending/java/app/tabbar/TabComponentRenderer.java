/*
 * Holds the arguments for one of three composable calls in shared, loosely typed fields and
 * replays the chosen call when invoked with a Composer. The first constructor stores a label, an
 * icon and a ProgressAnimation for the two tab item renderers, and takes the variant from its
 * caller. The second constructor fixes the variant at 2 and stores a coroutine context, a Uri and
 * an ArrowStyle for the carousel arrow button. invoke switches on variant and casts each field
 * back to the type its branch expects.
 */
package app.tabbar;

import app.animation.ProgressAnimation;
import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.EmptyCoroutineContext;
import app.concurrent2.Modifier;
import app.style.ArrowStyle;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.tabbar.HighlightedTabItemKt;
import li.yapp.sdk.core.presentation.view.composable.tabbar.TabItemKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class TabComponentRenderer implements Function2 {

    // 0 and 1 render tab items, 2 renders the carousel component
    public final int variant;
    public final Modifier modifier;
    /**
     * content, image and style hold different types per variant. Variants 0 and 1 use String, Icon
     * and ProgressAnimation; variant 2 uses EmptyCoroutineContext, Uri and ArrowStyle.
     */
    public final Object content;
    public final Object image;
    public final boolean selected;
    public final float size;
    public final Object style;
    public final Function0 event;
    /**
     * For variants 0 and 1, number is the changed-flags value and flags is the defaults mask. For
     * variant 2, number is an ordinary int argument and flags carries the changed flags.
     */
    public final int number;
    public final int flags;

    /**
     * The variant comes from the caller, so any value other than 0 or 1 reaches the default
     * branch. That branch's casts need field types that only the second constructor stores.
     */
    public TabComponentRenderer(Modifier modifier, String str, NavigationItem.Icon icon,
                                boolean z, float size, ProgressAnimation progAnim, Function0 event,
                                int i, int i2, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = str;
        this.image = icon;
        this.selected = z;
        this.size = size;
        this.style = progAnim;
        this.event = event;
        this.number = i;
        this.flags = i2;
    }

    /**
     * No defaults mask is taken here, because arrowButton receives only the changed flags.
     */
    public TabComponentRenderer(Modifier modifier, boolean z, EmptyCoroutineContext ctx, Uri uri,
                   float f, ArrowStyle arrowStyle, int i, Function0 event, int i2) {
        this.variant = 2;
        this.modifier = modifier;
        this.selected = z;
        this.content = ctx;
        this.image = uri;
        this.size = f;
        this.style = arrowStyle;
        this.number = i;
        this.event = event;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number)obj2).intValue();
                // The stored number gets 1 OR-ed in before updateChangedFlags, so 0 becomes 1;
                // flags is passed as the defaults argument.
                HighlightedTabItemKt.HighlightedTabItemContent(this.modifier, (String) this.content, (NavigationItem.Icon) this.image, this.selected, this.size, (ProgressAnimation) this.style, this.event, composer, ComposerKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number)obj2).intValue();
                // This branch is identical to variant 0 except that it calls the plain
                // TabItemContent instead of the highlighted form.
                TabItemKt.TabItemContent(this.modifier, (String) this.content, (NavigationItem.Icon) this.image, this.selected, this.size, (ProgressAnimation) this.style, this.event, composer, ComposerKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // Here number is passed as a plain argument before the event. changedFlags, built
                // from flags rather than number, is the last argument.
                CarouselKt.arrowButton(this.modifier, this.selected, (EmptyCoroutineContext) this.content, (Uri) this.image, this.size, (ArrowStyle) this.style, this.number, this.event, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
