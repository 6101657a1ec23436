/*
 * Base fragment that fills PigmentImageReviewFragment's injected fields on first attach and
 * supplies a wrapped context and inflater. initializeComponentContext wraps the host context once.
 * inject() then casts the result of v() to PigmentImageReviewFragmentComponent and hands it this
 * fragment. Because getContext() and onGetLayoutInflater both return the wrapped context,
 * everything this fragment inflates or looks up sees it. The componentContext,
 * disableGetContextFix and injected fields are written once and never cleared.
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
public abstract class Hilt_PigmentImageReviewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays non-null after the first attach. That is what allows the later-host comparison in
   * onAttach(Activity).
   */
  public ContextWrapper componentContext;

  /**
   * Decides whether getContext still returns the wrapped context once the superclass context has
   * become null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock guarantees one manager per fragment even
    // under concurrent first calls.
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
    // Only the first call has any effect; repeated attaches keep the original wrapped context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With super.getContext() null and the flag false, this returns null; otherwise it returns the
    // wrapped context, building it first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapped context exists before inject() runs, so getContext() during injection already
    // returns it.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no context was stored yet, or when the stored one resolves through FragmentComponentManager.d to
    // the same activity. Otherwise Preconditions.d receives false together with the message.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // This second pass through the helpers is harmless: both the context setup and inject() are
    // guarded against repeats.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the context from FragmentComponentManager.c in place of the base inflater's context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // The one-time flag is raised before injecting, so nested or repeated calls return
      // immediately.
      injected = true;
      ((PigmentImageReviewFragmentComponent) generatedComponent())
          .injectPigmentImageReviewFragment((PigmentImageReviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with DefaultViewModelFactories.b.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
