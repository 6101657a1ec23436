/*
 * Base fragment that fills PigmentReviewUploadCompleteFragment's injected fields once on attach
 * and supplies a wrapped context and inflater. On attach, initializeComponentContext wraps the
 * host context once. inject() then casts the lazily built manager's v() result to
 * PigmentReviewUploadCompleteFragmentInjector and calls injectUploadCompleteFragment with this
 * fragment. getContext() and onGetLayoutInflater both expose the wrapped context. The three state
 * fields are set once and never reset, so a fragment instance carries its first host throughout.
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
public abstract class Hilt_PigmentReviewUploadCompleteFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Kept after the first attach so onAttach(Activity) can compare it with any later host.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning componentContext after the superclass context turns
   * null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: no lock once the manager exists, and a single manager even when two
    // threads race on the first call.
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
    // Later attaches leave both fields as first computed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless disableGetContextFix was set at attach time.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Context wrapping must precede inject() so getContext() during injection returns the wrapped
    // context.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds trivially on the first attach, since componentContext is null then. On reattach, the
    // stored context must resolve to the same activity, or Preconditions.d is given false with this
    // message.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // When both overloads run, the second pass changes nothing because both helpers are guarded.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the context from FragmentComponentManager.c, which is then used for this fragment's
    // inflated views.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // Marked injected before the call, so a second onAttach never injects again.
      injected = true;
      ((PigmentReviewUploadCompleteFragmentInjector) generatedComponent())
          .injectUploadCompleteFragment((PigmentReviewUploadCompleteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment bases wrap the default factory with DefaultViewModelFactories.b.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
