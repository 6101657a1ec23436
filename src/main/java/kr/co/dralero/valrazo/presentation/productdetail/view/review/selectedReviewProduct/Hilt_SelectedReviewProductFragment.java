/*
 * Gives SelectedReviewProductFragment injection through its base class. The first attach wraps the
 * host context, gets the component from a lazily built FragmentComponentManager, casts it to
 * SelectedReviewProductInjector and injects the concrete fragment. getContext() returns the same
 * wrapper, inflation uses a wrapped inflater, and ViewModels come from Hilt's fragment factory.
 * State lives in public fields: a lock-guarded manager, a wrapper and fix flag set together once,
 * and an injected flag that limits injection to one run.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct;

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
// Hilt 的 fragment 基底: 包裝 context 並在 attach 時注入 SelectedReviewProductFragment
public abstract class Hilt_SelectedReviewProductFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Set only under componentManagerLock; volatile makes the unlocked read in componentManager()
   * see the completed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Private monitor for manager creation, separate from the fragment's own monitor.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flips to true on the first injectFragment() call and stays true.
   */
  public boolean injected = false;


  /**
   * The first caller creates the manager inside the lock, and the inner re-check covers a thread
   * that lost the race, so both get the same instance.
   */
  public final FragmentComponentManager componentManager() {
    if ((componentManager == null)) {
      synchronized ((componentManagerLock)) {
        if ((componentManager == null)) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to return a different manager; it is called only under the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // 注入 fragment
  public void injectFragment() {
    if ((!injected)) {
      injected = true;
      // Throws ClassCastException if the component does not implement
      // SelectedReviewProductInjector.
      SelectedReviewProductInjector ingredientActivityInjector = (SelectedReviewProductInjector) generatedComponent();

      // Holds only when the concrete subclass is SelectedReviewProductFragment; otherwise this
      // cast throws.
      SelectedReviewProductFragment self = (SelectedReviewProductFragment) UnsafeCasts.unsafeCast(this);
      ingredientActivityInjector.injectSelectedReviewProductFragment(self);
    }
  }

  // 只在第一次時建立包裝過的 context
  private void ensureComponentContext() {
    if ((componentContext == null)) {
      // Calling getContext() here would loop back into this method, hence super.getContext().
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Sampled with the first wrapper, so later host contexts do not change it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }



  /**
   * Set once and reused for every later attach and getContext() call.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // With no host and the fix active this returns null; with the fix disabled it returns the
    // previously built wrapper, so callers may get a context while detached.
    if (((super.getContext() == null) && (!disableGetContextFix))) {
      return null;
    }
    ensureComponentContext();

    return componentContext;

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is given to Hilt as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // 確認 fragment 沒有被附加到不同的 Activity
    ContextWrapper wrappedContext = componentContext;
    // Example: attached to activity A, detached, then attached to B; the kept wrapper resolves to
    // A, not B, so this check fails.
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
    // A second pass after onAttach(Activity) is harmless, because the wrapper exists and injected
    // is true.
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone receive a context that wraps this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager first if needed, then returns its component.
    return componentManager().generatedComponent();
  }
}
