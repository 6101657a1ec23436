package kr.co.dralero.valrazo.presentation.dictionary;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import l9.h_2;

/**
 * Base class for DICContentEWGActivity. inject() casts the result of n9.e_2.a(this) to that class,
 * so other subclasses fail the cast.
 */
public abstract class HiltDICContentEWGActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements n9.c_2 {

  /**
   * volatile so the unlocked first check never returns a half-built manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public h_2 componentLifecycle;

  public HiltDICContentEWGActivity() {
    super();
    // Registered in the constructor, before any context can become available.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new d.b_2() {
          @Override
          public void a(Context context) {
            // The context is ignored. Repeat calls do nothing once injected is true.
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // For any other application, componentLifecycle stays null, which onDestroy allows for.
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
    // This is null when injectIfNeeded did not set it.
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
      // Set before the call, so a failed injection is not attempted again.
      injected = true;
      ((DICContentEWGActivityInjector) v())
          .inject((DICContentEWGActivity) n9.e_2.a(this));
    }
  }
}
