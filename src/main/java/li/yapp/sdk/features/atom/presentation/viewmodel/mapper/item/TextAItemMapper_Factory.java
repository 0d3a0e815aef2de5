package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.itemmapper.TextAItemMapperProvider;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new TextAItemMapper.
 */
public final class TextAItemMapper_Factory implements Factory<TextAItemMapper> {
  @Override
  public TextAItemMapper get() {
    return newInstance();
  }

  public static TextAItemMapper_Factory create() {
    // Returns the shared instance held in TextAItemMapperProvider.
    return TextAItemMapperProvider.factory;
  }

  public static TextAItemMapper newInstance() {
    return new TextAItemMapper();
  }
}
