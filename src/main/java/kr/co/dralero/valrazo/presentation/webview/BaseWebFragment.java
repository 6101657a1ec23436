/*
 * Gives the web fragment a component-backed context and injects it once through
 * ValraZoWebFragmentEntryPoint. Each onAttach overload builds the context wrapper and then
 * injects; getContext and the layout inflater hand out that wrapper. The component manager is
 * created lazily on first use and shared by every later call, and the view-model factory is routed
 * through the fragment's default factories.
 */
package kr.co.dralero.valrazo.presentation.webview;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

public abstract class BaseWebFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager() never hands out a half-built
   * manager; componentManagerLock guards its creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // When set, getContext() keeps building the wrapper even without a base context.
  public boolean disableGetContextFix;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from FragmentComponentManager.c instead of the parent
    // inflater's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, and disableGetContextFix is read from the same base context
    // at that moment; later attaches reuse both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context (before attach or after detach) this returns null, unless
    // disableGetContextFix was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails when the fragment is attached again to a different activity than the one its existing
    // wrapper was made for.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  public void injectIfNecessary() {
    // Both onAttach overloads call this, so the flag keeps injection to the first attach only.
    if (!injected) {
      injected = true;
      ((ValraZoWebFragmentEntryPoint) generatedComponent()).dispatchWebView((ValraZoWebFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the generated component, creating the component manager if necessary.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read skips synchronization once the manager exists; the second check inside the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
