package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

/**
 * Fragment base that keeps one context wrapper per instance and runs its injection step once.
 */
public abstract class Hilt_ThirdPartySignUpFragment extends BaseFragment
    implements n9.c_2 {
  /**
   * Volatile is needed for the double-checked creation in componentManager() to publish a complete
   * object.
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
    // The clone carries the context from l9.g_2.c, so inflated views use it rather than the parent
    // inflater's context.
    return inflater.cloneInContext(l9.g_2.c(inflater, this));
  }

  private void initializeComponentContext() {
    // This runs only while no wrapper exists. The wrapper and flag from the first base context are
    // kept afterwards.
    if (contextWrapper == null) {
      contextWrapper = l9.g_2.b(super.getContext(), this);
      disableGetContextFix = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null comes back when detached, unless an earlier initialization set the flag; then the old
    // wrapper is returned.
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
    // The check passes on the first attach, or when the wrapper already belongs to this same
    // activity.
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
    // Set first, so a nested attach skips this block and a throwing call is not attempted again.
    if (!injected) {
      injected = true;
      ((GetUserUseCase) v()).execute((ThirdPartySignUpFragment) n9.e_2.a(this));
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
