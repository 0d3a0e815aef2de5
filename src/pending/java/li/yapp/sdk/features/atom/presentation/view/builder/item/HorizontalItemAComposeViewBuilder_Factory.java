package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.HorizontalItemAModule;

import la.c_2;

/**
 * Each get call builds a new HorizontalItemAComposeViewBuilder; this factory holds no fields.
 */
public final class HorizontalItemAComposeViewBuilder_Factory implements c_2 {
  @Override
  public HorizontalItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemAComposeViewBuilder_Factory create() {
    return HorizontalItemAModule.INSTANCE;
  }

  public static HorizontalItemAComposeViewBuilder newInstance() {
    return new HorizontalItemAComposeViewBuilder();
  }
}
