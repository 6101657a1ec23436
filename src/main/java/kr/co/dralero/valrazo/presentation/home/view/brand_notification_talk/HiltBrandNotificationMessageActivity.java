package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

/**
 * Base class that injects {@link BrandNotificationMessageActivity} once its context is available.
 */
public abstract class HiltBrandNotificationMessageActivity extends BaseActivity implements n9.c_2 {
  /**
   * Volatile so a thread that passes the unlocked null check in getComponentManager sees a fully
   * built manager.
   */
  public volatile l9.a_2 componentManager;

  public h_2 lifecycleComponent;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltBrandNotificationMessageActivity() {
    // Registered in the constructor, so injection is tied to the context becoming available rather
    // than to onCreate.
    registerContextListener();
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  // Hands the view-model creation extras to the lifecycle holder when it asks for them.
  private void injectIfNeeded() {
    if (getApplication() instanceof n9.b_2) {
      l9.a_2 componentManager = getComponentManager();
      lifecycleComponent = componentManager.b();
      if (lifecycleComponent.b()) {
        lifecycleComponent.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final l9.a_2 getComponentManager() {
    // The second check under the lock stops two threads from each creating a manager.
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
  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  /**
   * A component that does not implement BrandNotificationMessageInjector fails here with
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      // Set before the injector call, so repeat callbacks do nothing and a throwing injector is
      // not retried.
      injected = true;
      ((BrandNotificationMessageInjector) this.v()).injectMessageActivity((BrandNotificationMessageActivity) n9.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not an n9.b_2 or onCreate never reached injectIfNeeded.
    if (lifecycleComponent != null) {
      lifecycleComponent.a();
    }
  }
}
