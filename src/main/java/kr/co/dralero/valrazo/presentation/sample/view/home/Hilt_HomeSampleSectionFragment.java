/*
 * Fragment base that, on attach, wraps the parent context through FragmentComponentManager.b and injects the fragment
 * as a HomeSampleSectionFragment at most once. The FragmentComponentManager manager is created lazily under
 * componentLock and backs v(). inject casts v() to HomeSampleSectionComponent. getContext returns
 * the wrapper, onGetLayoutInflater clones the inflater over the result of FragmentComponentManager.c, and the
 * view-model factory is the parent's factory passed through DefaultViewModelFactories.b.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
public abstract class Hilt_HomeSampleSectionFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set only together with contextWrapper. Once it is true, the wrapper already exists, and
   * getContext keeps returning it after the parent context goes null.
   */
  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    // Only the first call builds the wrapper; a later parent context is ignored.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking pattern
    if (componentManager == null) {
      Object lock = componentLock;
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The condition holds on the first attach, or when FragmentComponentManager.d of the existing wrapper is this
      // same activity; any other activity makes it false.
      Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained."
      );
      initContext();
      inject();
    }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }
  /** Returns a clone of the inflater bound to the component context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a repeat onAttach or a re-entrant inject skips injection.
      injected = true;
      ((HomeSampleSectionComponent) generatedComponent()).injectHomeSampleSectionFragment(
          (HomeSampleSectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
