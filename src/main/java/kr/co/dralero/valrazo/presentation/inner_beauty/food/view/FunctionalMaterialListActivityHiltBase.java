/*
 * Sets up a Dagger Hilt activity component for FunctionalMaterialListActivity on top of
 * BaseActivity. A listener added in the constructor calls inject when a context becomes available.
 * inject, guarded by a flag, casts the component from the lazily created manager to
 * FunctionalMaterialListComponent and injects this activity. After super.onCreate the manager's
 * SavedStateHandleHolder is stored, and onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view;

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

public abstract class FunctionalMaterialListActivityHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once under componentLock; volatile makes the finished manager visible to other
   * threads.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder componentHolder;

  /**
   * Once-only injection flag; never reset.
   */
  public boolean injected = false;

  public FunctionalMaterialListActivityHiltBase() {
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
   * When the application is not an GeneratedComponentManager, componentHolder stays null, and onDestroy skips the
   * release.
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
    // Lock-free fast path once the cache is set; the second check inside the lock stops a racing
    // thread from replacing a manager that is already built.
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
      // Flipped before injecting, so a second callback cannot inject the same activity twice.
      injected = true;
      ((FunctionalMaterialListComponent) generatedComponent())
          .injectFunctionalMaterialListActivity((FunctionalMaterialListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models of this activity come from Hilt's activity factory, which wraps the superclass
    // default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate; when the holder is invalid it receives this activity's default
    // creation extras.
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
    // Creates the manager on first use, whether inject or another caller asks first.
    return componentManager().generatedComponent();
  }
}
