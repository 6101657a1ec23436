/*
 * Base class for ReviewRecommendBannerFragment that adds dependency injection to the fragment
 * lifecycle. On attach it wraps the host context once. It then casts the component from a lazily
 * built FragmentComponentManager to ReviewRecommendBannerInjector and injects the concrete
 * fragment, at most once per instance. Afterwards getContext() and the layout inflater hand out
 * the wrapped context, and ViewModels come from Hilt's fragment factory. Only the manager is
 * created under a lock; the wrapper and flags are plain fields set from the attach path.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner;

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
// Hilt 的 fragment 基底: 包裝 context 並在 attach 時注入 ReviewRecommendBannerFragment
public abstract class Hilt_ReviewRecommendBannerFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Null until the first componentManager() call; volatile so the unlocked null check sees a
   * manager fully built by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;


  /**
   * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
   * check stops two racing threads from each creating one.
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
   * Overridable factory hook; componentManager() calls it at most once per instance, inside the
   * lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // 注入 fragment
  public void injectFragment() {
    if ((!injected)) {
      injected = true;
      // The flag is set before the component is fetched, so a re-entrant call returns without
      // injecting twice; the cast throws ClassCastException if the component lacks
      // ReviewRecommendBannerInjector.
      ReviewRecommendBannerInjector ingredientActivityInjector = (ReviewRecommendBannerInjector) generatedComponent();

      // Checked cast: the runtime class must be ReviewRecommendBannerFragment or a subclass of it.
      ReviewRecommendBannerFragment self = (ReviewRecommendBannerFragment) UnsafeCasts.unsafeCast(this);
      ingredientActivityInjector.injectReviewRecommendBannerFragment(self);
    }
  }

  // 只在第一次時建立包裝過的 context
  private void ensureComponentContext() {
    if ((componentContext == null)) {
      // Uses super.getContext() because this class's getContext() calls ensureComponentContext, so
      // calling it here would recurse without end.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only alongside the first wrapper, so it reflects the context seen at that moment.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }



  /**
   * Nothing in this class clears it on detach, and onAttach(Activity) relies on that to catch
   * reattachment to another activity.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // With no host context and the fix enabled this returns null; with the fix disabled it returns
    // the wrapper built earlier. Before the first wrap the flag is still false, so an unattached
    // fragment gets null.
    if (((super.getContext() == null) && (!disableGetContextFix))) {
      return null;
    }
    ensureComponentContext();

    return componentContext;

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory, given the ordinary default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // 確認 fragment 沒有被附加到不同的 Activity
    ContextWrapper wrappedContext = componentContext;
    // Must run before ensureComponentContext because it checks the wrapper kept from an earlier
    // attach; for example, a fragment retained across recreation and attached to a new activity
    // fails here.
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
    // If the same attach also goes through onAttach(Activity), the wrapper already exists and
    // injected is true, so both calls return early.
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone receive a context that wraps this fragment instead of the
    // bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager() so the manager exists before its component is requested.
    return componentManager().generatedComponent();
  }
}
