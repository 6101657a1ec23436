/*
 * Base fragment that fills PigmentProductSearchFragment's injected fields once on attach and
 * supplies a wrapped context and inflater. The attach path first wraps the host context, then
 * calls inject(). inject() casts the component returned by v() to
 * PigmentProductSearchFragmentComponent. The manager behind v() is built lazily with
 * double-checked locking. getContext() and onGetLayoutInflater return the wrapped context, so code
 * in the fragment never receives the raw host context while attached.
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
public abstract class Hilt_PigmentProductSearchFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned only by initializeComponentContext and never cleared, so it remembers the first host.
   */
  public ContextWrapper componentContext;

  /**
   * Captured alongside componentContext. When true, getContext returns the wrapped context even if
   * the superclass context is null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The outer check avoids the lock after creation, and the inner check inside the lock prevents
    // two managers when threads race.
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
    // The null check makes the wrapping happen once, so the flag and context reflect the first
    // attach only.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Mirrors a plain fragment's null result after detach unless the flag says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping before injection means injected code calling getContext() gets componentContext.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On first attach componentContext is null and the condition is true. On reattach, FragmentComponentManager.d of
    // the stored context must equal the new activity for the condition to hold.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // A repeat of the setup done by the other overload is a no-op thanks to the guards.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to the context from FragmentComponentManager.c rather than the original
    // inflater's context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // Flipping the flag first makes any second call, re-entrant or not, return without
      // injecting.
      injected = true;
      ((PigmentProductSearchFragmentComponent) generatedComponent())
          .injectPigmentProductSearchFragment((PigmentProductSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels created through the default factory pass through DefaultViewModelFactories.b.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
