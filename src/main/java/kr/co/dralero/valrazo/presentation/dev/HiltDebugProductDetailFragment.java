package kr.co.dralero.valrazo.presentation.dev;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import l9.g_2;

import n9.c_2;
import n9.d_2;

/**
 * Base class for DebugProductDetailFragment. inject() casts the result of n9.e_2.a(this) to that
 * class and v() to DebugProductDetailFragmentInjector.
 */
public abstract class HiltDebugProductDetailFragment extends Fragment implements c_2 {

  /**
   * volatile so a reader outside the lock sees either null or a fully built manager.
   */
  public volatile l9.g_2 componentManager;
  public final Object componentLock = new Object();
  /**
   * Taken from the first attach only. Later attaches reuse it.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  public boolean injected = false;

  public HiltDebugProductDetailFragment() {}

  private void initContextWrapper() {
    // Only the first call does anything, so the wrapper and flag always come from the same
    // context.
    if (contextWrapper == null) {
      contextWrapper = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach and after detach, unless disableGetContextFix was set at first
    // attach; then the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity is rejected.
    d_2.d(
        contextWrapper == null
        || l9.g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
        + " not be retained.");
    // Runs after the check, because once the wrapper is set this call no longer changes it.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A second call from either overload does nothing new: the wrapper is kept and injected stays
    // true.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from l9.g_2.c.
    return inflater.cloneInContext(
        l9.g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  // Lazily creates the component manager with double-checked locking.
  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public void inject() {
    // The flag is set first, so an injection that throws is not attempted again.
    if (!injected) {
      injected = true;
      ((DebugProductDetailFragmentInjector) v())
          .inject((DebugProductDetailFragment) n9.e_2.a(this));
    }
  }
}
