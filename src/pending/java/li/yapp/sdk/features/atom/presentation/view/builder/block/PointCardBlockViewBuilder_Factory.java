package li.yapp.sdk.features.atom.presentation.view.builder.block;

import blockholder.CoroutineElement;

import la.c_2;

/**
 * Each get call returns a fresh PointCardBlockViewBuilder; nothing is shared between calls.
 */
public final class PointCardBlockViewBuilder_Factory implements c_2 {
  @Override
  public PointCardBlockViewBuilder get() {
    return newInstance();
  }

  public static PointCardBlockViewBuilder_Factory create() {
    return CoroutineElement.INSTANCE;
  }

  public static PointCardBlockViewBuilder newInstance() {
    return new PointCardBlockViewBuilder();
  }
}
