/*
 * Implemented by the component that the card base casts to before it injects.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

public interface YLShopDetailCard_GeneratedInjector {
    void injectYLShopDetailCard(YLShopDetailCard yLShopDetailCard);
}
