/*
 * Takes a fragment result bundle and turns the map fragment's detail card image pager to the index
 * it carries.
 */
package app.shop;

import C2.k0_2;

import android.os.Bundle;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class MapFragmentResultListener implements k0_2 {

	public final YLShopMapFragment mapFragment;

	public MapFragmentResultListener(YLShopMapFragment yLShopMapFragment) {
		this.mapFragment = yLShopMapFragment;
	}

	@Override
	public void c(Bundle bundle, String key) {
		YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
		// A bundle without RESULT_INDEX_KEY yields 0, the first page. The key argument plays no
		// part.
		int i = bundle.getInt("RESULT_INDEX_KEY", 0);
		YLShopDetailCard yLShopDetailCard = this.mapFragment.detailCard;
		// If no detail card exists yet, the result is dropped without effect.
		if (yLShopDetailCard != null) {
			yLShopDetailCard.setImagePagerItem(i);
		}
	}
}
