/*
 * Gives DebugProductDetailFragment Dagger Hilt member injection, starting from the attach
 * callbacks of androidx Fragment. Attaching builds a context wrapper once and then runs inject().
 * inject() gets the component through getComponentManager() and hands this fragment to
 * DebugProductDetailFragmentInjector. Contexts from getContext() and the layout inflater are
 * wrappers rather than the host context, and view models are created through Hilt's fragment
 * factory.
 */
package kr.co.dralero.valrazo.presentation.dev;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
/**
 * Base class for DebugProductDetailFragment. inject() casts the result of UnsafeCasts.unsafeCast(this) to that
 * class and v() to DebugProductDetailFragmentInjector.
 */
public abstract class HiltDebugProductDetailFragment extends Fragment implements GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Built from the first host context seen. onAttach(Activity) later requires this wrapper to
   * resolve to the activity being attached.
   */
  public ContextWrapper contextWrapper;
  /**
   * Captured together with the wrapper. When true, getContext() returns the old wrapper after
   * detachment rather than null.
   */
  public boolean disableGetContextFix;
  /**
   * Needed because androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host is
   * an activity, so inject() is reached twice per attach.
   */
  public boolean injected = false;

  public HiltDebugProductDetailFragment() {}

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null like a plain fragment, unless the fix is disabled; in
    // that case it falls through to the wrapper.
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
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
        + " not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach has usually already gone through onAttach(Activity), which makes these two
    // calls no-ops. They do the work only when the host has no activity.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from FragmentComponentManager.c.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through getComponentManager(); later calls reuse it.
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    // Overridable manager factory that getComponentManager() calls at most once per fragment.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs. Reentrant and repeated calls therefore return at
      // once, and a failed injection is not retried.
      injected = true;
      ((DebugProductDetailFragmentInjector) generatedComponent())
          .inject((DebugProductDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
