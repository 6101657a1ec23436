/*
 * Adds Dagger Hilt member injection and Hilt view-model factories to DICContentAllergyActivity on
 * top of BaseActivity. The context listener set up in the constructor makes inject() run as
 * super.onCreate brings up the context. onCreate afterwards pulls a saved-state holder from the
 * shared ActivityComponentManager and gives it creation extras if it needs them, and onDestroy
 * clears it. Every path reaches the component through componentManager(), which builds the manager
 * once.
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
 * Base class for DICContentAllergyActivity. inject() casts the result of UnsafeCasts.unsafeCast(this) to that
 * class, so any other subclass fails the cast.
 */
public abstract class HiltDICContentAllergyActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so the first unlocked null check in componentManager() cannot observe a
   * half-constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Turned true by the first inject() call; later calls see it and skip injection.
   */
  public boolean injected = false;

  /**
   * Stored by injectIfNeeded and cleared in onDestroy; null if injectIfNeeded skipped it.
   */
  public SavedStateHandleHolder componentLifecycle;

  public HiltDICContentAllergyActivity() {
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
    // The holder is only available when the application itself holds components.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      componentLifecycle = holder;
      // Extras are supplied only to a holder that reports itself invalid; a valid one keeps its
      // state.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so member injection through the context listener is already done
    // here.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guarded because the holder is absent when injectIfNeeded took no action.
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
    // componentManager() calls this at most once, so an override yields a single manager per
    // activity.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marking first means a reentrant call during injection returns immediately and a throwing
      // injection is not repeated.
      injected = true;
      ((DICContentAllergyActivityInjector) generatedComponent())
          .inject((DICContentAllergyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
