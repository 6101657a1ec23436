/*
 * Fragment base that, on attach, wraps the parent context through g_2.b and injects the fragment
 * as a HomeSampleSectionFragment at most once. The g_2 manager is created lazily under
 * componentLock and backs v(). inject casts v() to HomeSampleSectionComponent. getContext returns
 * the wrapper, onGetLayoutInflater clones the inflater over the result of g_2.c, and the
 * view-model factory is the parent's factory passed through k9.a_2.b.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import l9.g_2;

public abstract class Hilt_HomeSampleSectionFragment extends BaseFragment
    implements n9.c_2 {
  public ContextWrapper contextWrapper;

  /**
   * Set only together with contextWrapper. Once it is true, the wrapper already exists, and
   * getContext keeps returning it after the parent context goes null.
   */
  public boolean contextInjected;

  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    // Only the first call builds the wrapper; a later parent context is ignored.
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
      // The condition holds on the first attach, or when g_2.d of the existing wrapper is this
      // same activity; any other activity makes it false.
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
      // Set before the call, so a repeat onAttach or a re-entrant inject skips injection.
      injected = true;
      ((HomeSampleSectionComponent) v()).injectHomeSampleSectionFragment(
          (HomeSampleSectionFragment) n9.e_2.a(this));
    }
  }
}
