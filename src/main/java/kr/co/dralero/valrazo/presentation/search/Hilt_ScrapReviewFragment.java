/*
 * Base for ScrapReviewFragment that sets up a wrapped context and performs injection through
 * ScrapReviewFragmentComponent on attach. A g_2 manager, created on first use with double-checked
 * locking, supplies v(). The context wrapper from g_2.b is built once and then reused by
 * getContext and by the inflater clone. The injected flag limits injection to one call per
 * instance.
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

public abstract class Hilt_ScrapReviewFragment extends BaseFragment
    implements n9.c_2 {
  /**
   * Null until the first initContext, which getContext and both onAttach overloads trigger.
   */
  public ContextWrapper contextWrapper;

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
          // createComponentManager is public and overridable, so a subclass can supply its own g_2
          // here.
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
      // The condition compares g_2.d of the existing wrapper with this activity; on the first
      // attach no wrapper exists, so it holds.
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
      // Set first, then injection runs; the ScrapReviewFragment argument is the cast of
      // n9.e_2.a(this).
      injected = true;
      ((ScrapReviewFragmentComponent) v()).injectScrapReviewFragment(
          (ScrapReviewFragment) e_2.a(this));
    }
  }
}
