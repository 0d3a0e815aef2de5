/*
 * Holds the two pieces that register YLShopMapViewModel: a key flag that is always true, and a
 * binding to ViewModel.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLShopMapViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(YLShopMapViewModel vm);
    }
}
