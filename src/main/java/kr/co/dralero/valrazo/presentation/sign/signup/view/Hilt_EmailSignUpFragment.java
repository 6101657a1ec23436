package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

/**
 * Fragment base that builds its context wrapper once and injects itself on the first attach.
 */
public abstract class Hilt_EmailSignUpFragment extends BaseFragment
    implements n9.c_2 {
  /**
   * Volatile so the unlocked first check in componentManager() never sees a partly built manager.
   */
  public volatile l9.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  // When set, getContext() keeps building the wrapper even without a base context.
  public boolean disableGetContextFix;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from l9.g_2.c instead of the parent
    // inflater's.
    return inflater.cloneInContext(l9.g_2.c(inflater, this));
  }

  private void initializeComponentContext() {
    // Both the wrapper and the flag are fixed on the first call. A later base context does not
    // rebuild them.
    if (contextWrapper == null) {
      contextWrapper = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless the flag was set earlier, in which case the cached
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Reattaching is allowed only to the activity the existing wrapper came from.
    n9.d_2.d(
        wrappedContext == null || l9.g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  public void injectIfNecessary() {
    if (!injected) {
      // Marked before the inject call, so re-entry cannot inject twice and a failed injection is
      // never repeated.
      injected = true;
      ((EmailSignUpFragmentInjector) v()).inject((EmailSignUpFragment) n9.e_2.a(this));
    }
  }

  /**
   * Returns the generated component, creating the component manager if necessary.
   */
  @Override
  public final Object v() {
    return componentManager().v();
  }

  public l9.g_2 createComponentManager() {
    return new l9.g_2(this);
  }

  public final l9.g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
