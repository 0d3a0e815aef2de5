/*
 * A one-argument setter that writes a single value into a shop list card binding, with the target
 * chosen by a fixed index. Indexes 0 to 3 treat the argument as a String for the shop name,
 * address, distance and description. Every other index treats it as an Integer visibility value
 * for the favorite container. Every branch returns the same r_2.a value.
 */
package app.shop2;

import Ja.r_2;

import Ya.k_2;

import li.yapp.sdk.databinding.CardShopListBinding;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;

public final class ShopListFieldBinder implements k_2 {
    public final CardShopListBinding binding;
    /**
     * 4 and all values above 3 or below 0 share the favorite-visibility branch.
     */
    public final int caseIndex;
    public ShopListFieldBinder(CardShopListBinding binding, int i) {
        this.caseIndex = i;
        this.binding = binding;
    }
    @Override
    public final Object invoke(Object obj) {
        r_2 unit = r_2.a;
        CardShopListBinding binding = this.binding;
        switch (caseIndex) {
            case 0: {
                // A value of another type in a text case throws ClassCastException; null passes
                // the cast and goes to setText.
                String str = (String) obj;
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                binding.shopName.setText(str);
                return unit;
            }
            case 1: {
                String str = (String) obj;
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                binding.shopAddress.setText(str);
                return unit;
            }
            case 2: {
                String str = (String) obj;
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                binding.shopDistance.setText(str);
                return unit;
            }
            case 3: {
                String str = (String) obj;
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                binding.shopDescription.setText(str);
                return unit;
            }
            default: {
                // A null argument fails at intValue(); non-null values are expected to be View
                // visibility constants such as 0 for VISIBLE or 8 for GONE.
                Integer num = (Integer) obj;
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                binding.favoriteContainer.setVisibility(num.intValue());
                return unit;
            }
        }
    }
}
