/*
 * Declares a binding of YLShopViewModel as a plain ViewModel, plus a module supplying that view
 * model's string key.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLShopViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YLShopViewModel viewModel);
    }

    public static final class KeyModule {
        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel";
        }
    }
}
