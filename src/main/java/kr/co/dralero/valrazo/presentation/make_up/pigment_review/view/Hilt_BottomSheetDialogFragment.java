/*
 * Base bottom-sheet dialog fragment that fills a BottomSheetFragment's injected fields once on
 * attach and supplies a wrapped context and inflater. It follows the same attach sequence as the
 * plain fragment bases: wrap the host context once, then inject. inject() casts v()'s component to
 * BottomSheetInjectorComponent and casts this instance to BottomSheetFragment. The manager behind
 * v() is created on first use. getContext() and onGetLayoutInflater return the wrapped context.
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
public abstract class Hilt_BottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Written once at first attach and kept, so onAttach(Activity) can compare it with a new host.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext still returns componentContext after the superclass context goes null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager(), so it triggers creation of the manager if none
    // exists yet.
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock keeps this to one manager per instance.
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
   * Each call builds a new FragmentComponentManager. componentManager() calls it only once, under the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // Guarded so both fields keep the values from the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null is returned after detach unless the flag was set at attach time.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection so getContext() inside injected code returns
    // componentContext.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On first attach componentContext is null, so the condition holds. Otherwise the stored
    // context must resolve through FragmentComponentManager.d to the same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Repeating the setup is harmless because both steps are guarded.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The dialog's views are inflated with a clone carrying the context from FragmentComponentManager.c.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  public void inject() {
    // Raised before the call, so the cast and injection happen at most once per instance.
    if (!injected) {
      injected = true;
      ((BottomSheetInjectorComponent) generatedComponent())
          .injectBottomSheet((BottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModels go through the DefaultViewModelFactories.b wrapper.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
