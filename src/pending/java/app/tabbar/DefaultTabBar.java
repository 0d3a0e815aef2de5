/*
 * Renders a fixed tab bar with three sample items, Home, Search and More. All three share one
 * library icon with a colour filter and an empty destination. The bar spans the full width and
 * takes its height from the tabbar_height dimension resource. When the changed flags and the
 * composer allow it, the whole group is skipped; otherwise the method builds the modifier and the
 * list, fetches or creates the remembered selection handler, and passes everything to TabBar with
 * index 0 selected. A single shared INSTANCE serves as the callable.
 */
package app.tabbar;

import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerImpl;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import app.ui.navigation.DispatchFunction;
import app.util.DimensionResources;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.tabbar.TabBarKt;
import li.yapp.sdk.model.gson.YLContent;

public final class DefaultTabBar implements Function2 {
    public static final DefaultTabBar INSTANCE = new DefaultTabBar();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Worked case: an obj2 of 2 gives 2 & 11 = 2, so the group is skipped if the composer is
        // skipping. An obj2 of 3 gives 3, so the bar is always rebuilt.
        if ((((Number)obj2).intValue() & 11) == 2 && ((ComposerImpl)composer).skipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), DimensionResources.dimensionResource(composer, R.dimen.tabbar_height));
            // The items are built anew on every call that is not skipped; only the handler below
            // is kept between calls.
            List items = CollectionsKt.listOf((Object[])new NavigationItem[]{new NavigationItem(NavigationItem.Type.Normal, "Home", new NavigationItem.Icon.Resource(R.drawable.icon_library, YLContent.Filter.COLOR), new NavigationItem.Destination(Uri.EMPTY, "", "")), new NavigationItem(NavigationItem.Type.Normal, "Search", new NavigationItem.Icon.Resource(R.drawable.icon_library, YLContent.Filter.COLOR), new NavigationItem.Destination(Uri.EMPTY, "", "")), new NavigationItem(NavigationItem.Type.Normal, "More", new NavigationItem.Icon.Resource(R.drawable.icon_library, YLContent.Filter.COLOR), new NavigationItem.Destination(Uri.EMPTY, "", ""))});
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The selection handler is created once and remembered across recompositions
            composerImpl.startReplaceableGroup(-833390194);
            Object rememberedValue = composerImpl.rememberedValue();
            // The identity comparison with ComposerCompanion.Empty detects the first run, when
            // nothing has been stored in this slot yet.
            if (rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new DispatchFunction(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 event = (Function1) rememberedValue;
            // Closes the group opened above; each startReplaceableGroup needs this matching end
            // before TabBar is called.
            composerImpl.endReplaceableGroup(false);
            // The third argument, 0, is the selected index, so Home, the first listed item, is the
            // selected one.
            TabBarKt.TabBar(modifier, items, 0, event, composerImpl, 3520, 0);
        }
        return Unit.INSTANCE;
    }
}
