/*
 * Base for a bottom-sheet dialog fragment that plugs it into a Hilt fragment component. On attach
 * it builds a context wrapper, gets the generated component from a lazily created manager, and
 * injects the fragment once. getContext returns the same cached wrapper, and the layout inflater
 * is cloned onto a wrapper, so lookups and inflated views reach the component. The onAttach
 * overloads, getContext and inject share the contextWrapper, hiltContext and injected fields.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSearchBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  public boolean hiltContext;
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper at most once, from the host context, and records the get-context flag at
   * the same moment; later calls keep the first wrapper and flag.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Double-checked locking so the manager is created only once.
  public final FragmentComponentManager componentManager() {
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
   * Create a new ComponentManager
   * Override to provide your custom ComponentManager
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before the component call, so a second attach callback, or a retry after a
    // failing injection, never injects again.
    if (!injected) {
      injected = true;
      ((SearchBottomSheetFragmentInjector) generatedComponent()).inject((GoodsFilterBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null, because hiltContext is still false; after detach
    // it returns the cached wrapper only when hiltContext is true.
    if (super.getContext() == null && !hiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Get the raw generated component
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails the state check when an existing wrapper belongs to a different activity, so one
    // fragment instance is never attached to two activities with its first wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
