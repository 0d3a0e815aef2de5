package li.yapp.sdk.features.atom.presentation.view.builder.item;

import itemholder.TextItemAModule;

import la.c_2;

/**
 * Each get call returns a fresh TextItemAComposeViewBuilder; nothing is cached.
 */
public final class TextItemAComposeViewBuilder_Factory implements c_2 {
  @Override
  public TextItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static TextItemAComposeViewBuilder_Factory create() {
    return TextItemAModule.INSTANCE;
  }

  public static TextItemAComposeViewBuilder newInstance() {
    return new TextItemAComposeViewBuilder();
  }
}
