/*
 * Adds Dagger Hilt member injection and Hilt view-model factories to DICContentEWGActivity, a
 * BaseActivity. A context listener registered in the constructor runs inject() as super.onCreate
 * brings up the context. onCreate then takes a saved-state holder from the component manager and
 * fills in extras when the holder is invalid, and onDestroy clears the holder. All component
 * access passes through componentManager(), which creates the manager once under componentLock.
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
 * Base class for DICContentEWGActivity. inject() casts the result of UnsafeCasts.unsafeCast(this) to that class,
 * so other subclasses fail the cast.
 */
public abstract class HiltDICContentEWGActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked check in componentManager() either sees null or a complete
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * inject() sets this before injecting, so the component injects members into this activity only
   * once.
   */
  public boolean injected = false;

  /**
   * Saved-state holder released in onDestroy; stays null unless injectIfNeeded stores it.
   */
  public SavedStateHandleHolder componentLifecycle;

  public HiltDICContentEWGActivity() {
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
    // Only an application that holds components can hand out the holder, so otherwise the step is
    // skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      componentLifecycle = holder;
      // Default creation extras go only to a holder that reports itself invalid.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default and falls back to it for view models it does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate, by which time the context listener has already performed injection.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped the holder, so clearing is conditional.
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
    // Invoked at most once, from componentManager(), per activity.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag goes up before the injector runs. A reentrant call therefore does nothing, and a
      // thrown failure is not retried.
      injected = true;
      ((DICContentEWGActivityInjector) generatedComponent())
          .inject((DICContentEWGActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
