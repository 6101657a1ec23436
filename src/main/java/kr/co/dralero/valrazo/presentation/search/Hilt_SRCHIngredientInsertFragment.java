/*
 * Fragment base for SRCHIngredientInsertFragment that supplies a wrapped context and injects the
 * fragment through SRCHIngredientInsertFragmentComponent. Control runs from onAttach to
 * initContext, which builds contextWrapper with FragmentComponentManager.b and records FragmentGetContextFix.a, and then to inject,
 * which casts v() from the lazily created FragmentComponentManager manager at most once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all depend on that state.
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
public abstract class Hilt_SRCHIngredientInsertFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * Written once under componentLock and read without it; volatile makes that read see the
   * finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated on the parent context at the same moment as the wrapper, and never updated
      // afterwards.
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
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public Context getContext() {
        // Example: detached with contextInjected false gives null; detached with it true gives the
        // stored wrapper.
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
      // v() must return a SRCHIngredientInsertFragmentComponent, or the cast throws
      // ClassCastException.
      injected = true;
      ((SRCHIngredientInsertFragmentComponent) generatedComponent()).injectSRCHIngredientInsertFragment(
          (SRCHIngredientInsertFragment) UnsafeCasts.unsafeCast(this));
    }
  }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
