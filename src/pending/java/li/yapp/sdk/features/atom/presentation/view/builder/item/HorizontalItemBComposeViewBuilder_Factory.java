package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.HorizontalItemBModule;

import la.c_2;

/**
 * Each get call builds a new HorizontalItemBComposeViewBuilder; this factory holds no fields.
 */
public final class HorizontalItemBComposeViewBuilder_Factory implements c_2 {
  @Override
  public HorizontalItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemBComposeViewBuilder_Factory create() {
    return HorizontalItemBModule.INSTANCE;
  }

  public static HorizontalItemBComposeViewBuilder newInstance() {
    return new HorizontalItemBComposeViewBuilder();
  }
}
