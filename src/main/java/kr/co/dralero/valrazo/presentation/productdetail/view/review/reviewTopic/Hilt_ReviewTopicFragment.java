/*
 * Injection base for ReviewTopicFragment. Attaching wraps the host context once, then injects the
 * fragment by casting the component from a lazily made FragmentComponentManager to
 * ReviewTopicInjector. getComponentManager() owns the locked creation, and componentManager() is
 * only an alias for it. From then on getContext(), the inflater and the ViewModel factory use the
 * wrapper or the component, and the injected flag blocks repeat injection.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic;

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
// Hilt 的 fragment 基底: 包裝 context 並在 attach 時注入 ReviewTopicFragment
public abstract class Hilt_ReviewTopicFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Written once under the lock; readers outside the lock rely on volatile to see it.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Only getComponentManager() synchronizes on this.
   */
  public final Object componentManagerLock = new Object();

  /**
   * A plain field, read and written only on the attach path.
   */
  public boolean injected = false;


  /**
   * Example: two threads both see null; one creates the manager inside the lock, and the other
   * re-checks, finds it set, and returns the same manager.
   */
  public final FragmentComponentManager getComponentManager() {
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

  /**
   * Called at most once per instance, from inside the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // 注入 fragment
  public void injectFragment() {
    if ((!injected)) {
      injected = true;
      // The component must implement ReviewTopicInjector, or this cast throws ClassCastException.
      ReviewTopicInjector ingredientActivityInjector = (ReviewTopicInjector) generatedComponent();

      // Runtime check that this object really is a ReviewTopicFragment.
      ReviewTopicFragment self = (ReviewTopicFragment) UnsafeCasts.unsafeCast(this);
      ingredientActivityInjector.injectReviewTopicFragment(self);
    }
  }

  // 只在第一次時建立包裝過的 context
  private void ensureComponentContext() {
    if ((componentContext == null)) {
      // super.getContext() is required, because the overridden getContext() calls back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fixed at the first wrap and not re-read on later attaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }



  /**
   * Nothing here clears it on detach, which lets onAttach(Activity) compare the old activity with
   * the new one.
   */
  public ContextWrapper componentContext;

  /**
   * False until the first wrap, so an unattached fragment's getContext() returns null.
   */
  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // While detached, this returns null when the fix is on, and otherwise the wrapper from the
    // last attach.
    if (((super.getContext() == null) && (!disableGetContextFix))) {
      return null;
    }
    ensureComponentContext();

    return componentContext;

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass default so it can delegate to it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // 確認 fragment 沒有被附加到不同的 Activity
    ContextWrapper wrappedContext = componentContext;
    // Checks the old wrapper before ensureComponentContext runs: a null wrapper on first attach
    // passes, while a wrapper tied to another activity fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    // 只注入一次
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Idempotent with the other overload, so calling both for one attach injects only once.
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater for the views this fragment inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager(), creating the manager on first use.
    return getComponentManager().generatedComponent();
  }
}
