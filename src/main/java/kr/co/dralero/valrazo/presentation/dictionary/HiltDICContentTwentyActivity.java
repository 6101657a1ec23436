package kr.co.dralero.valrazo.presentation.dictionary;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import l9.h_2;

/**
 * Base class for DICContentTwentyActivity. inject() casts the result of n9.e_2.a(this) to that
 * class, so any other subclass fails the cast.
 */
public abstract class HiltDICContentTwentyActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements n9.c_2 {

  /**
   * volatile so a thread outside the lock never sees a half-built manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public h_2 componentLifecycle;

  public HiltDICContentTwentyActivity() {
    super();
    // Registered in the constructor, so it is present before any context becomes available.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new d.b_2() {
          @Override
          public void a(Context context) {
            // The context is ignored. The injected flag keeps this to one injection.
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // If the application is not an n9.b_2, componentLifecycle stays null.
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
    // Guards the case where injectIfNeeded left this null.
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
      // Set before the call, so a throwing injection is never retried.
      injected = true;
      ((DICContentTwentyActivityInjector) v())
          .inject((DICContentTwentyActivity) n9.e_2.a(this));
    }
  }
}
