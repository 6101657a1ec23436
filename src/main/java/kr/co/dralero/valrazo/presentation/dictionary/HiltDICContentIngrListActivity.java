/*
 * Adds Dagger Hilt member injection and Hilt view-model factories to DICContentIngrListActivity, a
 * BaseActivity. The constructor registers a context listener, which calls inject() while
 * super.onCreate makes the context available. onCreate next obtains the saved-state holder from
 * the ActivityComponentManager and supplies extras if needed, and onDestroy clears it. The manager
 * is shared by generatedComponent(), injectIfNeeded and inject(), and it is built once through
 * componentManager().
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
 * Base class for DICContentIngrListActivity. inject() casts the result of UnsafeCasts.unsafeCast(this) to that
 * class and v() to DICContentIngrListActivityInjector.
 */
public abstract class HiltDICContentIngrListActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile for the double-checked creation in componentManager(): an unlocked reader never sees
   * a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by the first inject() call; afterwards injection is skipped.
   */
  public boolean injected = false;

  /**
   * Filled by injectIfNeeded and released in onDestroy; null if the application does not hold
   * components.
   */
  public SavedStateHandleHolder componentLifecycle;

  public HiltDICContentIngrListActivity() {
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
    // The saved-state holder is obtainable only when the application itself holds components.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      componentLifecycle = holder;
      // Only an invalid holder receives this activity's default view-model creation extras.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt as the delegate for view models it does not create.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, so the context listener has already injected members by now.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped when injectIfNeeded never stored a holder.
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
    // componentManager() keeps the manager this returns, so it runs at most once per activity.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call returns at once and an injection that throws is
      // not attempted again.
      injected = true;
      ((DICContentIngrListActivityInjector) generatedComponent())
          .inject((DICContentIngrListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
