package kr.co.dralero.valrazo.presentation.link;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class InternalRequestActivityHiltBase extends BaseActivity implements n9.c_2 {
  /**
   * Volatile to make the double-checked lazy creation below see a complete object.
   */
  public volatile l9.a_2 componentManagerCache;

  public final Object componentLock = new Object();

  public l9.h_2 componentHolder;

  public boolean injected = false;

  public InternalRequestActivityHiltBase() {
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
   * Creates componentHolder only for an n9.b_2 application; otherwise it stays null for the rest
   * of the lifecycle.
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
        // Re-checked under the lock so two threads cannot both create a manager.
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
      // The flag is set before injecting, so a reentrant call is a no-op and an exception leaves
      // the activity marked injected.
      injected = true;
      ((InternalRequestActivityComponent) v())
          .injectInternalRequestActivity((InternalRequestActivity) n9.e_2.a(this));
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
    // Guards the case where initComponentManager left the holder null.
    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }
}
