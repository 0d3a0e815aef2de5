/*
 * Injects a Gson into the gson field of TabWebViewFragment. injectMembers asks the stored provider
 * for an instance on every call and hands it to the static injectGson, which only assigns the
 * field and can also be called directly.
 */
package li.yapp.sdk.features.webview.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

public final class TabWebViewFragment_MembersInjector implements MembersInjector<TabWebViewFragment> {
  public final Provider<Gson> gsonProvider;

  public TabWebViewFragment_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<TabWebViewFragment> create(Provider<Gson> gsonProvider) {
    return new TabWebViewFragment_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(TabWebViewFragment instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(TabWebViewFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
