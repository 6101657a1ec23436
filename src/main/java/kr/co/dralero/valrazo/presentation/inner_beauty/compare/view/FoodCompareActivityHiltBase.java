/*
 * Wires a Dagger Hilt activity component into a BaseActivity subclass so FoodCompareActivity has
 * its members set before use. The constructor registers a context listener whose callback calls
 * inject once. inject takes the component from the lazily built ActivityComponentManager and
 * passes this instance to FoodCompareInjector. onCreate binds the manager's
 * SavedStateHandleHolder, which onDestroy clears.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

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

public abstract class FoodCompareActivityHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread which reads it as non-null also sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder componentHolder;

  /**
   * Stays true for the life of the instance, so repeated context callbacks or direct calls inject
   * only once.
   */
  public boolean injected = false;

  public FoodCompareActivityHiltBase() {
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
   * Leaves componentHolder null when the application is not an GeneratedComponentManager; onDestroy depends on that
   * null check.
   */
  private void initComponentManager() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = componentManager().getSavedStateHandleHolder();
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check keeps two racing threads from building two managers.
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
      // Set before the injection call, so a repeated context callback or a nested call to inject
      // returns at once.
      injected = true;
      ((FoodCompareInjector) generatedComponent()).injectActivity((FoodCompareActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory, which wraps it for this activity's
    // view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; the holder's extras are filled only when the holder reports
    // itself invalid.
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
    // Every call goes through the cached manager, so all callers share one component source.
    return componentManager().generatedComponent();
  }
}
