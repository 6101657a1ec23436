/*
 * Injects DICContentSkinTypeActivity through its activity component once a context is available,
 * then ties the component's saved-state holder to the activity's life. The constructor registers a
 * context listener whose callback calls inject(), which runs before onCreate. onCreate then stores
 * the holder and gives it the default creation extras, and onDestroy clears it. The component
 * manager is built on first use and shared by inject, generatedComponent and injectIfNeeded.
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
 * Base class for DICContentSkinTypeActivity. inject() casts the result of UnsafeCasts.unsafeCast(this) to that
 * class and v() to DICContentSkinTypeActivityInjector.
 */
public abstract class HiltDICContentSkinTypeActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager that another
   * thread has fully assigned.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject() run at most once, even if a context becomes available more than once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder componentLifecycle;

  public HiltDICContentSkinTypeActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context exists, so the
    // fields are set before the subclass's onCreate code reads them.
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
    // Only an GeneratedComponentManager application sets componentLifecycle. Otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      componentLifecycle = holder;
      // The default creation extras go to the holder only while it reports itself invalid.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with the component's factory, so view models obtained here can
    // come from the activity component.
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
    // Null when injectIfNeeded skipped the holder, so there is nothing to clear.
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
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The casts throw ClassCastException if the component does not implement the injector or
      // this is not a DICContentSkinTypeActivity.
      injected = true;
      ((DICContentSkinTypeActivityInjector) generatedComponent())
          .inject((DICContentSkinTypeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
