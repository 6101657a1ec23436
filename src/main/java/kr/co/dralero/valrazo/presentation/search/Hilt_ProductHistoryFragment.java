/*
 * Adds context wrapping and one-time injection to an EditControlFragment, for
 * ProductHistoryFragment. The first attach runs initContext and then inject. inject casts v(),
 * backed by a g_2 manager made lazily under componentLock, to ProductHistoryFragmentComponent and
 * hands it this fragment through n9.e_2.a. Later attaches reuse the wrapper and skip injection.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory build on the wrapper,
 * g_2.c and k9.a_2.b respectively.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment;

import l9.g_2;

import n9.d_2;
import n9.e_2;

public abstract class Hilt_ProductHistoryFragment extends EditControlFragment
    implements n9.c_2 {
  /**
   * Built once by initContext; every later getContext returns this same object.
   */
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Once true, inject does nothing; no code here clears it.
   */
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
        g_2.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ProductHistoryFragmentComponent) v()).injectProductHistoryFragment(
          (ProductHistoryFragment) e_2.a(this));
    }
  }
}
