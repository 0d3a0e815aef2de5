package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.VerticalItemBModule;

import la.c_2;

/**
 * Each get call returns a new VerticalItemBComposeViewBuilder with no dependencies.
 */
public final class VerticalItemBComposeViewBuilder_Factory implements c_2 {
  @Override
  public VerticalItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemBComposeViewBuilder_Factory create() {
    return VerticalItemBModule.INSTANCE;
  }

  public static VerticalItemBComposeViewBuilder newInstance() {
    return new VerticalItemBComposeViewBuilder();
  }
}
