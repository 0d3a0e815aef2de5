/*
 * One-method contract through which the Hilt component receives a YLPhotoFrameActivity and sets
 * its injected fields.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPhotoFrameActivity.
 */
public interface YLPhotoFrameActivity_GeneratedInjector {
  void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity);
}
