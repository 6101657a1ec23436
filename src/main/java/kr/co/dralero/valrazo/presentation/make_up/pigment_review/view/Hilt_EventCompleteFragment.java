/*
 * Base fragment that fills EventCompleteFragment's injected fields once on attach and gives it a
 * wrapped context and layout inflater. onAttach first builds componentContext from the host
 * context, then calls inject(). inject() casts the lazily built manager's v() result to
 * EventCompleteFragmentComponent. getContext() and onGetLayoutInflater hand out the wrapped
 * context instead of the raw host.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_EventCompleteFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context. It is never reset, which lets the Activity onAttach overload
   * compare it with a later host.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix.a together with componentContext. When true, getContext keeps returning
   * componentContext even after the superclass reports no context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first test avoids locking on every call, and the second stops
    // two racing threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager ever time it is called.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // This runs at most once. Later attaches keep the first wrapped context and the first flag
    // value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null
    // like a plain fragment, and with it true the stored componentContext is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection, so any getContext() call made while inject() runs
    // already gets componentContext.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check goes through Preconditions.d. On a first attach componentContext is null, so it holds; on
    // a later attach the stored context must resolve, via FragmentComponentManager.d, to this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads may run for one attach. The null check in initializeComponentContext
    // and the injected flag make the repeat do nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The base inflater is cloned with the context from FragmentComponentManager.c, so views inflated by this
    // fragment are created with that context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // Set before the call, so re-entry or a second onAttach skips injection.
      injected = true;
      ((EventCompleteFragmentComponent) generatedComponent())
          .injectEventCompleteFragment((EventCompleteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragments wrap the default factory with DefaultViewModelFactories.b, while the activity bases use DefaultViewModelFactories.a.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
