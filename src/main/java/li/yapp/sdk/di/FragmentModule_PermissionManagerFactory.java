/*
 * Creates a PermissionManager for a Fragment: get() takes the current Fragment from
 * fragmentProvider and passes it to FragmentModule.permissionManager. The static permissionManager
 * lets a caller supply the Fragment directly. A null manager from the module is turned into a
 * NullPointerException.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class FragmentModule_PermissionManagerFactory implements Factory<PermissionManager> {
  public final FragmentModule module;

  public final Provider<Fragment> fragmentProvider;

  public FragmentModule_PermissionManagerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionManager get() {
    // The Fragment is resolved only when get() runs, so the manager is bound to whatever Fragment
    // the provider returns at that moment, not at construction.
    return permissionManager(module, fragmentProvider.get());
  }

  public static FragmentModule_PermissionManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_PermissionManagerFactory(module, fragmentProvider);
  }

  public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.permissionManager(fragment));
  }
}
