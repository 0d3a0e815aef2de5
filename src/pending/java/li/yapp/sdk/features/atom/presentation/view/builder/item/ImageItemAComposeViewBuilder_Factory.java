package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.ImageItemAModule;

import la.c_2;

/**
 * Each get call returns a new ImageItemAComposeViewBuilder that takes no constructor arguments.
 */
public final class ImageItemAComposeViewBuilder_Factory implements c_2 {
  @Override
  public ImageItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static ImageItemAComposeViewBuilder_Factory create() {
    return ImageItemAModule.INSTANCE;
  }

  public static ImageItemAComposeViewBuilder newInstance() {
    return new ImageItemAComposeViewBuilder();
  }
}
