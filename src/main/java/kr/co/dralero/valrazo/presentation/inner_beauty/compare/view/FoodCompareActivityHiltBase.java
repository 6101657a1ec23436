package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class FoodCompareActivityHiltBase extends BaseActivity implements n9.c_2 {
  /**
   * Volatile so the unlocked read in getComponentManager never sees a half-built manager.
   */
  public volatile l9.a_2 componentManagerCache;

  public final Object componentLock = new Object();

  public l9.h_2 componentHolder;

  public boolean injected = false;

  public FoodCompareActivityHiltBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Members are injected as soon as a context is available.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Leaves componentHolder null when the application is not an n9.b_2; onDestroy depends on that
   * null check.
   */
  private void initComponentManager() {
    if (getApplication() instanceof n9.b_2) {
      componentHolder = getComponentManager().b();
      if (componentHolder.b()) {
        componentHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final l9.a_2 getComponentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so at most one manager is ever created per activity.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject() returns at once and a failed
      // injection is not retried.
      injected = true;
      ((FoodCompareInjector) v()).injectActivity((FoodCompareActivity) n9.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Still null when onCreate skipped setup because of the application type.
    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }
}
