/*
 * Base fragment that fills PigmentTextReviewFragment's injected fields on first attach and
 * provides a wrapped context and inflater. The host context is wrapped once, before injection.
 * inject() asks v() for the component, casts it to PigmentTextReviewFragmentComponent, and passes
 * it this fragment. The manager behind v() is created on first use under a lock. getContext() and
 * onGetLayoutInflater both return the wrapped context for as long as the fragment is attached.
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
public abstract class Hilt_PigmentTextReviewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Written once and never cleared. Its non-null state tells onAttach(Activity) that an earlier
   * attach happened.
   */
  public ContextWrapper componentContext;

  /**
   * Computed by FragmentGetContextFix.a at wrap time. It governs what getContext returns after the superclass
   * context becomes null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The lock is only taken while the manager is still null, and the inner check keeps creation
    // to a single instance.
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
    // Guarded so the wrapping and flag lookup happen exactly once per fragment instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without the flag, a detached fragment reports null here instead of the stale wrapped
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The order wrap-then-inject lets injected code call getContext() and receive
    // componentContext.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because componentContext is null. A later attach passes only if the
    // stored context resolves to the same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs the same guarded steps again; neither the context nor the injection is repeated.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the context returned by FragmentComponentManager.c.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // The flag is set ahead of the call, so injection happens at most once.
      injected = true;
      ((PigmentTextReviewFragmentComponent) generatedComponent())
          .injectPigmentTextReviewFragment((PigmentTextReviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel creation goes through DefaultViewModelFactories.b wrapping the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
