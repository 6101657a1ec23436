/*
 * Fragment base for SRCHIngredientInsertFragment that supplies a wrapped context and injects the
 * fragment through SRCHIngredientInsertFragmentComponent. Control runs from onAttach to
 * initContext, which builds contextWrapper with g_2.b and records h9.a_2.a, and then to inject,
 * which casts v() from the lazily created g_2 manager at most once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all depend on that state.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import l9.g_2;

import n9.d_2;
import n9.e_2;

public abstract class Hilt_SRCHIngredientInsertFragment extends BaseFragment
    implements n9.c_2 {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * Written once under componentLock and read without it; volatile makes that read see the
   * finished object.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      // Evaluated on the parent context at the same moment as the wrapper, and never updated
      // afterwards.
      contextInjected = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 getComponentManager() {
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
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      d_2.d(
          contextWrapper == null || g_2.d(contextWrapper) == activity,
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
        g_2.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // v() must return a SRCHIngredientInsertFragmentComponent, or the cast throws
      // ClassCastException.
      injected = true;
      ((SRCHIngredientInsertFragmentComponent) v()).injectSRCHIngredientInsertFragment(
          (SRCHIngredientInsertFragment) e_2.a(this));
    }
  }
}
