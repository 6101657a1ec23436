/*
 * Base fragment that injects AuthVerificationSignUpFragment's dependencies on attach and supplies
 * a component-aware wrapped context. Both onAttach overloads build the ContextWrapper once from
 * the base context, then call injectIfNecessary(). That method gets the component from the lazily
 * created FragmentComponentManager and casts it to AuthVerificationSignUpFragmentInjector.
 * getContext() and onGetLayoutInflater() hand out that wrapper or an inflater cloned onto a
 * wrapper. View models are built through DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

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

public abstract class Hilt_AuthVerificationSignUpFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published under the lock is fully visible to the unlocked read in
   * componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // When set, getContext() keeps building the wrapper even without a base context.
  public boolean disableGetContextFix;

  public ContextWrapper contextWrapper;

  /**
   * Only ever goes from false to true, so each fragment instance is injected at most once, even
   * across repeated attaches.
   */
  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses the context from FragmentComponentManager.c, so views inflated here see that context rather
    // than the parent inflater's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag. Later calls, including a
    // second onAttach, reuse both unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and the flag is still false, so
    // callers get null rather than a wrapper.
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
    // A wrapper left from an earlier attach must resolve to this same activity. A first attach
    // passes because the wrapper is still null, and a mismatch throws with the message below.
    ContextWrapper wrappedContext = contextWrapper;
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
    if (!injected) {
      // Set before injecting so a later onAttach skips it. Because the flag is never reset, a
      // reattached fragment keeps the fields from its first injection.
      injected = true;
      ((AuthVerificationSignUpFragmentInjector) generatedComponent()).inject((AuthVerificationSignUpFragment) UnsafeCasts.unsafeCast(this));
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
    // Double-checked locking on componentManagerLock creates exactly one manager even if two
    // threads race here.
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
