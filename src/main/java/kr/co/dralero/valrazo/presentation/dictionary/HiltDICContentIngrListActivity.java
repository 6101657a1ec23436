package kr.co.dralero.valrazo.presentation.dictionary;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import l9.h_2;

/**
 * Base class for DICContentIngrListActivity. inject() casts the result of n9.e_2.a(this) to that
 * class and v() to DICContentIngrListActivityInjector.
 */
public abstract class HiltDICContentIngrListActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements n9.c_2 {

  /**
   * volatile so double-checked locking hands out only a fully constructed manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public h_2 componentLifecycle;

  public HiltDICContentIngrListActivity() {
    super();
    // Done in the constructor, so the listener exists before any context is available.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new d.b_2() {
          @Override
          public void a(Context context) {
            // The context goes unused. The injected flag limits this to one injection.
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // Other applications leave componentLifecycle null, and onDestroy checks for that.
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
    // This is null if injectIfNeeded never assigned it.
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
      // The flag is set first, so an injection that throws is not retried.
      injected = true;
      ((DICContentIngrListActivityInjector) v())
          .inject((DICContentIngrListActivity) n9.e_2.a(this));
    }
  }
}
