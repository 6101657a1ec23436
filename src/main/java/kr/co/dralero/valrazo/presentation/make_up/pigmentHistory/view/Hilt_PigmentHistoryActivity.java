/*
 * Base activity that fills PigmentHistoryActivity's injected fields and manages a saved-state
 * holder across its lifetime. The constructor registers a context-available listener that calls
 * inject(). inject() casts the object from v() to PigmentHistoryActivityComponent; v() comes from
 * a component manager built once and shared through componentManager(). onCreate then sets up
 * savedStateHandleHolder, and onDestroy releases it.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
public abstract class Hilt_PigmentHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(). It is volatile so the unlocked null check there sees a
   * fully built manager that another thread has published.
   */
  public volatile ActivityComponentManager componentManager;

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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Sets up the saved state holder after onCreate, if it can be injected.
   */
  private void injectIfNeeded() {
    // If the application is not an GeneratedComponentManager, nothing is set up and savedStateHandleHolder stays
    // null; onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // The default ViewModel creation extras are passed to c() only when b() on the holder
        // reports true.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  }

  public final ActivityComponentManager componentManager() {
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is flipped first, so a re-entrant call made during injection returns at once.
    if (!injected) {
      injected = true;
      ((PigmentHistoryActivityComponent) generatedComponent())
          .injectPigmentHistoryActivity(
              (PigmentHistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with DefaultViewModelFactories.a, so ViewModels requested without an
    // explicit factory go through that wrapper.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
      savedStateHandleHolder.clear();
    }
  }

  /** The screen's name in the event log: the name set so far, unless the screen declares its own. */
  public String getScreenName() {
    return getScreenNameValue();
  }
}
