/*
 * Fills the Gson, YLService and ActivityInsetsController fields of a YLWeldetorFragment, drawing
 * one value from each stored provider per injectMembers call. The base-class Gson setter runs
 * first, then this class's static setters. Those setters are public, so code holding a ready value
 * can set a field without a provider.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController;

/**
 * Sets the fields of YLWeldetorFragment from providers, including the base class Gson field.
 */
public final class YLWeldetorFragment_MembersInjector implements MembersInjector<YLWeldetorFragment> {
  /**
   * Providers are read only inside injectMembers, not in the constructor or in create, so building
   * the injector resolves no dependency.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<YLService> apiServiceProvider;

  public final Provider<ActivityInsetsController> activityInsetsControllerProvider;

  public YLWeldetorFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<YLService> apiServiceProvider,
      Provider<ActivityInsetsController> activityInsetsControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.activityInsetsControllerProvider = activityInsetsControllerProvider;
  }

  public static MembersInjector<YLWeldetorFragment> create(Provider<Gson> gsonProvider,
      Provider<YLService> apiServiceProvider,
      Provider<ActivityInsetsController> activityInsetsControllerProvider) {
    return new YLWeldetorFragment_MembersInjector(gsonProvider, apiServiceProvider, activityInsetsControllerProvider);
  }

  @Override
  public void injectMembers(YLWeldetorFragment instance) {
    // The three get() calls run in sequence; if one throws, fields set before it stay set and the
    // later ones are left untouched.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectActivityInsetsController(instance, activityInsetsControllerProvider.get());
  }

  public static void injectApiService(YLWeldetorFragment instance, YLService apiService) {
    // Writes the field directly and replaces any earlier value, the same way
    // activityInsetsController is set below.
    instance.apiService = apiService;
  }

  public static void injectActivityInsetsController(YLWeldetorFragment instance,
      ActivityInsetsController activityInsetsController) {
    instance.activityInsetsController = activityInsetsController;
  }
}
