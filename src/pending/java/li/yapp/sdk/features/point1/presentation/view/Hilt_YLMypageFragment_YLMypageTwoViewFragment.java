package li.yapp.sdk.features.point1.presentation.view;

import ak.f_2;
import ak.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.b_2;

import hd.e0_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import xj.a_2;

/**
 * Base fragment that wraps its context, builds its component lazily and injects once on attach.
 */
public abstract class Hilt_YLMypageFragment_YLMypageTwoViewFragment extends YLBaseFragment implements b_2 {
  public h_2 contextWrapper;

  public boolean isContextAvailable;

  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public b_2 componentManager() {
    return lazyComponentManager();
  }

  @Override
  public Context getContext() {
    // Before attach there is no wrapper to hand out, so null is returned as the base fragment
    // would.
    if (super.getContext() == null && !isContextAvailable) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    h_2 wrapper = contextWrapper;
    // A retained fragment re-attached to a new activity would keep a wrapper bound to the old one;
    // this check rejects that.
    e0_2.g(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Injection runs after the wrapper exists because the component may need the wrapped context.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public final void initContext() {
    // The wrapper is created once, on the first attach, and reused afterwards.
    if (contextWrapper == null) {
      contextWrapper = new h_2(super.getContext(), this);
      // Recorded so getContext keeps returning the wrapper after super.getContext() becomes null.
      isContextAvailable = a_2.a(super.getContext());
    }
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final f_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zj.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they can reach its component.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  public void inject() {
    // The flag stops a second injection when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector) generatedComponent()).injectYLMypageFragment_YLMypageTwoViewFragment((YLMypageFragment.YLMypageTwoViewFragment) this);
    }
  }
}
