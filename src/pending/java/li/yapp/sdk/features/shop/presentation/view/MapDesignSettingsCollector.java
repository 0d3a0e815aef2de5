/*
 * Flow collector that takes each emitted card design setting for the map screen, gives it to the
 * fragment's pager adapter, and tells the pager that its data changed.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.shop.domain.entity.ShopListCardDesignSettings;

import androidx.viewpager.widget.PagerAdapter;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapDesignSettingsCollector implements FlowCollector {
    public final YLShopMapFragment fragment;

    public MapDesignSettingsCollector(YLShopMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override // xc.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than
        // ShopListCardDesignSettings.
        ShopListCardDesignSettings settings = (ShopListCardDesignSettings) obj;
        YLShopMapFragment mapFragment = this.fragment;
        YLShopMapFragment.MyAdapter myAdapter = mapFragment.adapter;
        // If the adapter does not exist yet, the value is not kept anywhere and only a later
        // emission reaches it.
        if (myAdapter != null) {
            myAdapter.setDesignSettings(settings);
        }
        PagerAdapter pagerAdapter = mapFragment.adapter;
        if (pagerAdapter != null) {
            // The same adapter object, seen here through its PagerAdapter type, tells the attached
            // pager its data changed so the pages reflect the new settings.
            pagerAdapter.notifyDataSetChanged();
        }
        return Unit.a;
    }
}
