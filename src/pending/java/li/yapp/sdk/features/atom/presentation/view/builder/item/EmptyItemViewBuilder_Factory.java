package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.EmptyItemModule;

import la.c_2;

/**
 * Each get call returns a fresh EmptyItemViewBuilder, and this factory holds no state.
 */
public final class EmptyItemViewBuilder_Factory implements c_2 {
  @Override
  public EmptyItemViewBuilder get() {
    return newInstance();
  }

  public static EmptyItemViewBuilder_Factory create() {
    return EmptyItemModule.INSTANCE;
  }

  public static EmptyItemViewBuilder newInstance() {
    return new EmptyItemViewBuilder();
  }
}
