/*
 * Fragment base that readies SearchProductRecommendFragment for injection. onAttach builds a
 * context wrapper once through g_2.b, then inject casts v() to
 * SearchProductRecommendFragmentComponent and calls it a single time. v() forwards to a g_2
 * manager that getComponentManager creates lazily and caches. The overrides of getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory expose that wrapper, a clone built
 * over g_2.c, and the parent factory passed through k9.a_2.b.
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

public abstract class Hilt_SearchProductRecommendFragment extends BaseFragment
    implements n9.c_2 {
  public ContextWrapper contextWrapper;

  /**
   * Stays false until initContext runs; combined with a null parent context, it makes getContext
   * return null.
   */
  public boolean contextInjected;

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
    // Each call goes through getComponentManager, which creates the manager on the first call
    // only.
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
      // Wrapper first, then injection; repeat attaches reach inject but it does nothing.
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
    // The flag is set first, so nested or repeated calls return without injecting.
    if (!injected) {
      injected = true;
      ((SearchProductRecommendFragmentComponent) v()).injectSearchProductRecommendFragment(
          (SearchProductRecommendFragment) e_2.a(this));
    }
  }
}
