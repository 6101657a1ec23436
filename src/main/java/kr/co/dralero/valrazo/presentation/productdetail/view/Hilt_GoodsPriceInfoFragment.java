/*
 * Gives GoodsPriceInfoFragment its Hilt component and injected members. A
 * FragmentComponentManager, created lazily under a lock, holds the generated component;
 * injectFragment casts that component to GoodsPriceInfoFragment_GeneratedInjector and calls
 * onGoodsPriceInfo with this fragment. Each onAttach overload calls super, builds the component
 * context, then injects, and the injected flag stops a second injection. getContext and
 * onGetLayoutInflater hand out context wrappers tied to this fragment.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
// The Hilt base of GoodsPriceInfoFragment: wraps its context and injects it on attach.
public abstract class Hilt_GoodsPriceInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager that another thread
   * has finished building.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component is used, so a later attach, or both onAttach overloads running for
   * one attach, does not inject again; nothing shown resets it.
   */
  public boolean injected = false;


  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the outer check skips the lock once the manager exists, and the inner check
    // stops two racing threads from each creating one.
    if ((componentManager == null)) {
      synchronized ((componentManagerLock)) {
        if ((componentManager == null)) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // The component manager under the name GeneratedComponentManagerHolder gives it.
  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment.
  public void injectFragment() {
    if ((!injected)) {
      injected = true;
      // The cast throws ClassCastException unless the generated component implements
      // GoodsPriceInfoFragment_GeneratedInjector.
      GoodsPriceInfoFragment_GeneratedInjector injector = (GoodsPriceInfoFragment_GeneratedInjector) generatedComponent();

      GoodsPriceInfoFragment self = (GoodsPriceInfoFragment) UnsafeCasts.unsafeCast(this);
      injector.onGoodsPriceInfo(self);
    }
  }

  // Builds the wrapped context the first time only.
  private void ensureComponentContext() {
    if ((componentContext == null)) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the same base context, when the wrapper is first built, and kept after
      // that.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }



  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // While the base context is null, null is returned unless the fix is disabled; in every other
    // case the wrapper made for this fragment is returned.
    if (((super.getContext() == null) && (!disableGetContextFix))) {
      return null;
    }
    ensureComponentContext();

    return componentContext;

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached to another activity.
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity is
    // the one given; otherwise it throws with this message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    // Injects once only.
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped with this fragment, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
