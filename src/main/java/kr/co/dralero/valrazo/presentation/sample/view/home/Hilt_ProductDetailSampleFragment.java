/*
 * Base for ProductDetailSampleFragment, built on EventApplyViewModel, that injects the fragment
 * once when it is attached. Each onAttach first builds the context wrapper with FragmentComponentManager.b and then
 * calls inject. inject casts v(), which comes from a FragmentComponentManager manager created lazily under
 * componentLock, to ProductDetailSampleFragmentComponent. getContext, the cloned layout inflater
 * and the view-model factory wrapped by DefaultViewModelFactories.b all hand out what this setup produced.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.productdetail.view.EventApplyViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
public abstract class Hilt_ProductDetailSampleFragment extends EventApplyViewModel
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * volatile so the unlocked first check in getComponentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking pattern
    if (componentManager == null) {
      Object lock = componentLock;
      synchronized (lock) {
        // Re-checked inside the lock so that two threads racing past the first check still create
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public Context getContext() {
        // Yields null only when the parent has no context and no wrapper was ever built with
        // FragmentGetContextFix.a returning true; otherwise initContext builds or reuses the wrapper.
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained."
      );
      initContext();
      inject();
    }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same order as onAttach(Activity): wrapper before injection, but without the activity check.
    initContext();
    inject();
  }
  /** Returns a clone of the inflater bound to the component context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailSampleFragmentComponent) generatedComponent()).injectProductDetailSampleFragment(
          (ProductDetailSampleFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
