/*
 * Gives DevToolActivity, an AppCompatActivity, Dagger Hilt member injection and view-model
 * factories. The constructor's context listener triggers inject() while super.onCreate runs.
 * onCreate then fetches a saved-state holder from getComponentManager() and primes it, and
 * onDestroy clears it. The manager itself comes from getToolbar2(), which is called at most once
 * under componentLock.
 */
package kr.co.dralero.valrazo.presentation.dev;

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
 * Base class for DevToolActivity. inject() casts the result of UnsafeCasts.unsafeCast(this) to it, so other
 * subclasses fail the cast.
 */
public abstract class HiltDevToolActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked first check in getComponentManager() never sees a partly built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * inject() sets this to true before injecting, and nothing in this class resets it.
   */
  public boolean injected = false;

  /**
   * Saved-state holder cleared in onDestroy. It stays null when the application does not hold
   * components.
   */
  public SavedStateHandleHolder componentLifecycle;

  public HiltDevToolActivity() {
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
    // Only an application that holds components can provide the saved-state holder; otherwise
    // onCreate does nothing more.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
      componentLifecycle = holder;
      // Only an invalid holder receives this activity's default view-model creation extras.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the AppCompat default factory so that Hilt view models are built from this activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null-checked because injectIfNeeded can skip storing the holder.
    if (componentLifecycle != null) {
      componentLifecycle.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = getToolbar2();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager getToolbar2() {
    // getComponentManager() keeps the result, so each activity gets exactly one manager.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, then injection runs. A call made during injection or afterwards
      // returns without injecting again.
      injected = true;
      ((DevToolActivityInjector) generatedComponent())
          .inject((DevToolActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
