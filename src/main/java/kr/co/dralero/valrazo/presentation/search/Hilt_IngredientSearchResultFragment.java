/*
 * Fragment base that wraps the parent context and injects IngredientSearchResultFragment once, on
 * the first attach. inject obtains v() from a lazily created FragmentComponentManager manager, casts it to
 * IngredientSearchResultFragmentComponent, and calls its injectIngredientSearchResultFragment with this fragment
 * passed through UnsafeCasts.a. The context, inflater and view-model factory overrides expose what
 * initContext and DefaultViewModelFactories.b return.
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

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_IngredientSearchResultFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * Null until the first getComponentManager call; volatile for the lock-free fast path.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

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
      Object lock = componentLock;
      synchronized (lock) {
        // The inner check stops a second creation when another thread built the manager while this
        // one waited for componentLock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public Context getContext() {
        // Never returns super.getContext() directly, only the wrapper or null; before any attach
        // both conditions are true and null is returned.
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
      // On a repeated attach, compares FragmentComponentManager.d of the existing wrapper with the new activity; the
      // first attach passes because the wrapper is still null.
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
      injected = true;
      ((IngredientSearchResultFragmentComponent) generatedComponent()).injectIngredientSearchResultFragment(
          (IngredientSearchResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
