package kr.co.dralero.valrazo.presentation.dictionary;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import l9.h_2;

/**
 * Base class for DICContentAllergyActivity. inject() casts the result of n9.e_2.a(this) to that
 * class, so any other subclass fails the cast.
 */
public abstract class HiltDICContentAllergyActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements n9.c_2 {

  /**
   * volatile so double-checked locking never exposes a partly built manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public h_2 componentLifecycle;

  public HiltDICContentAllergyActivity() {
    super();
    // Registered in the constructor, so the listener is present before any context becomes
    // available.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new d.b_2() {
          @Override
          public void a(Context context) {
            // The context is unused. The injected flag stops a second injection.
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // For other applications, componentLifecycle stays null and onDestroy skips it.
    if (getApplication() instanceof n9.b_2) {
      h_2 holder = getComponentManager().b();
      componentLifecycle = holder;
      if (holder.b()) {
        holder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.a(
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
    // This is null whenever injectIfNeeded did not assign it.
    if (componentLifecycle != null) {
      componentLifecycle.a();
    }
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  // Lazily creates the component manager with double-checked locking.
  public final l9.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a failure is not retried.
      injected = true;
      ((DICContentAllergyActivityInjector) v())
          .inject((DICContentAllergyActivity) n9.e_2.a(this));
    }
  }
}
