/*
 * Hilt entry point whose single method receives a service instance and sets its lateinit fields
 * marked @Inject.
 */
package li.yapp.sdk.core.service;

/**
 * Implemented by the generated component to fill the injected fields of YLFirebaseMessagingService.
 */
public interface YLFirebaseMessagingService_GeneratedInjector {
  void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService);
}
