/*
 * Base fragment that fills SelectPigmentReviewProductFragment's injected fields once on attach and
 * supplies a wrapped context and inflater. The attach path wraps the host context and then
 * injects. inject() casts the component from v() to SelectPigmentReviewProductFragmentComponent
 * and hands it this fragment. Because the component manager is created lazily and shared, every
 * v() call returns through the same manager. getContext() and onGetLayoutInflater expose the
 * wrapped context rather than the host's own.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_SelectPigmentReviewProductFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and kept afterwards. onAttach(Activity) relies on it to detect a second,
   * different host.
   */
  public ContextWrapper componentContext;

  /**
   * If true, getContext returns componentContext even when the superclass reports no context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: cheap once created, and it still yields one manager when threads
    // race.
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Later calls find componentContext set and skip the work, keeping the first attach's values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment with the flag false gets null, just as a plain fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped first so that injection already sees componentContext through
    // getContext().
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true on a first attach, since there is no stored context yet. After that,
    // FragmentComponentManager.d of the stored context must match the activity being attached.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Duplicated work from the other overload is absorbed by the guards in both helpers.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the base inflater bound to the context from FragmentComponentManager.c.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Injects this fragment once, from onAttach. */
  public void inject() {
    if (!injected) {
      // One-time guard, raised before injecting so repeats return immediately.
      injected = true;
      ((SelectPigmentReviewProductFragmentComponent) generatedComponent())
          .injectSelectPigmentReviewProductFragment((SelectPigmentReviewProductFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory through DefaultViewModelFactories.b.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
