package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.VerticalItemDModule;

import la.c_2;

/**
 * Each get call returns a new VerticalItemDComposeViewBuilder with no dependencies.
 */
public final class VerticalItemDComposeViewBuilder_Factory implements c_2 {
  @Override
  public VerticalItemDComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemDComposeViewBuilder_Factory create() {
    return VerticalItemDModule.INSTANCE;
  }

  public static VerticalItemDComposeViewBuilder newInstance() {
    return new VerticalItemDComposeViewBuilder();
  }
}
