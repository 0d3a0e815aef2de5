package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.VerticalItemEModule;

import la.c_2;

/**
 * Each get call returns a new VerticalItemEComposeViewBuilder with no dependencies.
 */
public final class VerticalItemEComposeViewBuilder_Factory implements c_2 {
  @Override
  public VerticalItemEComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemEComposeViewBuilder_Factory create() {
    return VerticalItemEModule.INSTANCE;
  }

  public static VerticalItemEComposeViewBuilder newInstance() {
    return new VerticalItemEComposeViewBuilder();
  }
}
