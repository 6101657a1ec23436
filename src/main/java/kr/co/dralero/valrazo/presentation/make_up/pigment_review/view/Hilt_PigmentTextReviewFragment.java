/*
 * Base fragment that fills PigmentTextReviewFragment's injected fields on first attach and
 * provides a wrapped context and inflater. The host context is wrapped once, before injection.
 * inject() asks v() for the component, casts it to PigmentTextReviewFragmentComponent, and passes
 * it this fragment. The manager behind v() is created on first use under a lock. getContext() and
 * onGetLayoutInflater both return the wrapped context for as long as the fragment is attached.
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

public abstract class Hilt_PigmentTextReviewFragment extends BaseFragment implements n9.c_2 {
  /**
   * Written once and never cleared. Its non-null state tells onAttach(Activity) that an earlier
   * attach happened.
   */
  public ContextWrapper componentContext;

  /**
   * Computed by h9.a_2.a at wrap time. It governs what getContext returns after the superclass
   * context becomes null.
   */
  public boolean disableGetContextFix;

  public volatile l9.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final l9.g_2 componentManager() {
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
  public l9.g_2 createComponentManager() {
    return new l9.g_2(this);
  }

  @Override
  public final Object v() {
    return componentManager().v();
  }

  private void initializeComponentContext() {
    // Guarded so the wrapping and flag lookup happen exactly once per fragment instance.
    if (componentContext == null) {
      componentContext = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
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
    n9.d_2.d(
        componentContext == null
            || l9.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs the same guarded steps again; neither the context nor the injection is repeated.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the context returned by l9.g_2.c.
    return baseInflater.cloneInContext(l9.g_2.c(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // The flag is set ahead of the call, so injection happens at most once.
      injected = true;
      ((PigmentTextReviewFragmentComponent) v())
          .injectPigmentTextReviewFragment((PigmentTextReviewFragment) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel creation goes through k9.a_2.b wrapping the superclass factory.
    return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
