package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.PageAppearanceMapperHolder;

/**
 * Stateless; create returns a shared holder, get makes a new mapper.
 */
public final class PageAppearanceMapper_Factory implements c_2 {
  @Override
  public PageAppearanceMapper get() {
    return newInstance();
  }

  public static PageAppearanceMapper_Factory create() {
    return PageAppearanceMapperHolder.INSTANCE;
  }

  public static PageAppearanceMapper newInstance() {
    return new PageAppearanceMapper();
  }
}
