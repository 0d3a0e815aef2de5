package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.VerticalItemCModule;

import la.c_2;

/**
 * Each get call returns a new VerticalItemCComposeViewBuilder with no dependencies.
 */
public final class VerticalItemCComposeViewBuilder_Factory implements c_2 {
  @Override
  public VerticalItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemCComposeViewBuilder_Factory create() {
    return VerticalItemCModule.INSTANCE;
  }

  public static VerticalItemCComposeViewBuilder newInstance() {
    return new VerticalItemCComposeViewBuilder();
  }
}
