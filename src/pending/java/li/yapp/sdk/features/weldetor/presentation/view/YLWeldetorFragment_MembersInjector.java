package li.yapp.sdk.features.weldetor.presentation.view;

import ba.b_2;

import com.google.gson.Gson;

import Ga.a_2;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController;

/**
 * Sets the fields of YLWeldetorFragment from providers, including the base class Gson field.
 */
public final class YLWeldetorFragment_MembersInjector implements b_2<YLWeldetorFragment> {
  public final a_2<Gson> gsonProvider;

  public final a_2<YLService> apiServiceProvider;

  public final a_2<ActivityInsetsController> activityInsetsControllerProvider;

  /**
   * Providers are kept and only resolved inside injectMembers.
   */
  public YLWeldetorFragment_MembersInjector(a_2<Gson> gsonProvider,
      a_2<YLService> apiServiceProvider,
      a_2<ActivityInsetsController> activityInsetsControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.activityInsetsControllerProvider = activityInsetsControllerProvider;
  }

  public static b_2<YLWeldetorFragment> create(a_2<Gson> gsonProvider,
      a_2<YLService> apiServiceProvider,
      a_2<ActivityInsetsController> activityInsetsControllerProvider) {
    return new YLWeldetorFragment_MembersInjector(gsonProvider, apiServiceProvider, activityInsetsControllerProvider);
  }

  @Override
  public void injectMembers(YLWeldetorFragment instance) {
    // The Gson field on YLBaseFragment is set before the subclass fields.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectActivityInsetsController(instance, activityInsetsControllerProvider.get());
  }

  /**
   * Assigns the field directly; renaming or hiding it breaks this injector.
   */
  public static void injectApiService(YLWeldetorFragment instance, YLService apiService) {
    instance.apiService = apiService;
  }

  /**
   * May be used alone to set only the insets controller.
   */
  public static void injectActivityInsetsController(YLWeldetorFragment instance,
      ActivityInsetsController activityInsetsController) {
    instance.activityInsetsController = activityInsetsController;
  }
}
