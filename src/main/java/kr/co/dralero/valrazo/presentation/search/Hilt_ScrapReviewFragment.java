/*
 * Base for ScrapReviewFragment that sets up a wrapped context and performs injection through
 * ScrapReviewFragmentComponent on attach. A FragmentComponentManager manager, created on first use with double-checked
 * locking, supplies v(). The context wrapper from FragmentComponentManager.b is built once and then reused by
 * getContext and by the inflater clone. The injected flag limits injection to one call per
 * instance.
 */
package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_ScrapReviewFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initContext, which getContext and both onAttach overloads trigger.
   */
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking pattern
    if (componentManager == null) {
      Object lock = componentLock;
      synchronized (lock) {
        if (componentManager == null) {
          // createComponentManager is public and overridable, so a subclass can supply its own FragmentComponentManager
          // here.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public Context getContext() {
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
      // The condition compares FragmentComponentManager.d of the existing wrapper with this activity; on the first
      // attach no wrapper exists, so it holds.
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
    initContext();
    inject();
  }
  /** Returns a clone of the inflater bound to the component context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set first, then injection runs; the ScrapReviewFragment argument is the cast of
      // UnsafeCasts.unsafeCast(this).
      injected = true;
      ((ScrapReviewFragmentComponent) generatedComponent()).injectScrapReviewFragment(
          (ScrapReviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
