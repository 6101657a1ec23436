/*
 * Base activity that fills PigmentHistoryActivity's injected fields and manages a saved-state
 * holder across its lifetime. The constructor registers a context-available listener that calls
 * inject(). inject() casts the object from v() to PigmentHistoryActivityComponent; v() comes from
 * a component manager built once and shared through componentManager(). onCreate then sets up
 * savedStateHandleHolder, and onDestroy releases it.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

public abstract class Hilt_PigmentHistoryActivity extends BaseActivity implements n9.c_2 {
  /**
   * Created lazily by componentManager(). It is volatile so the unlocked null check there sees a
   * fully built manager that another thread has published.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second context-available event or an explicit call never
   * injects twice.
   */
  public boolean injected = false;

  public Hilt_PigmentHistoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means the listener exists before the activity is created, so
    // injected fields are filled once the context becomes available.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public h_2 savedStateHandleHolder;

  /**
   * Sets up the saved state holder after onCreate, if it can be injected.
   */
  private void injectIfNeeded() {
    // If the application is not an n9.b_2, nothing is set up and savedStateHandleHolder stays
    // null; onDestroy checks for that.
    if (getApplication() instanceof n9.b_2) {
        savedStateHandleHolder = componentManager().b();
        // The default ViewModel creation extras are passed to c() only when b() on the holder
        // reports true.
        if (savedStateHandleHolder.b()) {
          savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
      }
  }

  public final l9.a_2 componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager ever time it is called.
   */
  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  @Override
  public final Object v() {
    return componentManager().v();
  }

  public void inject() {
    // The flag is flipped first, so a re-entrant call made during injection returns at once.
    if (!injected) {
      injected = true;
      ((PigmentHistoryActivityComponent) v())
          .injectPigmentHistoryActivity(
              (PigmentHistoryActivity) n9.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with k9.a_2.a, so ViewModels requested without an
    // explicit factory go through that wrapper.
    return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is null when the application check in injectIfNeeded failed, so this guard avoids
    // calling a() on nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
