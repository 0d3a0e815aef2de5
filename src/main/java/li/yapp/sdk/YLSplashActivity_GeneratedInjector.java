/*
 * Declares the one call through which the injection component fills the injected fields of
 * YLSplashActivity.
 */
package li.yapp.sdk;

/**
 * Implemented by the generated component to fill the injected fields of YLSplashActivity.
 */
public interface YLSplashActivity_GeneratedInjector {
  void injectYLSplashActivity(YLSplashActivity yLSplashActivity);
}
