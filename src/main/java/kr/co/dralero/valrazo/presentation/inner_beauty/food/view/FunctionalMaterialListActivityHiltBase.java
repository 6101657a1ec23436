package kr.co.dralero.valrazo.presentation.inner_beauty.food.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class FunctionalMaterialListActivityHiltBase extends BaseActivity implements n9.c_2 {
  /**
   * Volatile so the unlocked first check cannot return a partly constructed manager.
   */
  public volatile l9.a_2 componentManagerCache;

  public final Object componentLock = new Object();

  public l9.h_2 componentHolder;

  public boolean injected = false;

  public FunctionalMaterialListActivityHiltBase() {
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
   * When the application is not an n9.b_2, componentHolder stays null, and onDestroy skips the
   * release.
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
        // Second check under the lock keeps creation to a single manager per instance.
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
      // v() must return a FunctionalMaterialListComponent or the cast fails; the flag is set
      // first, so a failure is not retried.
      injected = true;
      ((FunctionalMaterialListComponent) v())
          .injectFunctionalMaterialListActivity((FunctionalMaterialListActivity) n9.e_2.a(this));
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
    // Null when onCreate did not set up a holder.
    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }
}
