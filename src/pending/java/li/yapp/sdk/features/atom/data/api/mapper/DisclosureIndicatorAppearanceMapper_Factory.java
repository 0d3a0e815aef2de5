package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.DisclosureIndicatorAppearanceMapperHolder;

/**
 * Stateless; create returns a shared holder, while get builds a new mapper on each call.
 */
public final class DisclosureIndicatorAppearanceMapper_Factory implements c_2 {
  @Override
  public DisclosureIndicatorAppearanceMapper get() {
    return newInstance();
  }

  public static DisclosureIndicatorAppearanceMapper_Factory create() {
    return DisclosureIndicatorAppearanceMapperHolder.INSTANCE;
  }

  public static DisclosureIndicatorAppearanceMapper newInstance() {
    return new DisclosureIndicatorAppearanceMapper();
  }
}
