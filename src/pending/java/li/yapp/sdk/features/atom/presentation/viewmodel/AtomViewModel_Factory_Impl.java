/*
 * Adapts AtomViewModel_Factory to the AtomViewModel.Factory interface, so create(pageId) forwards
 * to the delegate's get with the same id.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

public final class AtomViewModel_Factory_Impl implements AtomViewModel.Factory {
  public final AtomViewModel_Factory delegateFactory;

  public AtomViewModel_Factory_Impl(AtomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AtomViewModel create(String pageId) {
    return delegateFactory.get(pageId);
  }

  /**
   * Both static methods wrap a single Impl in an InstanceFactory, so every get on the returned
   * provider yields that same Impl; createFactoryProvider differs only in its raw Factory return
   * type.
   */
  public static Provider<AtomViewModel.Factory> create(AtomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AtomViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory createFactoryProvider(AtomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AtomViewModel_Factory_Impl(delegateFactory));
  }
}
