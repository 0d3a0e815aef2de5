/*
 * Injects the BaseApplication field of WebSearchInputFragment. injectMembers resolves
 * baseApplicationProvider on every call and assigns the result through the static
 * injectBaseApplication. The Object overload only casts and forwards, so any other type throws
 * ClassCastException.
 */
package li.yapp.sdk.features.websearch.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.BaseApplication;

public final class WebSearchInputFragment_MembersInjector implements MembersInjector {
  public final Provider baseApplicationProvider;

  public WebSearchInputFragment_MembersInjector(
      Provider baseApplicationProvider) {
    this.baseApplicationProvider = baseApplicationProvider;
  }

  public static MembersInjector create(
      Provider baseApplicationProvider) {
    return new WebSearchInputFragment_MembersInjector(baseApplicationProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((WebSearchInputFragment) instance);
  }

  public void injectMembers(WebSearchInputFragment instance) {
    injectBaseApplication(instance, (BaseApplication) baseApplicationProvider.get());
  }

  public static void injectBaseApplication(WebSearchInputFragment instance,
      BaseApplication baseApplication) {
    // Writes the field directly, so the field must stay visible from this package.
    instance.baseApplication = baseApplication;
  }
}
