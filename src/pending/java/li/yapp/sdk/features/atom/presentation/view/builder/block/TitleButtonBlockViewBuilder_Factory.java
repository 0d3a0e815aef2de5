package li.yapp.sdk.features.atom.presentation.view.builder.block;

import blockholder.CoroutineContext;

import la.c_2;

/**
 * Each get call returns a new TitleButtonBlockViewBuilder, and this factory keeps no state.
 */
public final class TitleButtonBlockViewBuilder_Factory implements c_2 {
  @Override
  public TitleButtonBlockViewBuilder get() {
    return newInstance();
  }

  public static TitleButtonBlockViewBuilder_Factory create() {
    return CoroutineContext.INSTANCE;
  }

  public static TitleButtonBlockViewBuilder newInstance() {
    return new TitleButtonBlockViewBuilder();
  }
}
