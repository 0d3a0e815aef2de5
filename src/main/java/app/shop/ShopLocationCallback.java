/*
 * Handles the result of a location lookup for the shop screen. A found location is stored in the
 * fragment's view model. A missing one shows a not-found message unless the callback was built
 * with silent set. In both cases the view model is then marked finished and asked to render its
 * cells.
 */
package app.shop;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.location.Location;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class ShopLocationCallback implements Function1 {
    public final boolean silent;
    public final YLShopFragment fragment;

    public ShopLocationCallback(boolean silent, YLShopFragment yLShopFragment) {
        this.silent = silent;
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        YLShopFragment yLShopFragment = this.fragment;
        if (location == null) {
            if (!this.silent) {
                yLShopFragment.showMessage(R.string.common_message_not_found_location);
            }
        } else {
            yLShopFragment.getViewModel().setLocation(location);
        }
        // This runs for null and non-null locations alike, so the finished flag is set and cells
        // render even when no location arrived.
        YLShopViewModel viewModel = yLShopFragment.getViewModel();
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return Unit.INSTANCE;
    }
}
