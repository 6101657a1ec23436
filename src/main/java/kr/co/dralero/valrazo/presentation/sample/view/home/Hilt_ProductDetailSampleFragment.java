/*
 * Base for ProductDetailSampleFragment, built on EventApplyViewModel, that injects the fragment
 * once when it is attached. Each onAttach first builds the context wrapper with g_2.b and then
 * calls inject. inject casts v(), which comes from a g_2 manager created lazily under
 * componentLock, to ProductDetailSampleFragmentComponent. getContext, the cloned layout inflater
 * and the view-model factory wrapped by k9.a_2.b all hand out what this setup produced.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.productdetail.view.EventApplyViewModel;

import l9.g_2;

public abstract class Hilt_ProductDetailSampleFragment extends EventApplyViewModel
    implements n9.c_2 {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * volatile so the unlocked first check in getComponentManager never sees a half-built manager.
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
        // Re-checked inside the lock so that two threads racing past the first check still create
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public Context getContext() {
        // Yields null only when the parent has no context and no wrapper was ever built with
        // h9.a_2.a returning true; otherwise initContext builds or reuses the wrapper.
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
      n9.d_2.d(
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
    // Same order as onAttach(Activity): wrapper before injection, but without the activity check.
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
      ((ProductDetailSampleFragmentComponent) v()).injectProductDetailSampleFragment(
          (ProductDetailSampleFragment) n9.e_2.a(this));
    }
  }
}
