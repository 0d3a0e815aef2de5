/*
 * Draws a navigation item's icon as a Painter sized by the navigation_bar_icon_size dimension. A
 * Web icon's URL is parsed and loaded with Fit scaling. A Resource icon's id goes to
 * painterResource. Each kind of source runs in its own replace group, so switching the source
 * swaps the group. The filter type then picks the tint, and the item's title becomes the icon's
 * content description.
 */
package app.ui.navigation;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;

import app.util.PainterResourcesKt;
import resources.PrimitiveResources;

import li.yapp.sdk.R;

import errors.WhenBranchException;

import failures.BranchErrors;

import base.Unit;

import functions.Function2;

import intrinsics.Intrinsics;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColorsKt;
import li.yapp.sdk.model.gson.YLContent;

import material.IconKt;

import painter.Painter;

import graphics.Color2;

import measure.ContentScaleCompanion;

// Draws a navigation item's icon from a web URL or a resource, tinted according to its filter type.
public final class NavigationIconLambda implements Function2 {
    public final NavigationItem item;
    public NavigationIconLambda(NavigationItem item) {
        this.item = item;
    }
    @Override
    public final Object invoke(Object p, Object p2) {
        int n;
        Painter painter;
        Composer c;
        c = (Composer) p;
        n = ((Number) p2).intValue();
        // Example: n = 2 masks to 2, so nothing is drawn while the composer is skipping. n = 3
        // masks to 3 and always draws.
        if ((n & 0xb) == 2 && ((ComposerImpl) c).getSkipping()) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            long colorFilter;
            // Built before branching because both icon sources share the same size modifier.
            Modifier size = SizeKt.size(ModifierCompanion.INSTANCE, PrimitiveResources.dimensionResource(c, R.dimen.navigation_bar_icon_size));
            NavigationItem item = this.item;
            NavigationItem.Icon icon = item.getIcon();
            if (icon instanceof NavigationItem.Icon.Web) {
                ComposerImpl impl = (ComposerImpl) c;
                impl.startReplaceGroup(102002854);
                Uri parsedUri = Uri.parse(((NavigationItem.Icon.Web) item.getIcon()).getUrl());
                // Throws with the message "parse(...)" if Uri.parse yields null, before any image
                // load starts.
                Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(...)");
                painter = NavigationBarKt.loadImagePainter(parsedUri, ContentScaleCompanion.Fit, impl, 56);
                impl.end(false);
            } else if (icon instanceof NavigationItem.Icon.Resource) {
                ComposerImpl impl = (ComposerImpl) c;
                impl.startReplaceGroup(102010533);
                painter = PainterResourcesKt.painterResource(((NavigationItem.Icon.Resource) item.getIcon()).getResId(), impl, 0);
                impl.end(false);
            } else {
                // An icon that is neither Web nor Resource, null included, throws before any tint
                // is read.
                throw BranchErrors.groupBranchError(102000038, (ComposerImpl) c, false);
            }
            // The filter comes from the icon through a fresh getIcon() call, not from the icon
            // local.
            YLContent.Filter filterType = item.getIcon().getFilterType();
            ComposerImpl impl = (ComposerImpl) c;
            impl.startReplaceGroup(102013158);
            // NONE leaves the colour Unspecified. COLOR reads the navigation bar icon colour from
            // the YappliColors composition local.
            if (filterType == YLContent.Filter.NONE) {
                colorFilter = Color2.Unspecified;
            } else if (filterType == YLContent.Filter.COLOR) {
                colorFilter = ((YappliColors) impl.consume(YappliColorsKt.getLocalYappliColors())).getNavigationBarIconColor_0d7_KjU();
            } else {
                // Any other filter value, null included, throws. A new Filter constant needs its
                // own branch here.
                throw new WhenBranchException(3);
            }
            // Closes the tint group before Icon runs, so the icon is emitted outside it.
            impl.end(false);
            IconKt.Icon(painter, item.getTitle(), size, colorFilter, impl, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
