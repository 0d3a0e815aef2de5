package li.yapp.sdk.features.atom.presentation.view.builder.block;

import blockholder.CoroutineKey;

import la.c_2;

/**
 * Every get call builds a new TitleBlockViewBuilder with no dependencies.
 */
public final class TitleBlockViewBuilder_Factory implements c_2 {
  @Override
  public TitleBlockViewBuilder get() {
    return newInstance();
  }

  public static TitleBlockViewBuilder_Factory create() {
    return CoroutineKey.INSTANCE;
  }

  public static TitleBlockViewBuilder newInstance() {
    return new TitleBlockViewBuilder();
  }
}
