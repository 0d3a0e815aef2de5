/*
 * Sets the notificationUseCase field on a YLFragmentActivity that already exists, taking the value
 * from a provider each time injectMembers runs. The static setter lets injection also happen with
 * a use case already in hand.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import javax.inject.Provider;

public final class YLFragmentActivity_MembersInjector implements MembersInjector<YLFragmentActivity> {
    public final Provider<YLNotificationUseCase> notificationUseCaseProvider;

    @Override
    public void injectMembers(YLFragmentActivity yLFragmentActivity) {
        // A new provider lookup happens for each injection, so whether activities share one use
        // case depends on the provider's scoping.
        injectNotificationUseCase(yLFragmentActivity, this.notificationUseCaseProvider.get());
    }

    public YLFragmentActivity_MembersInjector(Provider<YLNotificationUseCase> provider) {
        this.notificationUseCaseProvider = provider;
    }

    public static MembersInjector<YLFragmentActivity> create(Provider<YLNotificationUseCase> provider) {
        return new YLFragmentActivity_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, which requires notificationUseCase to be reachable from this
     * package.
     */
    public static void injectNotificationUseCase(YLFragmentActivity yLFragmentActivity, YLNotificationUseCase yLNotificationUseCase) {
        yLFragmentActivity.notificationUseCase = yLNotificationUseCase;
    }
}
