/*
 * Base fragment that fills PigmentReviewUploadCompleteFragment's injected fields once on attach
 * and supplies a wrapped context and inflater. On attach, initializeComponentContext wraps the
 * host context once. inject() then casts the lazily built manager's v() result to
 * PigmentReviewUploadCompleteFragmentInjector and calls injectUploadCompleteFragment with this
 * fragment. getContext() and onGetLayoutInflater both expose the wrapped context. The three state
 * fields are set once and never reset, so a fragment instance carries its first host throughout.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import n9.e_2;

public abstract class Hilt_PigmentReviewUploadCompleteFragment extends BaseFragment implements n9.c_2 {
  /**
   * Kept after the first attach so onAttach(Activity) can compare it with any later host.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning componentContext after the superclass context turns
   * null.
   */
  public boolean disableGetContextFix;

  public volatile l9.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final l9.g_2 componentManager() {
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
  public l9.g_2 createComponentManager() {
    return new l9.g_2(this);
  }

  @Override
  public final Object v() {
    return componentManager().v();
  }

  private void initializeComponentContext() {
    // Later attaches leave both fields as first computed.
    if (componentContext == null) {
      componentContext = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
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
    // stored context must resolve to the same activity, or n9.d_2.d is given false with this
    // message.
    n9.d_2.d(
        componentContext == null
            || l9.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // When both overloads run, the second pass changes nothing because both helpers are guarded.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the context from l9.g_2.c, which is then used for this fragment's
    // inflated views.
    return baseInflater.cloneInContext(l9.g_2.c(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // Marked injected before the call, so a second onAttach never injects again.
      injected = true;
      ((PigmentReviewUploadCompleteFragmentInjector) v())
          .injectUploadCompleteFragment((PigmentReviewUploadCompleteFragment) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment bases wrap the default factory with k9.a_2.b.
    return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
