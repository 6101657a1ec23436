/*
 * Attaches a Dagger Hilt activity component to InternalRequestActivity, a BaseActivity subclass.
 * The constructor's context listener triggers inject, which runs once per instance and passes this
 * activity to the InternalRequestActivityComponent obtained through getComponentManager. onCreate
 * stores the manager's SavedStateHandleHolder, filling its extras if it is invalid, and onDestroy
 * clears it. View models use a Hilt factory that wraps the default one.
 */
package kr.co.dralero.valrazo.presentation.link;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class InternalRequestActivityHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Holds the one manager for this activity; it is written under componentLock and read without
   * it, hence volatile.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder componentHolder;

  /**
   * Guards inject: it is true after the first call, so later calls do nothing.
   */
  public boolean injected = false;

  public InternalRequestActivityHiltBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Members are injected as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates componentHolder only for an GeneratedComponentManager application; otherwise it stays null for the rest
   * of the lifecycle.
   */
  private void initComponentManager() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Reads without the lock first; only a null cache takes the lock, and the repeat check there
    // keeps a manager built by a racing thread.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before the component call, so re-entry during injection does not inject twice.
      injected = true;
      ((InternalRequestActivityComponent) generatedComponent())
          .injectInternalRequestActivity((InternalRequestActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Resolves through getComponentManager, so the manager is created on first use, whichever
    // method asks first.
    return getComponentManager().generatedComponent();
  }
}
