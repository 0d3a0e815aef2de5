/*
 * Fills the injectable fields of a video fragment from four providers. injectMembers asks each
 * provider for a value at call time. It sets the Gson field through the base fragment's injector
 * and the other three fields through the static helpers here. Callers can also use those helpers
 * alone to set a single field. The providers are kept for the injector's lifetime, so each
 * injectMembers call asks them again rather than reusing values from an earlier call.
 */
package li.yapp.sdk.features.video.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.music.presentation.MusicPlayerManager;

public final class YLVideoFragment_MembersInjector implements MembersInjector<YLVideoFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<Router> routerProvider;

  public final Provider<MusicPlayerManager> musicPlayerManagerProvider;

  public YLVideoFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<Router> routerProvider, Provider<MusicPlayerManager> musicPlayerManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.musicPlayerManagerProvider = musicPlayerManagerProvider;
  }

  public static MembersInjector<YLVideoFragment> create(Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<Router> routerProvider, Provider<MusicPlayerManager> musicPlayerManagerProvider) {
    return new YLVideoFragment_MembersInjector(gsonProvider, applicationDesignSettingsUseCaseProvider, routerProvider, musicPlayerManagerProvider);
  }

  @Override
  public void injectMembers(YLVideoFragment instance) {
    // The Gson field belongs to the base fragment, so that class's injector sets it. The line
    // order is the order in which the fields are assigned.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMusicPlayerManager(instance, musicPlayerManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the field null.
   */
  public static void injectApplicationDesignSettingsUseCase(YLVideoFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectRouter(YLVideoFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectMusicPlayerManager(YLVideoFragment instance,
      MusicPlayerManager musicPlayerManager) {
    instance.musicPlayerManager = musicPlayerManager;
  }
}
