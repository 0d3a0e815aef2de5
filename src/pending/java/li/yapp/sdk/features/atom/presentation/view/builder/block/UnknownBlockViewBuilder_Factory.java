package li.yapp.sdk.features.atom.presentation.view.builder.block;

import blockholder.EmptyCoroutineContext;

import la.c_2;

/**
 * Each get call builds a fresh UnknownBlockViewBuilder, and nothing is stored between calls.
 */
public final class UnknownBlockViewBuilder_Factory implements c_2 {
  @Override
  public UnknownBlockViewBuilder get() {
    return newInstance();
  }

  public static UnknownBlockViewBuilder_Factory create() {
    return EmptyCoroutineContext.INSTANCE;
  }

  public static UnknownBlockViewBuilder newInstance() {
    return new UnknownBlockViewBuilder();
  }
}
