package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.VerticalItemAModule;

import la.c_2;

/**
 * Each get call returns a new VerticalItemAComposeViewBuilder with no dependencies.
 */
public final class VerticalItemAComposeViewBuilder_Factory implements c_2 {
  @Override
  public VerticalItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemAComposeViewBuilder_Factory create() {
    return VerticalItemAModule.INSTANCE;
  }

  public static VerticalItemAComposeViewBuilder newInstance() {
    return new VerticalItemAComposeViewBuilder();
  }
}
