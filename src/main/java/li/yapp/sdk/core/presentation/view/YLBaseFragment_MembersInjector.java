/*
 * Sets a YLBaseFragment's gson field from one provider. injectMembers takes a value from the
 * provider on every call and stores it through the static injectGson, which can also be called
 * directly.
 */
package li.yapp.sdk.core.presentation.view;

public final class YLBaseFragment_MembersInjector implements dagger.MembersInjector {
    public final javax.inject.Provider gsonProvider;

    public YLBaseFragment_MembersInjector(javax.inject.Provider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider gsonProvider) {
        return new YLBaseFragment_MembersInjector(gsonProvider);
    }

    /**
     * Because of this cast, passing anything other than a YLBaseFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((YLBaseFragment) instance);
    }

    public void injectMembers(YLBaseFragment yLBaseFragment) {
        injectGson(yLBaseFragment, (com.google.gson.Gson) this.gsonProvider.get());
    }

    public static void injectGson(YLBaseFragment yLBaseFragment, com.google.gson.Gson gson) {
        yLBaseFragment.gson = gson;
    }
}
