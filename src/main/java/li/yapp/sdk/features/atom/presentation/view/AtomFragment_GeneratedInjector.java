/*
 * Interface with one method that takes the AtomFragment instance and supplies its injected
 * dependencies.
 */
package li.yapp.sdk.features.atom.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of AtomFragment.
 */
public interface AtomFragment_GeneratedInjector {
  void injectAtomFragment(AtomFragment atomFragment);
}
