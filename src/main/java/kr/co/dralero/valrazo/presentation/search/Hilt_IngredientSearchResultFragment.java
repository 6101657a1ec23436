/*
 * Fragment base that wraps the parent context and injects IngredientSearchResultFragment once, on
 * the first attach. inject obtains v() from a lazily created g_2 manager, casts it to
 * SignUpOptionViewModel, and calls its injectIngredientSearchResultFragment with this fragment
 * passed through n9.e_2.a. The context, inflater and view-model factory overrides expose what
 * initContext and k9.a_2.b return.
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

public abstract class Hilt_IngredientSearchResultFragment extends BaseFragment
    implements n9.c_2 {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * Null until the first getComponentManager call; volatile for the lock-free fast path.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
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
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // On a repeated attach, compares g_2.d of the existing wrapper with the new activity; the
      // first attach passes because the wrapper is still null.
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
      injected = true;
      ((SignUpOptionViewModel) v()).injectIngredientSearchResultFragment(
          (IngredientSearchResultFragment) e_2.a(this));
    }
  }
}
