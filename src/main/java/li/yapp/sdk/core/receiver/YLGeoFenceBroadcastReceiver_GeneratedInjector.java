/*
 * Hilt entry point whose single method receives a receiver instance and sets its lateinit fields
 * marked @Inject.
 */
package li.yapp.sdk.core.receiver;

/**
 * Implemented by the generated component to fill the injected fields of YLGeoFenceBroadcastReceiver.
 */
public interface YLGeoFenceBroadcastReceiver_GeneratedInjector {
  void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver yLGeoFenceBroadcastReceiver);
}
