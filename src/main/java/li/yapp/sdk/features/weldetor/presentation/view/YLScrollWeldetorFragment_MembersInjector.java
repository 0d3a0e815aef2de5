/*
 * Copies three provider values into a YLScrollWeldetorFragment in a fixed order: Gson through the
 * base class's static setter, then the API service and the insets controller through this class's
 * own static setters. Each injectMembers call fetches a fresh value from every provider, and the
 * static setters also work on their own with a value obtained elsewhere.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController;

/**
 * Sets the fields of YLScrollWeldetorFragment from providers, including the Gson field declared
 * on YLBaseFragment.
 */
public final class YLScrollWeldetorFragment_MembersInjector implements MembersInjector<YLScrollWeldetorFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<YLService> apiServiceProvider;

  public final Provider<ActivityInsetsController> activityInsetsControllerProvider;

  public YLScrollWeldetorFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<YLService> apiServiceProvider,
      Provider<ActivityInsetsController> activityInsetsControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.activityInsetsControllerProvider = activityInsetsControllerProvider;
  }

  /**
   * Returns the same object the constructor would, typed as MembersInjector.
   */
  public static MembersInjector<YLScrollWeldetorFragment> create(
      Provider<Gson> gsonProvider, Provider<YLService> apiServiceProvider,
      Provider<ActivityInsetsController> activityInsetsControllerProvider) {
    return new YLScrollWeldetorFragment_MembersInjector(gsonProvider, apiServiceProvider, activityInsetsControllerProvider);
  }

  @Override
  public void injectMembers(YLScrollWeldetorFragment instance) {
    // Gson belongs to YLBaseFragment, so its setter lives in that class's injector and is reused
    // here.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectActivityInsetsController(instance, activityInsetsControllerProvider.get());
  }

  public static void injectApiService(YLScrollWeldetorFragment instance, YLService apiService) {
    // Plain field assignment, so the field must be visible to this package; a null value is stored
    // as is.
    instance.apiService = apiService;
  }

  public static void injectActivityInsetsController(YLScrollWeldetorFragment instance,
      ActivityInsetsController activityInsetsController) {
    instance.activityInsetsController = activityInsetsController;
  }
}
