/*
 * Collects shop map UI states and updates the fragment's views for each one. A loading state shows
 * the loading indicator, and any other state hides it. The map view is visible only for the map
 * state, and the empty-message card only for the empty-message state. Both views need the
 * fragment's binding, and the collector throws if it is null.
 */
package app.shop;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

import kotlinx.coroutines.flow.FlowCollector;

public final class ShopMapStateCollector implements FlowCollector {
    public final YLShopMapFragment fragment;

    public ShopMapStateCollector(YLShopMapFragment yLShopMapFragment) {
        this.fragment = yLShopMapFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        YLShopMapViewModel.UiState uiState = (YLShopMapViewModel.UiState) obj;
        boolean z = uiState instanceof YLShopMapViewModel.UiState.Loading;
        YLShopMapFragment yLShopMapFragment = this.fragment;
        // The loading indicator is toggled before the binding check, so it still changes even when
        // the method then throws.
        if (z) {
            YLShopMapFragment._access$showLoading(yLShopMapFragment);
        } else {
            YLShopMapFragment._access$hideLoading(yLShopMapFragment);
        }
        FragmentShopMapBinding fragmentShopMapBinding = yLShopMapFragment.binding;
        if (fragmentShopMapBinding != null) {
            View view = fragmentShopMapBinding.map;
            Intrinsics.checkNotNullExpressionValue(view, "map");
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden map takes no layout space. For a
            // loading state, both the map and the card end up gone.
            view.setVisibility(uiState instanceof YLShopMapViewModel.UiState.Map ? 0 : 8);
            FragmentShopMapBinding fragmentShopMapBinding2 = yLShopMapFragment.binding;
            if (fragmentShopMapBinding2 != null) {
                View view2 = fragmentShopMapBinding2.emptyMessageCardView;
                Intrinsics.checkNotNullExpressionValue(view2, "emptyMessageCardView");
                view2.setVisibility(uiState instanceof YLShopMapViewModel.UiState.EmptyMessage ? 0 : 8);
                return Unit.INSTANCE;
            }
            // Reached only when binding reads null on the second read. It throws just like the
            // outer check.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
