/*
 * Supplies TextItemAComposeViewBuilder objects for Dagger: each get() builds a fresh builder, and
 * create() always returns the single shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class TextItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public TextItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static TextItemAComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextItemAComposeViewBuilder newInstance() {
    return new TextItemAComposeViewBuilder();
  }

  /**
   * This class first loads inside create(), so the JVM builds the shared factory at that point,
   * only once.
   */
  private static final class InstanceHolder {
    static final TextItemAComposeViewBuilder_Factory INSTANCE = new TextItemAComposeViewBuilder_Factory();
  }
}
