/*
 * Applies design settings that arrive from a flow to a shop list fragment, with the behaviour
 * chosen by the mode fixed at construction. Mode 0 treats each value as list settings and
 * recolours the search bar container, text box, icon and cancel button through the fragment's view
 * binding. Any other mode treats each value as cell settings, stores them on the list adapter and
 * redraws every row. Each emission finishes at once with Unit.
 */
package app.shop;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.databinding.FragmentShopListBinding;
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings;
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;

public final class DesignSettingsCollector implements FlowCollector {

	/**
	 * 0 selects the list-settings branch in emit, and any other value selects the cell-settings
	 * branch.
	 */
	public final int mode;
	public final YLShopListFragment fragment;

	public DesignSettingsCollector(YLShopListFragment yLShopListFragment, int mode) {
		this.mode = mode;
		this.fragment = yLShopListFragment;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		switch (this.mode) {
			case 0:
				ShopListDesignSettings shopListDesignSettings = (ShopListDesignSettings) obj;
				YLShopListFragment yLShopListFragment = this.fragment;
				FragmentShopListBinding fragmentShopListBinding = yLShopListFragment.binding;
				fragmentShopListBinding.searchBarContainer.setBackgroundColor(shopListDesignSettings.getSearchBarBackgroundColor());
				fragmentShopListBinding.searchBar.setCardBackgroundColor(shopListDesignSettings.getSearchBarTextBoxColor());
				fragmentShopListBinding.searchBarIcon.setColorFilter(shopListDesignSettings.getSearchBarIconColor());
				fragmentShopListBinding.cancelButton.setTextColor(shopListDesignSettings.getCancelButtonTextColor());
				return Unit.INSTANCE;
			default:
				ShopListCellDesignSettings shopListCellDesignSettings = (ShopListCellDesignSettings) obj;
				YLShopListFragment yLShopListFragment2 = this.fragment;
				yLShopListFragment2.getShopListAdapter().designSettings = shopListCellDesignSettings;
				// Setting the field alone does not rebind rows already shown, so a full data-set
				// change is signalled.
				yLShopListFragment2.getShopListAdapter().notifyDataSetChanged();
				return Unit.INSTANCE;
		}
	}
}
