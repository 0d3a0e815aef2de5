/*
 * Fills two fields of a YLNotificationFragment: useCase, taken from useCaseProvider, and
 * applicationDesignSettingsUseCase, taken from designSettingsUseCaseProvider. The constructor or
 * create() stores the providers, and injectMembers then resolves both providers and assigns the
 * fields in turn. The two static inject methods each set one field from a value that is already
 * resolved.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLNotificationFragment_MembersInjector implements MembersInjector<YLNotificationFragment> {
  public final Provider<YLNotificationUseCase> useCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLNotificationFragment_MembersInjector(Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLNotificationFragment> create(
      Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLNotificationFragment_MembersInjector(useCaseProvider, designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLNotificationFragment instance) {
    // useCase is assigned before applicationDesignSettingsUseCase; if
    // designSettingsUseCaseProvider throws, useCase is already set.
    injectUseCase(instance, useCaseProvider.get());
    injectApplicationDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  public static void injectUseCase(YLNotificationFragment instance, YLNotificationUseCase useCase) {
    instance.useCase = useCase;
  }

  /**
   * Assigns the value as given, so a null argument leaves the field null.
   */
  public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
