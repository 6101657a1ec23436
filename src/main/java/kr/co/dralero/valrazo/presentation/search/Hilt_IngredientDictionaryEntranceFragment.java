/*
 * Fragment base that gives IngredientDictionaryEntranceFragment a wrapped context and one-time
 * injection. On attach it calls initContext, which builds contextWrapper from the parent context
 * via FragmentComponentManager.b, and then inject, which casts v() to IngredientDictionaryEntranceFragmentComponent.
 * v() comes from a FragmentComponentManager manager built lazily and shared by all callers. Within this class the
 * fields are written only by initContext, getComponentManager and inject.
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
public abstract class Hilt_IngredientDictionaryEntranceFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Records FragmentGetContextFix.a of the parent context at the moment the wrapper was built; getContext reads
   * it to choose between null and the wrapper.
   */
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
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public Context getContext() {
        // Example: before any attach, the parent context is null and contextInjected is false, so
        // the result is null. After an attach in which FragmentGetContextFix.a returned true, the wrapper keeps
        // being returned even once the parent context is gone.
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
      // Passes the check that, if a wrapper already exists, FragmentComponentManager.d of it is this activity, together
      // with the message below.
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
    // The flag is set before injecting, so later attaches skip injection even if the injection
    // call throws.
    if (!injected) {
      injected = true;
      ((IngredientDictionaryEntranceFragmentComponent) generatedComponent()).injectIngredientDictionaryEntranceFragment(
          (IngredientDictionaryEntranceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
