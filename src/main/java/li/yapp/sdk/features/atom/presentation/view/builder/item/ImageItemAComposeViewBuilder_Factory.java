/*
 * Supplies ImageItemAComposeViewBuilder objects for Dagger: get() constructs a new builder on each
 * call, while create() returns one shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class ImageItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public ImageItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static ImageItemAComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageItemAComposeViewBuilder newInstance() {
    return new ImageItemAComposeViewBuilder();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final ImageItemAComposeViewBuilder_Factory INSTANCE = new ImageItemAComposeViewBuilder_Factory();
  }
}
