/*
 * Builds the same three-item tab bar as DefaultTabBar: Home, Search and More, one shared icon,
 * empty destinations, full width, the tabbar_height resource, and item 0 selected. The skip test
 * is written the other way round here. It renders when the masked flags differ from 2 or the
 * composer is not skipping, and skips only otherwise. It differs from DefaultTabBar in its group
 * key and in remembering a DispatchFunction built with 2 rather than 1.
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

public final class DefaultTabBarAlt implements Function2 {
    public static final DefaultTabBarAlt INSTANCE = new DefaultTabBarAlt();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Worked case: an obj2 of 10 gives 10 & 11 = 10, which is not 2, so the bar is rendered
        // even if the composer could skip. An obj2 of 2 renders only when skipping() returns
        // false.
        if (((((Number) obj2).intValue() & 11) != 2) || !((ComposerImpl) composer).skipping()) {
            Modifier m = SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), DimensionResources.dimensionResource(composer, R.dimen.tabbar_height));
            NavigationItem navigationItem = new NavigationItem(NavigationItem.Type.Normal, "Home", new NavigationItem.Icon.Resource(R.drawable.icon_library, YLContent.Filter.COLOR), new NavigationItem.Destination(
                    Uri.EMPTY, "", ""));
            NavigationItem navigationItem2 = new NavigationItem(NavigationItem.Type.Normal, "Search", new NavigationItem.Icon.Resource(R.drawable.icon_library, YLContent.Filter.COLOR), new NavigationItem.Destination(Uri.EMPTY
                    , "", ""));
            NavigationItem navigationItem3 = new NavigationItem(NavigationItem.Type.Normal, "More", new NavigationItem.Icon.Resource(R.drawable.icon_library, YLContent.Filter.COLOR), new NavigationItem.Destination(
                    Uri.EMPTY, "", ""));
            // The list order fixes the indices, so index 0 in the TabBar call below refers to
            // Home.
            List of = CollectionsKt.listOf((Object[]) new NavigationItem[]{navigationItem, navigationItem2, navigationItem3});
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The selection handler is created once and remembered across recompositions
            composerImpl.startReplaceableGroup(674221103);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerCompanion.Empty) {
                // Created only when the slot holds Empty; on later runs the stored instance is
                // read back, so the same object reaches TabBar each time.
                rememberedValue = new DispatchFunction(2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 event = (Function1) rememberedValue;
            composerImpl.endReplaceableGroup(false);
            // The arguments match DefaultTabBar's call apart from the modifier, list and handler
            // built in this method.
            TabBarKt.TabBar(m, of, 0, event, composerImpl, 3520, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
