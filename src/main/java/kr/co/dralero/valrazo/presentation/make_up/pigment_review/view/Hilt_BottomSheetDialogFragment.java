/*
 * Base bottom-sheet dialog fragment that fills a BottomSheetFragment's injected fields once on
 * attach and supplies a wrapped context and inflater. It follows the same attach sequence as the
 * plain fragment bases: wrap the host context once, then inject. inject() casts v()'s component to
 * BottomSheetInjectorComponent and casts this instance to BottomSheetFragment. The manager behind
 * v() is created on first use. getContext() and onGetLayoutInflater return the wrapped context.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import n9.e_2;

public abstract class Hilt_BottomSheetDialogFragment extends BottomSheetDialogFragment implements n9.c_2 {
  /**
   * Written once at first attach and kept, so onAttach(Activity) can compare it with a new host.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext still returns componentContext after the superclass context goes null.
   */
  public boolean disableGetContextFix;

  public volatile l9.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object v() {
    // Each call goes through componentManager(), so it triggers creation of the manager if none
    // exists yet.
    return componentManager().v();
  }

  public final l9.g_2 componentManager() {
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
   * Each call builds a new l9.g_2. componentManager() calls it only once, under the lock.
   */
  public l9.g_2 createComponentManager() {
    return new l9.g_2(this);
  }

  private void initializeComponentContext() {
    // Guarded so both fields keep the values from the first attach.
    if (componentContext == null) {
      componentContext = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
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
    // context must resolve through l9.g_2.d to the same activity.
    n9.d_2.d(
        componentContext == null
            || l9.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Repeating the setup is harmless because both steps are guarded.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The dialog's views are inflated with a clone carrying the context from l9.g_2.c.
    return baseInflater.cloneInContext(l9.g_2.c(baseInflater, this));
  }

  public void inject() {
    // Raised before the call, so the cast and injection happen at most once per instance.
    if (!injected) {
      injected = true;
      ((BottomSheetInjectorComponent) v())
          .injectBottomSheet((BottomSheetFragment) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModels go through the k9.a_2.b wrapper.
    return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
