/*
 * Wires Dagger Hilt member injection and Hilt view-model factories into DealEventActivity. The
 * constructor registers a context listener, so inject() runs while super.onCreate makes the
 * context available. onCreate then takes the saved-state holder from the component manager and
 * primes it with view-model creation extras, and onDestroy clears that holder.
 * generatedComponent(), injectIfNeeded and inject() all go through one ActivityComponentManager,
 * which is built at most once under componentLock.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
/**
 * Base class for DealEventActivity. inject() casts the result of UnsafeCasts.unsafeCast(this) to that class, so
 * any other subclass fails the cast.
 */
public abstract class HiltDealEventActivity extends kr.co.dralero.valrazo.presentation.activity.BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Published once by componentManager(). It is volatile so that a reader who sees it non-null
   * also sees a fully built manager without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Becomes true on the first inject() call, after which inject() does nothing.
   */
  public boolean injected = false;

  /**
   * Holder kept so onDestroy can clear it; null until injectIfNeeded stores one.
   */
  public SavedStateHandleHolder componentLifecycle;

  public HiltDealEventActivity() {
    super();
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // Only an application that itself holds components can supply the saved-state holder.
    // Otherwise onCreate adds nothing after super.onCreate.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      componentLifecycle = holder;
      // A holder that reports itself invalid is given this activity's default creation extras; a
      // valid holder is left as it is.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the delegate, so Hilt's activity factory can
    // fall back to it for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate, so injection through the context listener has already happened
    // when the holder is fetched.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null-checked because injectIfNeeded may never have stored a holder.
    if (componentLifecycle != null) {
      componentLifecycle.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Overridable manager factory that componentManager() calls at most once per activity.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called. A reentrant call therefore returns at once,
      // and an injection that throws is not attempted again.
      injected = true;
      ((DealEventActivityInjector) generatedComponent())
          .inject((DealEventActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
