/*
 * Implemented by the component that the dialog base casts to before it injects.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog;

public interface ShopListFragmentDialog_GeneratedInjector {
    void injectShopListFragmentDialog(ShopListFragmentDialog shopListFragmentDialog);
}
