/*
 * Sets up ValraZoPlusContentActivity, a BaseWebViewActivity subclass, for Hilt injection through a
 * lazily built ActivityComponentManager. A context-available listener registered in the
 * constructor calls inject, which casts the generated component to ValraZoPlusContentInjector and
 * passes this activity in at most once. After super.onCreate, injectIfNeeded records the manager's
 * SavedStateHandleHolder in lifecycleComponent, which onDestroy clears. generatedComponent, inject
 * and injectIfNeeded all share the one manager that componentManager holds.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.common.custom.BaseWebViewActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
/**
 * Base class that injects {@link ValraZoPlusContentActivity} once its context is available.
 */
public abstract class HiltValraZoPlusContentActivity extends BaseWebViewActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published under the lock is seen fully built by the unlocked read
   * in componentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder lifecycleComponent;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the component call, so repeated context callbacks inject nothing more.
   */
  public boolean injected = false;

  public HiltValraZoPlusContentActivity() {
    // Registering here, at construction, means the listener exists before onCreate dispatches
    // context availability.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the view-model creation extras to the lifecycle holder when it asks for them.
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      ActivityComponentManager componentManager = componentManager();
      lifecycleComponent = componentManager.getSavedStateHandleHolder();
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once a manager exists, and the inner
    // check stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /* 
   * <p>This method will only be called once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * A component that does not implement ValraZoPlusContentInjector fails the cast with
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ValraZoPlusContentInjector) generatedComponent()).injectContentActivity((ValraZoPlusContentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, passing the superclass factory in
    // as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Comes after super.onCreate, where ComponentActivity fires the context-available listeners,
    // so inject has normally already run.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not an GeneratedComponentManager or injectIfNeeded never ran.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }
}
