package li.yapp.sdk.features.atom.presentation.view.builder.block;

import blockholder.ProviderModule;

import la.c_2;

/**
 * Builds a new ButtonBlockViewBuilder on each get call; it keeps no instance between calls.
 */
public final class ButtonBlockViewBuilder_Factory implements c_2 {
  @Override
  public ButtonBlockViewBuilder get() {
    return newInstance();
  }

  public static ButtonBlockViewBuilder_Factory create() {
    return ProviderModule.INSTANCE;
  }

  public static ButtonBlockViewBuilder newInstance() {
    return new ButtonBlockViewBuilder();
  }
}
