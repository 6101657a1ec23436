/*
 * Adds context wrapping and one-time injection to an EditControlFragment, for
 * ProductHistoryFragment. The first attach runs initContext and then inject. inject casts v(),
 * backed by a FragmentComponentManager manager made lazily under componentLock, to ProductHistoryFragmentComponent and
 * hands it this fragment through UnsafeCasts.a. Later attaches reuse the wrapper and skip injection.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory build on the wrapper,
 * FragmentComponentManager.c and DefaultViewModelFactories.b respectively.
 */
package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_ProductHistoryFragment extends EditControlFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext; every later getContext returns this same object.
   */
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Once true, inject does nothing; no code here clears it.
   */
  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking pattern
    if (componentManager == null) {
      // componentLock is final and belongs to this instance, so locking only serialises manager
      // creation for this fragment.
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
    // Context-only overload: same wrapper-then-inject order, without the activity check of
    // onAttach(Activity).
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
      injected = true;
      ((ProductHistoryFragmentComponent) generatedComponent()).injectProductHistoryFragment(
          (ProductHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
