/*
 * Sets the client field of a YLNotificationDialogFragment to a value taken from clientProvider.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import is.y_2;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector<YLNotificationDialogFragment> {
  public final Provider<y_2> clientProvider;

  public YLNotificationDialogFragment_MembersInjector(Provider<y_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<YLNotificationDialogFragment> create(
      Provider<y_2> clientProvider) {
    return new YLNotificationDialogFragment_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(YLNotificationDialogFragment instance) {
    // Asks clientProvider for a value on each call, so each injected fragment gets whatever that
    // provider returns at that moment.
    injectClient(instance, clientProvider.get());
  }

  /**
   * Static so the field can be set directly with a ready value; client must be accessible from
   * this package.
   */
  public static void injectClient(YLNotificationDialogFragment instance, y_2 client) {
    instance.client = client;
  }
}
