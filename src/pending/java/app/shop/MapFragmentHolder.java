/*
 * Keeps the shop map fragment given at construction in a final field and adds no methods of its
 * own.
 */
package app.shop;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

public final class MapFragmentHolder implements b7.c_2 {

	public final YLShopMapFragment mapFragment;

	public MapFragmentHolder(YLShopMapFragment yLShopMapFragment) {
		this.mapFragment = yLShopMapFragment;
	}
}
