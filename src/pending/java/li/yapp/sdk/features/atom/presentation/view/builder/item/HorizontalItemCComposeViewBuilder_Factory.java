package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.HorizontalItemCModule;

import la.c_2;

/**
 * Each get call builds a new HorizontalItemCComposeViewBuilder; this factory holds no fields.
 */
public final class HorizontalItemCComposeViewBuilder_Factory implements c_2 {
  @Override
  public HorizontalItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemCComposeViewBuilder_Factory create() {
    return HorizontalItemCModule.INSTANCE;
  }

  public static HorizontalItemCComposeViewBuilder newInstance() {
    return new HorizontalItemCComposeViewBuilder();
  }
}
