package kr.co.dralero.valrazo.presentation.dictionary;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import l9.h_2;

/**
 * Base class for DICContentCosmedicalActivity. inject() casts the result of n9.e_2.a(this) to that
 * class and v() to DICContentCosmedicalActivityInjector.
 */
public abstract class HiltDICContentCosmedicalActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements n9.c_2 {

  /**
   * volatile so a reader outside the lock sees either null or a complete manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public h_2 componentLifecycle;

  public HiltDICContentCosmedicalActivity() {
    super();
    // The constructor registers this so it is in place before the first context arrives.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new d.b_2() {
          @Override
          public void a(Context context) {
            // The context argument is not used. inject() runs its body only once.
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // Only an n9.b_2 application sets componentLifecycle. Otherwise it stays null.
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
    // Skips the case where onCreate left this null.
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
      // Set first, so a throwing injection is not repeated.
      injected = true;
      ((DICContentCosmedicalActivityInjector) v())
          .inject((DICContentCosmedicalActivity) n9.e_2.a(this));
    }
  }
}
