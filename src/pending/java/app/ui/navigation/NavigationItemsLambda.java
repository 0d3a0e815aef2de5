/*
 * Row content that shows either a back button or the list of navigation item buttons. When
 * showLoading is true, only BackButton is emitted, wired to onRetry. Otherwise each item becomes a
 * NavigationItemButton whose click goes through an ItemSelectAction of kind 1 to onItemClick, with
 * a spacer of NavigationItemSpacing before every item except the first. Each branch runs in its
 * own replace group.
 */
package app.ui.navigation;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.ModifierCompanion;

import androidx.compose.foundation.layout.SizeKt;

import layout.SpacerKt;

import collections.CollectionsKt;

import base.Unit;

import functions.Function0;
import functions.Function3;
import functions.OneArgFunction;

import java.util.List;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

// Shows the back button, or the navigation items separated by spacers.
public final class NavigationItemsLambda implements Function3 {
    public final boolean showLoading;
    public final Function0 onRetry;
    public final List items;
    public final OneArgFunction onItemClick;

    /**
     * Arguments are stored by position: flag, back callback, item list, item callback.
     */
    public NavigationItemsLambda(boolean showLoading, Function0 cpuConfig, List memoryConfig, OneArgFunction requestor) {
        this.showLoading = showLoading;
        this.onRetry = cpuConfig;
        this.items = memoryConfig;
        this.onItemClick = requestor;
    }
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        ((Boolean) p).getClass();
        Composer c = (Composer) p2;
        int n = ((Number) p3).intValue();
        // Example: n = 16 masks to 16 and skips while the composer is skipping. n = 17 masks to 17
        // and composes.
        if ((n & 0x51) == 16 && ((ComposerImpl) c).getSkipping()) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else if (showLoading) {
            ComposerImpl impl = (ComposerImpl) c;
            impl.startReplaceGroup(-1894183765);
            NavigationBarKt.BackButton(onRetry, impl, 0);
            impl.end(false);
        } else {
            ComposerImpl impl = (ComposerImpl) c;
            impl.startReplaceGroup(-1894054247);
            int i = 0;
            for (Object item : items) {
                int next = i + 1;
                // i goes negative only if it wraps past Integer.MAX_VALUE. In that case the
                // index-overflow helper throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NavigationItem t = (NavigationItem) item;
                // The spacer group is opened and closed for every item, even the first with no
                // spacer, so each item keeps the same group layout.
                impl.startReplaceGroup(1185830233);
                // Example: three items give button, spacer, button, spacer, button, which is two
                // spacers.
                if (i > 0) {
                    SpacerKt.Spacer(impl, SizeKt.width(ModifierCompanion.INSTANCE, NavigationBarKt.NavigationItemSpacing));
                }
                impl.end(false);
                // Each item gets a new ItemSelectAction on every composition, capturing
                // onItemClick and that item.
                NavigationBarKt.NavigationItemButton(t, new ItemSelectAction(onItemClick, t, 1), impl, 8);
                i = next;
            }

            impl.end(false);
        }
        return Unit.INSTANCE;
    }
}
