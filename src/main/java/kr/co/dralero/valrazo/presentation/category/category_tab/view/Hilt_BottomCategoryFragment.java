package kr.co.dralero.valrazo.presentation.category.category_tab.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

public abstract class Hilt_BottomCategoryFragment extends BaseFragment implements n9.c_2 {
  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public volatile l9.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  public l9.g_2 createComponentManager() {
    return new l9.g_2(this);
  }

  public final l9.g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BottomCategoryFragmentInjector) v()).injectFragment((BottomCategoryFragment) n9.e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context to wrap, so null is returned. Once contextInitialized is
    // true, the cached wrapper is returned even if the base context is gone.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  private void initComponentContext() {
    // The base context is wrapped only once, and later attaches keep the first wrapper.
    if (componentContext == null) {
      componentContext = l9.g_2.b(super.getContext(), this);
      contextInitialized = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both onAttach overloads reach this call. The injected flag keeps injection to a single run.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity the wrapper was built on. The first attach
    // passes because the wrapper is still null.
    n9.d_2.d(componentContext == null
        || l9.g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(l9.g_2.c(inflater, this));
  }
}
