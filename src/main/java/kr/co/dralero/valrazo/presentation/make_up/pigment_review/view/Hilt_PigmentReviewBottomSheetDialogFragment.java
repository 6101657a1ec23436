/*
 * Base bottom-sheet dialog fragment that fills PigmentReviewBottomSheetDialogFragment's injected
 * fields once on attach and supplies a wrapped context and inflater. On attach, the host context
 * is wrapped once. inject() then casts v()'s component to PigmentReviewBottomSheetComponent and
 * calls injectBottomSheetFragment with this instance. The component manager is created on first
 * need with double-checked locking. getContext() and onGetLayoutInflater return the wrapped
 * context while attached.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_PigmentReviewBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Kept after first attach so a later onAttach(Activity) can verify the host has not changed.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext returns componentContext even after the superclass context becomes null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the manager is created here if no earlier call built it.
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is null, and the inner check ensures a single
    // instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    // Builds a fresh manager on each call; componentManager() calls this just once.
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // Only the first call wraps the context and reads the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, with the flag false, this returns null like an ordinary fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping before injection means getContext() inside injected code returns componentContext.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a first attach there is no stored context and this passes. On reattach, the stored
    // context must resolve to the same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // If both overloads run for one attach, this repeat does nothing because of the guards.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the context from FragmentComponentManager.c, so dialog views are created with it.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  public void inject() {
    // The flag is set before injecting, so the component call happens once per instance.
    if (!injected) {
      injected = true;
      ((PigmentReviewBottomSheetComponent) generatedComponent())
          .injectBottomSheetFragment((PigmentReviewBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with DefaultViewModelFactories.b, like the other fragment bases.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
