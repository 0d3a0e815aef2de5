/*
 * Contract that the component implements so the fragment base can request injection of a
 * YLShopListFragment.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLShopListFragment_GeneratedInjector {
    void injectYLShopListFragment(YLShopListFragment fragment);
}
