package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

/**
 * Stateless factory; create returns a shared holder instance.
 */
public final class ActionMapper_Factory implements c_2 {
  @Override
  public ActionMapper get() {
    return newInstance();
  }

  public static ActionMapper_Factory create() {
    return mapperfactories.ActionMapperHolder.INSTANCE;
  }

  public static ActionMapper newInstance() {
    return new ActionMapper();
  }
}
