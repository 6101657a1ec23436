/*
 * Adds Dagger Hilt member injection and Hilt view-model factories to DICContentTwentyActivity, a
 * BaseActivity. The constructor's context listener makes inject() run during super.onCreate, once
 * the context exists. onCreate then fetches the saved-state holder from the component manager and
 * primes an invalid holder with extras, and onDestroy clears it. Every component lookup goes
 * through componentManager(), which creates one ActivityComponentManager under componentLock and
 * reuses it afterwards.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
/**
 * Base class for DICContentTwentyActivity. inject() casts the result of UnsafeCasts.unsafeCast(this) to that
 * class, so any other subclass fails the cast.
 */
public abstract class HiltDICContentTwentyActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the lock-free first check in componentManager() sees either null or a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true by inject() before it calls the injector, so this activity is injected at most
   * once.
   */
  public boolean injected = false;

  /**
   * Kept so onDestroy can clear the holder.
   */
  public SavedStateHandleHolder componentLifecycle;

  public HiltDICContentTwentyActivity() {
    super();
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // If the application is not an GeneratedComponentManager, componentLifecycle stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      componentLifecycle = holder;
      // Only a holder that reports itself invalid is given this activity's default creation
      // extras.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory uses the superclass factory as the delegate for view models it does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, where injection through the context listener has already taken
    // place.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder may be absent, so the null check keeps onDestroy from failing.
    if (componentLifecycle != null) {
      componentLifecycle.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Called at most once, from componentManager(); an override can supply a different manager.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs. A reentrant call is therefore a no-op, and a
      // failed injection is not retried.
      injected = true;
      ((DICContentTwentyActivityInjector) generatedComponent())
          .inject((DICContentTwentyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
