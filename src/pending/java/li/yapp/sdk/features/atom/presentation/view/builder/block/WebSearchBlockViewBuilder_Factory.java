package li.yapp.sdk.features.atom.presentation.view.builder.block;

import blockholder.ComponentLambda;

import la.c_2;

/**
 * Each get call returns a new WebSearchBlockViewBuilder, built with no arguments.
 */
public final class WebSearchBlockViewBuilder_Factory implements c_2 {
  @Override
  public WebSearchBlockViewBuilder get() {
    return newInstance();
  }

  public static WebSearchBlockViewBuilder_Factory create() {
    return ComponentLambda.INSTANCE;
  }

  public static WebSearchBlockViewBuilder newInstance() {
    return new WebSearchBlockViewBuilder();
  }
}
