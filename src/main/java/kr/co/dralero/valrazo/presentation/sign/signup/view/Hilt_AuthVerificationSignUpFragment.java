package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

/**
 * Fragment base that builds its context wrapper and injects itself on attach. The wrapper and the
 * injected flag are kept for the life of the instance.
 */
public abstract class Hilt_AuthVerificationSignUpFragment extends BaseFragment
    implements n9.c_2 {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager or null,
   * never a partly built one.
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
    // The clone uses the context from l9.g_2.c, so views inflated here see that context rather
    // than the parent inflater's.
    return inflater.cloneInContext(l9.g_2.c(inflater, this));
  }

  /**
   * This runs at most once per instance. Later calls keep the first wrapper and flag, even if the
   * base context changes.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context this returns null. The exception is when an earlier initialization set
    // the flag; then the cached wrapper is returned.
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
    // A repeat attach must reach the same activity the wrapper was built from. A fragment
    // reattached to another activity fails this check.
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
      // The flag is set before injecting, so an attach re-entered during injection does nothing.
      // If injection throws, it is not retried.
      injected = true;
      ((AuthVerificationSignUpFragmentInjector) v()).inject((AuthVerificationSignUpFragment) n9.e_2.a(this));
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
