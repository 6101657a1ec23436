package kr.co.dralero.valrazo.presentation.dev;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import l9.h_2;

/**
 * Base class for DevToolActivity. inject() casts the result of n9.e_2.a(this) to it, so other
 * subclasses fail the cast.
 */
public abstract class HiltDevToolActivity extends androidx.appcompat.app.AppCompatActivity implements n9.c_2 {

  /**
   * volatile is what makes the double-checked locking below hand out only a fully built manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public h_2 componentLifecycle;

  public HiltDevToolActivity() {
    super();
    // Done in the constructor so the listener exists before the first context is available.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new d.b_2() {
          @Override
          public void a(Context context) {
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
          // getToolbar2 runs at most once, under componentLock. Overriding it changes which
          // manager is used.
          componentManager = getToolbar2();
        }
      }
    }
    return componentManager;
  }

  public l9.a_2 getToolbar2() {
    return new l9.a_2(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried.
      injected = true;
      ((DevToolActivityInjector) v())
          .inject((DevToolActivity) n9.e_2.a(this));
    }
  }
}
