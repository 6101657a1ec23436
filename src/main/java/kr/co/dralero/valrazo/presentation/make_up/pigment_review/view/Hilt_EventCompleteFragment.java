/*
 * Base fragment that fills EventCompleteFragment's injected fields once on attach and gives it a
 * wrapped context and layout inflater. onAttach first builds componentContext from the host
 * context, then calls inject(). inject() casts the lazily built manager's v() result to
 * EventCompleteFragmentComponent. getContext() and onGetLayoutInflater hand out the wrapped
 * context instead of the raw host.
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

public abstract class Hilt_EventCompleteFragment extends BaseFragment implements n9.c_2 {
  /**
   * Built once from the host context. It is never reset, which lets the Activity onAttach overload
   * compare it with a later host.
   */
  public ContextWrapper componentContext;

  /**
   * Read from h9.a_2.a together with componentContext. When true, getContext keeps returning
   * componentContext even after the superclass reports no context.
   */
  public boolean disableGetContextFix;

  public volatile l9.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final l9.g_2 componentManager() {
    // Double-checked locking: the first test avoids locking on every call, and the second stops
    // two racing threads from both creating a manager.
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
    // This runs at most once. Later attaches keep the first wrapped context and the first flag
    // value.
    if (componentContext == null) {
      componentContext = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null
    // like a plain fragment, and with it true the stored componentContext is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection, so any getContext() call made while inject() runs
    // already gets componentContext.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check goes through n9.d_2.d. On a first attach componentContext is null, so it holds; on
    // a later attach the stored context must resolve, via l9.g_2.d, to this same activity.
    n9.d_2.d(
        componentContext == null
            || l9.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads may run for one attach. The null check in initializeComponentContext
    // and the injected flag make the repeat do nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The base inflater is cloned with the context from l9.g_2.c, so views inflated by this
    // fragment are created with that context.
    return baseInflater.cloneInContext(l9.g_2.c(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // Set before the call, so re-entry or a second onAttach skips injection.
      injected = true;
      ((EventCompleteFragmentComponent) v())
          .injectEventCompleteFragment((EventCompleteFragment) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragments wrap the default factory with k9.a_2.b, while the activity bases use k9.a_2.a.
    return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
